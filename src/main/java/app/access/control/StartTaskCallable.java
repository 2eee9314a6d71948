/*
 * Callable that starts a NotificationTask for a content item on a new thread, passing along an
 * optional download error type, and returns Unit.INSTANCE. MainThreadDispatchCallable wraps it in
 * a SingleFromCallable, which treats a null result as an error, so both return paths give Unit.
 */
package app.access.control;

import android.os.Looper;

import app.catalog.ContentItem;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class StartTaskCallable implements Callable {

    public final NotificationScheduler scheduler;

    public final ContentItem item;

    public final NotificationScheduler.NotificationType type;

    /**
     * May be null, as MainThreadDispatchCallable passes it.
     */
    public final ApiConstants.DownloadErrorType errorType;

    public StartTaskCallable(NotificationScheduler notificationScheduler, ContentItem contentItem, NotificationScheduler.NotificationType notificationType, ApiConstants.DownloadErrorType downloadErrorType) {
        this.scheduler = notificationScheduler;
        this.item = contentItem;
        this.type = notificationType;
        this.errorType = downloadErrorType;
    }

    @Override
    public final Object call() {
        NotificationScheduler notificationScheduler = this.scheduler;
        ContentItem contentItem = this.item;
        NotificationScheduler.NotificationType notificationType = this.type;
        ApiConstants.DownloadErrorType downloadErrorType = this.errorType;
        Looper mainLooper = Looper.getMainLooper();
        Intrinsics.areEqual(mainLooper.getThread(), Thread.currentThread());
        // The double negation reduces to: return early when the item or the type is null.
        if (!((contentItem == null || notificationType == null) ? false : true)) {
            return Unit.INSTANCE;
        }
        // call returns once the thread has started, not when the task completes.
        new Thread(notificationScheduler.new NotificationTask(contentItem, notificationType, downloadErrorType)).start();
        return Unit.INSTANCE;
    }
}
