package app.access.control;

import android.location.Address;
import android.location.Location;
import android.text.TextUtils;

import app.location.GeocodeCallback;
import app.location.GeocodeError;
import app.settings.AppSettings;
import app.settings.SettingsUtils;

import app.json.JsonFieldReader;

/**
 * A wrapper around a callback when requesting to perform a reverse geocode operation, but that
 * performs additional actions with the obtained address before forwarding the callback to the
 * caller.
 */
public class ReverseGeocodeCallback implements GeocodeCallback {
    public final GeocodeCallback delegate;
    public final Location location;

    public ReverseGeocodeCallback(
            GeolocationManager mgr,
            GeocodeCallback delegate,
            Location location) {
        this.delegate = delegate;
        this.location = location;
    }

    @Override
    public void onAddressFound(Address address) {
        // The delegate is notified first and may be null. The address is then persisted either
        // way.
        if (delegate != null) {
            delegate.onAddressFound(address);
        }
        String code = address != null ? address.getCountryCode() : null;
        // A value is saved only with a non-empty country code, otherwise the stored value is left
        // unchanged. For example, 38.7, -9.1 and "PT" are stored as "38.7;;-9.1;;PT".
        if (!TextUtils.isEmpty(code)) {
            String lat = String.valueOf(location.getLatitude());
            String lon = String.valueOf(location.getLongitude());
            // Latitude, longitude and country code are separated by ";;"
            String value = lat + ";;" + lon + ";;" + code;

            SettingsUtils.saveStringPref(
                    "key_settings_last_reverse_geocode",
                    value);
        }
    }

    @Override
    public void onGeocodeError(GeocodeError error) {
        // Errors are only forwarded and never change the stored reverse geocode.
        if (delegate != null) {
            delegate.onGeocodeError(error);
        }
    }
}
