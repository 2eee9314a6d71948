package com.calmetra.vodafonetv.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.access.control.EventDispatcher;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the repositories: receives event-bus results while its owner is created, and disposes
 * its subscriptions when the owner is destroyed.
 */
public abstract class BaseRepository implements DefaultLifecycleObserver {

    public final CompositeDisposable disposables = new CompositeDisposable();

    public BaseRepository() {
        EventDispatcher.registerOnce(this);
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        EventDispatcher.registerOnce(this);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        EventDispatcher.unregister(this);
        disposables.clear();
    }
}
