package com.calmetra.vodafonetv.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.access.control.EventDispatcher;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of the repositories: receives event-bus results while its owner is created, and disposes
 * its subscriptions when the owner is destroyed.
 */
public abstract class BaseRepository implements DefaultLifecycleObserver {

    public final CompositeDisposable disposables = new CompositeDisposable();

    /** Tags of the requests this repository enqueued and still waits for. */
    public final List<String> requestTags = Collections.synchronizedList(new ArrayList<>());

    public BaseRepository() {
        EventDispatcher.registerOnce(this);
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /** Remembers the tag of an enqueued request, so its answer is recognised as this repository's. */
    public void registerRequest(String tag) {
        if (tag != null) {
            requestTags.add(tag);
        }
    }

    /** True once for an answer whose tag was registered here; the tag is then forgotten. */
    public boolean consumeRequest(String tag) {
        return tag != null && requestTags.remove(tag);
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
