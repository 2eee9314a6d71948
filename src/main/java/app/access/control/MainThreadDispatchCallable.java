/*
 * Callable that hands a notification for a content item to the current NotificationScheduler,
 * choosing how to start the work by the calling thread. It uses the static
 * NotificationScheduler.current, not the scheduler it was built with, and does nothing when that
 * is null. Off the main thread it starts a NotificationTask on a new thread; on it, it queues a
 * StartTaskCallable on RxJava's computation scheduler.
 */
package app.access.control;

import android.os.Looper;

import app.catalog.ContentItem;
import app.init.RealmHelpers;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class MainThreadDispatchCallable implements Callable {

    public final NotificationScheduler scheduler;

    public final ContentItem item;

    public final NotificationScheduler.NotificationType type;

    public MainThreadDispatchCallable(NotificationScheduler notificationScheduler, ContentItem contentItem, NotificationScheduler.NotificationType notificationType) {
        this.scheduler = notificationScheduler;
        this.item = contentItem;
        this.type = notificationType;
    }

    @Override
    public final Object call() {
        ContentItem contentItem = this.item;
        NotificationScheduler.NotificationType notificationType = this.type;
        Looper mainLooper = Looper.getMainLooper();
        Intrinsics.areEqual(mainLooper.getThread(), Thread.currentThread());
        NotificationScheduler notificationScheduler2 = NotificationScheduler.current;
        if (notificationScheduler2 != null) {
            Thread mainThread = RealmHelpers.getMainThread(Looper.getMainLooper().getThread());
            // The thread check compares against whatever RealmHelpers.getMainThread returns for
            // the main looper's thread.
            if (!Intrinsics.areEqual(mainThread, Thread.currentThread())) {
                // Only this branch checks item and type here; the other leaves that check to
                // StartTaskCallable.
                if (contentItem != null && notificationType != null) {
                    new Thread(notificationScheduler2.new NotificationTask(contentItem, notificationType, (ApiConstants.DownloadErrorType) null)).start();
                }
            } else {
                // No download error type is passed on either path.
                Callable callable = new StartTaskCallable(notificationScheduler2, contentItem, notificationType, (ApiConstants.DownloadErrorType) null);
                io.reactivex.internal.operators.single.SingleFromCallable callable2 = new io.reactivex.internal.operators.single.SingleFromCallable<>(callable);
                io.reactivex.Scheduler io2 = io.reactivex.schedulers.Schedulers.computation();
                RealmHelpers.subscribeOn(callable2, io2, io2);
            }
        }
        return Unit.INSTANCE;
    }
}
