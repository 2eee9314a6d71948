/*
 * One-shot location listener base. Construction arms a timeout on a handler, and the first
 * location update unregisters the listener and clears that handler so the timeout no longer fires.
 * TimeoutRunnable performs the same cleanup when the delay runs out first.
 */
package app.location;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class LocationUpdater implements LocationListener {
    public LocationManager locationManager = null;
    public Handler handler;

    public LocationUpdater(LocationManager locationManager, long timeout, Looper backgroundLooper) {

        this.locationManager = locationManager;

        if (backgroundLooper != null) {
            handler = new Handler(backgroundLooper);
        } else {
            // Without a background looper the handler binds to the calling thread's looper, so the
            // constructor must then run on a thread that has one.
            handler = new Handler();
        }

        TimeoutRunnable timeoutRunnable = new TimeoutRunnable(this);
        handler.postDelayed(timeoutRunnable, timeout);
    }

    @Override
    public void onLocationChanged(Location location) {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        if (handler != null) {
            // Removing every pending message cancels the timeout, and the null handler marks the
            // cleanup as done for both this method and TimeoutRunnable.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {
    }

    @Override
    public void onProviderEnabled(String s) {
    }

    @Override
    public void onProviderDisabled(String s) {
    }

}
