package com.calmetra.vodafonetv.repository;

import collection2.ProgressTracker;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Answers of the badge requests. An answer goes to badgesSubject only when its tag was registered
 * here.
 */
public class BadgesRepository extends BaseRepository {
    public final Subject<ProgressTracker> badgesSubject = PublishSubject.<ProgressTracker>create().toSerialized();

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(ProgressTracker tracker) {
        if (consumeRequest(tracker.message)) {
            badgesSubject.onNext(tracker);
        }
    }
}
