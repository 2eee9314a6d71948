package app.lifecycle

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A [MutableLiveData] that wraps every observer in a [OnceObserver] and flags [hasValue]
 * whenever a value is set or posted.
 */
class SingleDispatchLiveData<T: Any?> : MutableLiveData<T>() {
    @JvmField val hasValue = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        hasActiveObservers()

        // Each call registers a new OnceObserver, so one observer added twice gets two wrappers.
        super.observe(owner, OnceObserver(this, observer))
    }

    @MainThread
    override fun postValue(value: T) {
        // Set before posting, so hasValue is true before observers receive the value. It is never
        // reset here.
        hasValue.set(true)
        super.postValue(value)
    }

    @MainThread
    override fun setValue(value: T) {
        hasValue.set(true)
        super.setValue(value)
    }
}
