package app.access.control

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Abstract base class for managers that manage Rx disposables and
 * unregister from custom EventDispatcher on release.
 */
abstract class BaseManager {

    val disposables = CompositeDisposable()

    val pendingNames = java.util.ArrayList<String>()

    /** Returns the name of this manager. */
    abstract fun getName(): String

    fun addDisposable(disposable: Disposable) {
        getName()
        // Collected so release() disposes every subscription at once.
        disposables.add(disposable)
    }

    open fun release() {
        getName()
        // Unregistered before disposing so no events reach a manager being torn down.
        EventDispatcher.unregister(this)
        pendingNames.clear()
        getName()
        disposables.dispose()
    }
}
