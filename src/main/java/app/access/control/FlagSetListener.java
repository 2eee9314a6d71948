package app.access.control;

import app.account.AppStoppedEvent;

/**
 * On app stop, sets the atomic needsRefresh flag on the notification scheduler.
 */
public final class FlagSetListener implements g.a.u.c_2 {
    public final NotificationScheduler owner;

    public FlagSetListener(NotificationScheduler owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object unused) {
        AppStoppedEvent event = (AppStoppedEvent) unused;
        owner.needsRefresh.set(true);
    }
}
