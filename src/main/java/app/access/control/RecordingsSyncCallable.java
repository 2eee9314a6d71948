/*
 * Looks up the scheduled notification with unique id 4334, loads the local recordings matching its
 * identifier sorted by end date ascending, and schedules an alarm for the first one. It then
 * refreshes the current NotificationScheduler's alarms, either directly or through a
 * computation-scheduler Single depending on the thread, and returns Unit.
 */
package app.access.control;

import android.os.Looper;

import app.catalog.ProgramSort;
import app.catalog.QueryField;
import app.catalog.Recording;
import app.catalog.ScheduledNotification;
import app.data.realm.mapper.RealmMapper;
import app.data.realm.transactions.RecordingQueries;
import app.init.RealmHelpers;
import app.programme.seasons.KeyCodeUtils;

import java.util.List;
import java.util.concurrent.Callable;

public final class RecordingsSyncCallable implements Callable {
    public final NotificationScheduler owner;

    public RecordingsSyncCallable(NotificationScheduler owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        kotlin.jvm.internal.Intrinsics.areEqual(Looper.getMainLooper().getThread(), Thread.currentThread());
        ScheduledNotification notification = ApiClient.getDatabaseHelper().selectNotificationByUniqueId(4334);
        // A missing notification or an empty recordings list schedules no alarm, but the refresh
        // below still runs.
        if (notification != null) {
            List<Recording> localRecordings = RealmMapper.toRecordingItems(RecordingQueries.getRecordings(null,
                    QueryField.InternalId, -1L, -1L, KeyCodeUtils.asFilter(notification.identifier),
                    ProgramSort.END_DATE_ASC, null));
            if (!localRecordings.isEmpty()) {
                // Because of END_DATE_ASC, get(0) is the recording that ends earliest.
                owner.scheduleRecordingAlarm(localRecordings.get(0));
            }
        }
        // Read from the static field, so a missing scheduler skips the refresh entirely.
        NotificationScheduler current = NotificationScheduler.current;
        if (current != null) {
            // Off the main thread the refresh runs directly, otherwise it is moved to a scheduler
            if (!kotlin.jvm.internal.Intrinsics.areEqual(RealmHelpers.threadOf(Looper.getMainLooper().getThread()), Thread.currentThread())) {
                NotificationScheduler.refreshAlarms(current);
            } else {
                // The same io.reactivex.schedulers.Schedulers.computation() scheduler is passed for both scheduler arguments.
                MainThreadEnableCallable callable = new MainThreadEnableCallable(current);
                io.reactivex.internal.operators.single.SingleFromCallable source = new io.reactivex.internal.operators.single.SingleFromCallable<>(callable);
                io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.computation();
                RealmHelpers.subscribeOn(source, scheduler, scheduler);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
