package app.access.control;

import android.os.Looper;

import app.catalog.ProgramSort;
import app.catalog.QueryField;
import app.catalog.Recording;
import app.catalog.ScheduledNotification;
import app.data.realm.mapper.RealmMapper;
import app.data.realm.transactions.RecordingQueries;
import app.helpers.RealmHelpers;
import app.programme.seasons.KeyCodeUtils;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Schedules the earliest-ending local recording tied to notification 4334, then refreshes the
 * notification scheduler.
 */
public final class RecordingsSyncCallable implements Callable {
    public final NotificationScheduler owner;

    public RecordingsSyncCallable(NotificationScheduler owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        j.s.c.j_2.a(Looper.getMainLooper().getThread(), Thread.currentThread());
        ScheduledNotification notification = ContentRepository.getInstance().findById(4334);
        if (notification != null) {
            ArrayList<Recording> localRecordings = (ArrayList) RealmMapper.mapAll(RecordingQueries.query(null,
                    QueryField.InternalId, -1L, -1L, KeyCodeUtils.asFilter(notification.identifier),
                    ProgramSort.END_DATE_ASC, null));
            // The END_DATE_ASC sort puts the first-ending recording at index 0. An empty list
            // schedules nothing.
            if (!localRecordings.isEmpty()) {
                owner.scheduleRecording(localRecordings.get(0));
            }
        }
        // The static field is read directly, so no refresh happens when no scheduler exists.
        NotificationScheduler current = NotificationScheduler.instance;
        if (current != null) {
            // Off the main thread the refresh runs directly, otherwise it is moved to a scheduler
            if (!j.s.c.j_2.a(RealmHelpers.threadOf(Looper.getMainLooper().getThread()), Thread.currentThread())) {
                NotificationScheduler.refreshAll(current);
            } else {
                // The same g.a.x.a.b scheduler is passed for both scheduler arguments.
                NotificationRefreshCallable callable = new NotificationRefreshCallable(current);
                g.a.v.e.d.h_2 source = new g.a.v.e.d.h_2<>(callable);
                g.a.m_2 scheduler = g.a.x.a.b;
                RealmHelpers.subscribeOn(source, scheduler, scheduler);
            }
        }
        return j.m_2.a;
    }
}
