package app.access.control;

import app.account.AppBackgroundEvent;

/** Consumer used to stop the geolocation refresh when the app goes to background. */
public final class StopRefreshConsumer implements io.reactivex.functions.Consumer {

    public final GeolocationManager manager;

    public StopRefreshConsumer(GeolocationManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Object event) {
        // The cast throws ClassCastException for any event that is not an AppBackgroundEvent.
        AppBackgroundEvent ignored = (AppBackgroundEvent) event;
        manager.setRefreshing(false);
    }
}
