package com.calmetra.vodafonetv.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.access.control.EventDispatcher;
import app.catalog.RecordingStatus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the repositories: receives event-bus results while its owner is created, and disposes
 * its subscriptions when the owner is destroyed.
 */
public abstract class BaseRepository implements DefaultLifecycleObserver {

    public final CompositeDisposable disposables = new CompositeDisposable();

    /** Tags of the requests this repository enqueued and still waits for. */
    public final List<String> requestTags = Collections.synchronizedList(new ArrayList<>());

    /** How long an answer whose tag no repository has registered yet waits for the registration. */
    private static final long REGISTRATION_WAIT_MS = 200;

    /**
     * The latest tags registered by any repository (their monitor guards the registrations). The callers enqueue a
     * request before they register its tag, so its answer may come first.
     */
    private static final Map<String, Boolean> registeredTags = new LinkedHashMap<String, Boolean>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Boolean> eldest) {
            return size() > 1000;
        }
    };

    public BaseRepository() {
        EventDispatcher.registerOnce(this);
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /** Remembers the tag of an enqueued request, so its answer is recognised as this repository's. */
    public void registerRequest(String tag) {
        if (tag != null) {
            synchronized (registeredTags) {
                requestTags.add(tag);
                registeredTags.put(tag, Boolean.TRUE);
                registeredTags.notifyAll();
            }
        }
    }

    /**
     * The recording statuses a query asks for: the one named by statusFilter when it names one,
     * otherwise those of the rail (scheduled, or completed and ongoing for the recorded rails),
     * and none for any other rail.
     */
    public List<RecordingStatus> getRecordingStatuses(String statusFilter, String railType) {
        RecordingStatus status = RecordingStatus.toRecordingStatus(statusFilter);
        if (status != null) {
            return Collections.singletonList(status);
        }
        if ("SCHEDULED_RAIL".equals(railType)) {
            return Collections.singletonList(RecordingStatus.Scheduled);
        }
        if ("RECORDED_RAIL".equals(railType) || "RECORDED_CATEGORY_RAIL".equals(railType)) {
            return Arrays.asList(RecordingStatus.Completed, RecordingStatus.Ongoing);
        }
        return new ArrayList<>();
    }

    /**
     * True once for an answer whose tag was registered here; the tag is then forgotten. An answer whose tag no
     * repository has registered yet may have overtaken its registration, so it waits a moment for it.
     */
    public boolean consumeRequest(String tag) {
        if (tag == null) {
            return false;
        }
        synchronized (registeredTags) {
            long end = System.currentTimeMillis() + REGISTRATION_WAIT_MS;
            for (long left = REGISTRATION_WAIT_MS; left > 0 && !registeredTags.containsKey(tag); left = end - System.currentTimeMillis()) {
                try {
                    registeredTags.wait(left);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            return requestTags.remove(tag);
        }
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
