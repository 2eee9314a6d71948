package app.access.control;

import app.account.AppBackgroundEvent;

/**
 * On app stop, sets the atomic background flag on the notification scheduler.
 */
public final class FlagSetListener implements io.reactivex.functions.Consumer {
    public final NotificationScheduler owner;

    public FlagSetListener(NotificationScheduler owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object unused) {
        AppBackgroundEvent event = (AppBackgroundEvent) unused;
        owner.getBackgroundFlag().set(true);
    }
}
