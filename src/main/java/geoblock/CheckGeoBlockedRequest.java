/*
 * Decides whether the device is geoblocked and reports the answer as a LocationRequest through
 * logSuccess or logError. execute first honours two settings switches: feature off means not
 * blocked, and all-geoblocked means blocked. Otherwise it takes a location, reusing the last one
 * if it is under 30 minutes old or asking for a fresh one. It resolves the country from the stored
 * last reverse geocode when the coordinates match exactly, and by reverse geocoding otherwise.
 * Blocked means content portability is not allowed for that country, and a 20-second main-thread
 * timer plus the responseSent flag let only the first answer through.
 */
package geoblock;

import android.location.Address;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import app.access.control.ApiConstants;
import app.access.control.GeolocationManager;
import app.access.control.NtpClock;
import app.access.control.AccessControlManager;
import app.location.GeocodeCallback;
import app.location.GeocodeError;
import app.location.LocationHelper;
import app.location.LocationHelper.LocationError;
import app.content.merge.BaseApiRequest;
import location.LocationRequest;
import app.settings.AppSettings;
import app.settings.ProgramUtils;
import app.settings.SettingsUtils;


import java.util.concurrent.atomic.AtomicBoolean;

public class CheckGeoBlockedRequest extends BaseApiRequest {

    /**
     * getAndSet on an atomic flag lets the timer and the location or geocode callbacks race
     * without two replies getting through.
     */
    private AtomicBoolean responseSent = new AtomicBoolean(false);
    /**
     * Error message categories; the constructor for the DOWNLOAD origin switches both of them to
     * DOWNLOADS_ERRORS.
     */
    private ApiConstants.ApiRequestType errorCategoryLocation = ApiConstants.ApiRequestType.WATCH_LOCATION;
    private ApiConstants.ApiRequestType errorCategoryGeocode = ApiConstants.ApiRequestType.WATCH_GEOCODE;

    public CheckGeoBlockedRequest(String requestId) {
        super(requestId, "CheckGeoBlockedRequest");
    }

    public CheckGeoBlockedRequest(String requestId, ProgramUtils.ActionOrigin actionOrigin) {
        super(requestId, "CheckGeoBlockedRequest");
        // actionOrigin must be non-null, since equals is called on it.
        if (actionOrigin.equals(ProgramUtils.ActionOrigin.DOWNLOAD)) {
            errorCategoryLocation = ApiConstants.ApiRequestType.DOWNLOADS_ERRORS;
            errorCategoryGeocode = ApiConstants.ApiRequestType.DOWNLOADS_ERRORS;
        }
    }

    // Only the first response (result, error or timeout) is delivered
    public final void sendResponse(boolean error, LocationRequest locationRequest) {
        if (!responseSent.getAndSet(true)) {
            if (error) {
                logError(locationRequest, mThrowable);
            } else {
                logSuccess(locationRequest);
            }
        }
    }

    /**
     * Answers from the last reverse geocode when it was made for these same coordinates: the
     * first flag says it applies, the second whether content portability allows its country.
     */
    static Pair<Boolean, Boolean> checkCachedLocation(Location location) {
        String last = SettingsUtils.getStringPref("key_settings_last_reverse_geocode");
        if (!TextUtils.isEmpty(last)) {
            // Stored as "latitude;;longitude;;countryCode".
            String[] parts = last.split(";;");
            // A match needs all three parts, a non-empty country and exact string equality of both
            // coordinates; for example, a latitude of 52.37 matches the stored "52.37" but not
            // "52.370".
            if (parts.length == 3 && !TextUtils.isEmpty(parts[2])
                    && parts[0].equals(String.valueOf(location.getLatitude()))
                    && parts[1].equals(String.valueOf(location.getLongitude()))) {
                return new Pair<>(true, AccessControlManager.isContentPortabilityAllowed(parts[2]));
            }
        }
        // (false, false) sends the caller on to reverse geocoding, and the second flag has no
        // meaning then.
        return new Pair<>(false, false);
    }

