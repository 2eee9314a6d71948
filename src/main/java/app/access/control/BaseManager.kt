package app.access.control

/**
 * Abstract base class for managers that manage Rx disposables and
 * unregister from custom EventDispatcher on release.
 */
abstract class BaseManager {

    val disposables = g.a.t.a()

    val pendingNames = java.util.ArrayList<String>()

    /** Returns the name of this manager. */
    abstract fun getName(): String

    fun addDisposable(disposable: g.a.t.b_2) {
        getName()
        // Collected so release() disposes every subscription at once.
        disposables.b(disposable)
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
