package com.calmetra.vodafonetv.repository;

import app.account.FilterState;

import g.a.y.b_2;
import g.a.y.d_2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationRepository extends BaseRepository {

    public final d_2<Boolean> enabledSubject = new b_2<Boolean>().n();

    /**
     * Every FilterState event's active flag is forwarded. There is no request id check.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(FilterState state) {
        enabledSubject.b(state.active);
    }
}
