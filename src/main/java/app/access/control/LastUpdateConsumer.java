package app.access.control;

import app.account.AppBackgroundEvent;

/**
 * Consumer which keeps track of the last update time.
 */
public final class LastUpdateConsumer implements io.reactivex.functions.Consumer {

    public final AppStrings owner;

    public LastUpdateConsumer(AppStrings owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object event) {
        AppBackgroundEvent ignored = (AppBackgroundEvent) event;

        // Every AppBackgroundEvent overwrites lastTimestamp with the current NtpClock time.
        owner.lastTimestamp = NtpClock.getState().currentTime();
    }
}