    @Override
    public void execute() {
        super.execute();
        // With geoblocking disabled, the answer is "not blocked" at once, with no timer, no
        // location lookup and no responseSent check.
        if (!SettingsUtils.getBooleanPref("key_settings_geoblock_feature_enable", false)) {
            logSuccess(new LocationRequest(false));
            return;
        }
        // All-geoblocked short-circuits to "blocked" without needing a location.
        if (SettingsUtils.getBooleanPref("key_settings_all_geoblocked", false)) {
            logSuccess(new LocationRequest(true));
            return;
        }
        // Report a timeout if no location answer arrives within 20 seconds
        Runnable tickAction = () -> {
            LocationError le = LocationError.TIMEOUT;
            sendResponse(true, new LocationRequest(ApiConstants.resolveMessageForType(errorCategoryLocation, le), le));
        };
        // Bound to the main looper, so the timeout runs on the main thread whichever thread calls
        // execute.
        final Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.postDelayed(tickAction, 20000);

        LocationHelper.LocationCallback mLocationCallback = new LocationHelper.LocationCallback() {
            @Override
            public void onLocation(Location location) {
                // A null location, which the cached lastLocation can also supply, is an error; the
                // timer keeps running, but responseSent drops its later reply.
                if (location == null) {
                    sendResponse(true, new LocationRequest(ApiConstants.resolveMessageForType(errorCategoryLocation, LocationError.LOCATION_NOT_FOUND)));
                } else {
                    Pair<Boolean, Boolean> isWorldWide = checkCachedLocation(location);
                    // Cache hit: blocked is the inverse of the portability flag, and the timer is
                    // cancelled because the answer is final.
                    if (isWorldWide.first) {
                        mHandler.removeCallbacks(tickAction);
                        sendResponse(false, new LocationRequest(!isWorldWide.second));
                    } else {
                        GeolocationManager.reverseGeocode(location, new GeocodeCallback() {
                            @Override
                            public void onAddressFound(Address address) {
                                mHandler.removeCallbacks(tickAction);
                                String countryCode = address.getCountryCode();
                                // An empty country code is handled like a geocode failure and
                                // reported under the geocode category.
                                if (!TextUtils.isEmpty(countryCode)) {
                                    sendResponse(false, new LocationRequest(!AccessControlManager.isContentPortabilityAllowed(countryCode)));
                                } else {
                                    onGeocodeError(GeocodeError.ADDRESS_NOT_FOUND);
                                }
                            }

                            @Override
                            public void onGeocodeError(GeocodeError error) {
                                sendResponse(true, new LocationRequest(ApiConstants.resolveMessageForType(errorCategoryGeocode, error)));
                            }
                        });
                    }
                }
            }

            @Override
            public void onLocationError(LocationError error) {
                // Location errors keep the specific error in the LocationRequest, while the
                // geocode path passes only the resolved message.
                sendResponse(true, new LocationRequest(ApiConstants.resolveMessageForType(errorCategoryLocation, error), error));
            }
        };

        // When GeolocationManager is disabled nothing is sent here, so the 20-second timer
        // produces the reply as a TIMEOUT error.
        if (GeolocationManager.enabled) {
            GeolocationManager geolocationManager = GeolocationManager.getInstance();
            // Reuse the last known location while it is at most 30 minutes old
            if (geolocationManager.lastLocationTime == -1 || NtpClock.getState().getCurrentTimeMillis() - geolocationManager.lastLocationTime > 1800000L) {
                GeolocationManager.requestLocation(mLocationCallback);
            } else {
                mLocationCallback.onLocation(geolocationManager.lastLocation);
            }
        }
    }

    @Override
    public void onFinish() {
        // onFinish reports an error carrying a not-blocked LocationRequest and mThrowable, without
        // checking responseSent.
        logError(new LocationRequest(false), mThrowable);
    }
}
