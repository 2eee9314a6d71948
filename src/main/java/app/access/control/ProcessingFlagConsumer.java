package app.access.control;

public final class ProcessingFlagConsumer implements io.reactivex.functions.Consumer {
    public final NotificationScheduler instance;

    public ProcessingFlagConsumer(NotificationScheduler notificationScheduler) {
        this.instance = notificationScheduler;
    }

    @Override
    public final void accept(Object obj) {
        // Ignores the value and sets the scheduler's background flag back to false.
        NotificationScheduler notificationScheduler = this.instance;
        notificationScheduler.getBackgroundFlag().set(false);
    }
}
