/*
 * Callable that, when run, calls NotificationScheduler.refreshAlarms on the scheduler it was built
 * with and returns Unit.INSTANCE, a non-null value that RxJava callable sources accept as a
 * result.
 */
package app.access.control;

import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class MainThreadEnableCallable implements Callable {

    public final NotificationScheduler scheduler;

    public MainThreadEnableCallable(NotificationScheduler notificationScheduler) {
        this.scheduler = notificationScheduler;
    }

    @Override
    public final Object call() {
        NotificationScheduler notificationScheduler = this.scheduler;
        Looper mainLooper = Looper.getMainLooper();
        Intrinsics.areEqual(mainLooper.getThread(), Thread.currentThread());
        NotificationScheduler.refreshAlarms(notificationScheduler);
        return Unit.INSTANCE;
    }
}
