/*
 * Single-request listener that hands the outcome to a LocationCallback. A location goes to
 * onLocation, a null update goes to onLocationError with LOCATION_NOT_FOUND, and a timeout reaches
 * onLocationError with TIMEOUT through TimeoutRunnable.
 */
package app.location;

import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

public class SingleLocationListener extends LocationUpdater {

    public final long timeoutMillis;
    public final LocationHelper.LocationCallback callback;
    public final boolean passiveOnly;
    public final int maxAttempts;
    public final boolean forceRefresh;
    public final boolean useCache;

    public SingleLocationListener(LocationManager locationManager,
                           long timeoutPeriod,
                           Looper backgroundLooper,
                           long timeoutMillis,
                           LocationHelper.LocationCallback callback,
                           boolean passiveOnly,
                           int maxAttempts,
                           boolean useCache,
                           boolean forceRefresh)
    {

        // The delay the base class schedules for the timeout is timeoutPeriod, not timeoutMillis.
        super(locationManager, timeoutPeriod, backgroundLooper);
        this.timeoutMillis = timeoutMillis;
        this.callback = callback;
        this.passiveOnly = passiveOnly;
        this.maxAttempts = maxAttempts;
        this.useCache = useCache;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void onLocationChanged(Location location) {
        // The base call unregisters the listener and cancels the pending timeout before the
        // callback is notified.
        super.onLocationChanged(location);
        System.currentTimeMillis();
        if (location != null)
        {
            // callback is used without a null check, so it must be set at construction.
            callback.onLocation(location);
        }
        else
        {
            callback.onLocationError(LocationHelper.LocationError.LOCATION_NOT_FOUND);
        }

        if (location != null)
            location.toString();
    }
}
