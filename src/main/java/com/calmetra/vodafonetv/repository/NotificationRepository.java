/*
 * Forwards the active flag of each FilterState event, received on an event-bus background thread,
 * to enabledSubject, a serialized PublishSubject that does not replay earlier values to new
 * subscribers.
 */
package com.calmetra.vodafonetv.repository;

import app.account.FilterState;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationRepository extends BaseRepository {

    public final Subject<Boolean> enabledSubject = PublishSubject.<Boolean>create().toSerialized();

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(FilterState state) {
        enabledSubject.onNext(state.active);
    }
}
