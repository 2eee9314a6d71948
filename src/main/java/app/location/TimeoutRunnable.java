/*
 * Delayed task posted by LocationUpdater that reports TIMEOUT and then runs the same
 * unregister-and-clear steps as LocationUpdater.onLocationChanged.
 */
package app.location;

public final class TimeoutRunnable implements Runnable {

    /**
     * This must be a SingleLocationListener, because run casts it to reach the callback.
     */
    public final LocationUpdater listener;

    public TimeoutRunnable(LocationUpdater listener) {
        this.listener = listener;
    }

    // reports the timeout to the callback and stops listening for updates
    @Override
    public final void run() {
        ((SingleLocationListener) listener).callback.onLocationError(LocationHelper.LocationError.TIMEOUT);
        System.currentTimeMillis();
        if (listener.locationManager != null) {
            listener.locationManager.removeUpdates(listener);
        }
        if (listener.handler != null) {
            listener.handler.removeCallbacksAndMessages(null);
            listener.handler = null;
        }
    }
}
