/*
 * Holds a value tied to a Lifecycle and drops the reference when that lifecycle is destroyed, so
 * get returns null from then on. The object also reports the same lifecycle as its own.
 */
package com.calmetra.vodafonetv.util

import androidx.annotation.RestrictTo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class LifecycleAware<T> constructor(
        override val lifecycle: Lifecycle,
        private var value: T?
) : LifecycleObserver, LifecycleOwner {

    init {
        // Registering in the constructor means the value is cleared without the caller doing
        // anything.
        lifecycle.addObserver(this)
    }

    /**
     * The held object, or null once the lifecycle was destroyed.
     */
    fun get(): T? = value

    @RestrictTo(RestrictTo.Scope.SUBCLASSES)
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Releases the reference so the held object no longer outlives the lifecycle.
        this.value = null
    }

}
