/*
 * Wraps each observer in a VersionedObserver that shares one version counter, which setValue bumps
 * before dispatch. Each wrapper keeps the version current when it was created. observerMap links
 * the caller's observer to its wrapper so that removal works.
 */
package app.lifecycle

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicInteger

class VersionedLiveData<T: Any?> : MutableLiveData<T>() {
    private val version = AtomicInteger(0)
    /**
     * Keyed by the caller's observer. LiveData only knows the wrapper, so this map is the only way
     * back to it.
     */
    private val observerMap = hashMapOf<Observer<in T>, Observer<T>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val versionedObserver = VersionedObserver(version, observer)
        observerMap[observer] = versionedObserver
        super.observe(owner, versionedObserver)
    }

    @MainThread
    override fun observeForever(observer: Observer<in T>) {
        val versionedObserver = VersionedObserver(version, observer)
        observerMap[observer] = versionedObserver
        super.observeForever(versionedObserver)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        // An observer that was never added, or was already removed, has no entry and is ignored.
        val actualObserver = observerMap[observer]

        if (actualObserver != null) {
            observerMap -= observer
            super.removeObserver(actualObserver)
        }
    }

    @MainThread
    override fun setValue(value: T) {
        // Incremented before dispatch, so wrappers created from now on start at the new version.
        version.incrementAndGet()
        super.setValue(value)
    }

    class VersionedObserver<T>(@JvmField var currentSeq: AtomicInteger, @JvmField val observer: Observer<in T>) : Observer<T> {
        /**
         * Snapshot taken at construction, for example 3 if three values had been set before
         * observe was called.
         */
        @JvmField val initialVersion = currentSeq.get()
        @JvmField var wrappedObserver: Observer<in T> = ForwardingObserver(this)

        override fun onChanged(value: T) {
            wrappedObserver.onChanged(value)
        }
    }
}
