/*
 * Holds a static listener slot plus the error kinds and the callback interface that
 * SingleLocationListener and TimeoutRunnable use to report location results.
 */
package app.location;

import android.location.Location;

public class LocationHelper {

    public static LocationUpdater currentListener;

    public enum LocationError {
        LOCATION_NOT_FOUND, MISSING_PERMISSION, PROVIDERS_DISABLED, UNKNOWN, TIMEOUT
    }

    @SuppressWarnings("unused")
    public interface LocationCallback {
        void onLocation(Location location);
        void onLocationError(LocationError error);
    }

}
