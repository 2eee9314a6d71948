package app.access.control;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.events.AppEvents;
import app.location.GeocodeCallback;
import app.location.GeocodeError;
import app.location.LocationHelper;
import app.location.SingleLocationListener;
import app.result.request.EmptyRequestResult;
import app.settings.AppSettings;
import app.settings.AppUtils2;
import app.settings.SettingsUtils;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;
import com.calmetra.vodafonetv.lib.receiver.LocationProviderChangedReceiver;

import app.json.JsonFieldReader;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Class responsible for managing the Geolocation feature.
 */
public class GeolocationManager extends BaseManager {

    /** Are we automatically refreshing the last detected geolocation */
    public boolean active = false;

    /** Refresh handler */
    public RefreshHandler handler;

    /**
     * A small wrapper around a {@link android.os.Handler} for automatic refreshing of the current
     * geolocation.
     */
    public static class RefreshHandler extends Handler {

        /** True if we're refreshing the position, false otherwise */
        public boolean refreshing;

        /** Last refresh timestamp */
        public long lastRefreshTime;

        public RefreshHandler(Looper looper) {
            super(looper);
            // A value of -1 makes the first diff negative against any current epoch time, so the
            // first scheduleRefresh runs at once.
            lastRefreshTime = -1;
        }

        /**
         * Posts one refresh, immediately if REFRESH_INTERVAL has passed since lastRefreshTime and
         * otherwise after the remaining time. For example, a refresh 10 minutes ago gives diff =
         * 15 min - 10 min = 300000 ms.
         */
        public final void scheduleRefresh() {
            long diff = lastRefreshTime + REFRESH_INTERVAL
                    - NtpClock.getState().currentTimeMillis();
            if (diff <= 0) {
                this.sendEmptyMessage(MESSAGE_DO_REFRESH);
            } else {
                this.sendEmptyMessageDelayed(MESSAGE_DO_REFRESH, diff);
            }
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // The time is taken when the request starts, not when a fix arrives, so the next
            // refresh counts from here.
            lastRefreshTime = NtpClock.getState().currentTimeMillis();
            GeolocationManager.requestLocation(new LocationHelper.LocationCallback() {
                @Override
                public void onLocation(Location location) {
                    if (location == null) {
                        return;
                    }
                    // The first element of the pair is read as an "invalid" flag. Only locations
                    // where it is false are reverse-geocoded.
                    boolean invalid = JsonFieldReader.validateLocation(location).first;
                    if (!invalid) {
                        // A null callback means the result is only persisted by
                        // ReverseGeocodeCallback.
                        GeolocationManager.reverseGeocode(location, null);
                    }
                }

                @Override
                public void onLocationError(LocationHelper.LocationError error) {
                    // no-op
                }
            });
            // Each run reschedules itself. Because lastRefreshTime was just set, the next run
            // comes about 15 minutes later. The cycle ends only when setRefreshing(false) removes
            // MESSAGE_DO_REFRESH.
            scheduleRefresh();
        }
    }

    /** The last fetched location */
    public Location lastLocation = null;
    /** The last fetched location time */
    public long lastLocationTime = -1;

    /** The singleton instance */
    public static GeolocationManager instance;

    /** Whether location and geocoding requests are processed. {@code false} by default. */
    public static volatile boolean enabled;

    @Override
    public String getName() {
        return "GeolocationManager";
    }

    /**
     * Starting needs an active instance, the geoblock feature pref on, no geo-block and the
     * all-geoblocked pref off. The refreshing flag keeps a second start from queuing a second
     * message chain. Stopping removes pending messages and clears the flag.
     */
    public final synchronized void setRefreshing(final boolean isRefreshing) {
        if (instance != null) {
            if (isRefreshing) {
                if (instance.active) {
                    if (SettingsUtils.getBooleanPref("key_settings_geoblock_feature_enable", false)
                            && !AppUtils2.isGeoBlocked()
                            && !SettingsUtils.getBooleanPref("key_settings_all_geoblocked", false)) {
                        if (GeolocationManager.instance.handler != null &&
                                !GeolocationManager.instance.handler.refreshing) {
                            GeolocationManager.instance.handler.refreshing = true;
                            GeolocationManager.instance.handler.scheduleRefresh();
                        }
                    }
                }
            } else {
                if (instance.handler != null && instance.handler.refreshing) {
                    instance.handler.removeMessages(MESSAGE_DO_REFRESH);
                    instance.handler.refreshing = false;
                }
            }
        }
    }

    /** On requesting empty request we might start the geo refreshing if we're required to */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(EmptyRequestResult result) {

        // This may run on every EmptyRequestResult. The refreshing guard in setRefreshing keeps
        // repeated events from stacking refreshes.
        setRefreshing(true);
    }

    public GeolocationManager() {
        super();

        registerListeners();
    }

    /**
     * Get the singleton instance of this class.
     *
     * @return the singleton instance
     */
    public synchronized static GeolocationManager getInstance() {
        // This is a lazy singleton under the class lock. The handler is bound to the main looper,
        // so refreshes and location requests start on the main thread.
        if (instance == null) {
            instance = new GeolocationManager();
            instance.lastLocation = null;
            instance.lastLocationTime = -1;
            instance.handler = new RefreshHandler(Looper.getMainLooper());
        }

        return instance;
    }

    /** Geolocation refresh interval. Set to 15 minutes by default. */
    private final static int REFRESH_INTERVAL = 15 * 60 * 1000;
    /** Geocoder thread interval timeout. Set to 30 seconds. */
    private final static int GEOCODE_TIMEOUT = 30 * 1000;
    /** Requesting location message 'what' */
    private final static int MESSAGE_DO_REFRESH = 106;
    /** Requesting geocoder location message 'what' */
    private final static int MESSAGE_DO_GEOCODE = 107;
    /** Geocoder location timeout message 'what' */
    private final static int MESSAGE_GEOCODE_TIMEOUT = 108;
    /** Broadcast receiver for any changes to the location providers. */
    public LocationProviderChangedReceiver locationReceiver;

    // Internal classes

    /**
     * Class that wraps a {@link android.os.Handler} that handles the process of retrieving an
     * address corresponding to the geographic coordinates requested. The process of address
     * resolving might perform some I/O operations in order to retrieve the address to be
     * returned. The final address is then returned using the associated callback.
     */
    public static class GeocodeHandler extends Handler {

        /** Completion callback */
        public final GeocodeCompletion refresher;
        /** The callback associated with this geocoding request */
        public final GeocodeCallback callback;
        /** The coordinates to be geocoded */
        public final Location location;
        /** Ensures the callback is only called once */
        public final AtomicBoolean done = new AtomicBoolean(false);

        /**
         * Creates a new message handler that itself takes care of executing geocoding operations.
         *
         * @param refresher The object that quits the looper once the address resolving procedure
         *                  has concluded.
         * @param callback  The user callback assigned to the respective geocoding request. It will
         *                  be informed once the resolving procedure terminates or timeouts.
         * @param location  The geographic coordinates to be geocoded
         */
        public GeocodeHandler(GeocodeCompletion refresher, GeocodeCallback callback, Location location) {
            // With no looper argument the handler binds to the current thread's looper. It must be
            // built on a thread that called Looper.prepare, as GeocodeThread does.
            super();
            this.refresher = refresher;
            this.callback = callback;
            this.location = location;
        }

        @Override
        public void handleMessage(Message msg) {
            Context context;

            // Timeout and result both go through done, so only the first one reaches the callback
            // and quits the looper.
            if (msg.what == MESSAGE_GEOCODE_TIMEOUT) {
                // Time out
                if (!done.getAndSet(true)) {
                    callback.onGeocodeError(GeocodeError.TIMEOUT);
                    ((LooperQuitter) refresher).quitLooper();
                }
                return;
            }

            context = VodafoneTVLibApp.getContext();
            Location location = this.location;
            GeocodeCallback cb = new GeocodeCallback() {
                @Override
                public void onAddressFound(Address address) {
                    if (!done.getAndSet(true)) {
                        callback.onAddressFound(address);
                        ((LooperQuitter) refresher).quitLooper();
                    }
                }

                @Override
                public void onGeocodeError(GeocodeError error) {
                    if (!done.getAndSet(true)) {
                        callback.onGeocodeError(error);
                        ((LooperQuitter) refresher).quitLooper();
                    }
                }
            };

            // The error goes through the wrapper, so done is set and the looper still quits.
            if (!Geocoder.isPresent()) {
                cb.onGeocodeError(GeocodeError.MISSING_GEOCODER);
                return;
            }

            Geocoder geocoder = new Geocoder(context);
            try {
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                // This is a blocking lookup on this background thread, asking for at most one
                // address.
                List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                if ((addresses == null) || addresses.isEmpty()) {
                    cb.onGeocodeError(GeocodeError.ADDRESS_NOT_FOUND);
                    return;
                }

                // Only the first address is used. If the country code parses as an integer, it is
                // replaced with one derived from the country name. A non-numeric or null code
                // fails parsing and is kept. The finally block delivers the address in every case.
                Address address = addresses.get(0);
                try {
                    // Throws if the country code is not numeric.
                    Integer.parseInt(address.getCountryCode());
                    // A numeric country code is replaced with one derived from the country name.
                    address.setCountryCode(
                            JsonFieldReader.countryCodeFromName(address.getCountryName()));
                } catch (Exception ignored) {
                } finally {
                    // callback to return the address.
                    cb.onAddressFound(address);
                }

            } catch (IOException | IllegalArgumentException ignored) {
                // IOException from the geocoding service and IllegalArgumentException for
                // out-of-range latitude or longitude both become UNKNOWN.
                cb.onGeocodeError(GeocodeError.UNKNOWN);
            }

        }

        /**
         * Marker for the object that quits this thread's looper once the geocoding concludes or
         * times out.
         */
        public interface GeocodeCompletion {
        }
    }

    /**
     * Thread implementation used for requesting geocoding. This ensures that the geocoding queries
     * occur asynchronously.
     */
    public static class GeocodeThread extends Thread {

        /** Geographic coordinates to be geocoded */
        public final Location location;
        /** Callback used */
        public final GeocodeCallback callback;

        /**
         * Constructor that initializes this thread with the callback to be used and the geographic
         * coordinates to be geocoded.
         *
         * @param callback The callback to be used when the geocoding finishes or times out
         * @param location The geographic coordinates to be geocoded
         */
        public GeocodeThread(GeocodeCallback callback, Location location) {
            super();
            this.callback = callback;
            this.location = location;
        }

        /**
         * Looper.prepare must run before the handler is created. MESSAGE_DO_GEOCODE is queued
         * before the 30 s timeout message.
         */
        @Override
        public void run() {
            // this is important for creating an internal looper in background
            Looper.prepare();

            // The implementation of this class takes care of executing the geocoding operation
            // and creating the timeout procedure
            GeocodeHandler handler = new GeocodeHandler(
                    LooperQuitter.INSTANCE,
                    callback,
                    location);

            // Start the geocoding
            handler.sendEmptyMessage(MESSAGE_DO_GEOCODE);

            // Post timeout as delayed message
            handler.sendEmptyMessageDelayed(MESSAGE_GEOCODE_TIMEOUT, GEOCODE_TIMEOUT);

            // This returns only after the handler calls quitLooper once a result or timeout is
            // delivered.
            Looper.loop();
        }
    }

    // Public methods

    @Override
    public void release() {
        // This must follow a successful registerListeners. Android throws IllegalArgumentException
        // when unregistering a receiver that is not registered.
        super.release();
        if (handler != null) {
            handler.removeMessages(MESSAGE_DO_REFRESH);
            handler.refreshing = false;
        }
        Context context = VodafoneTVLibApp.getContext();
        context.unregisterReceiver(locationReceiver);
        locationReceiver = null;
    }

    public void registerListeners() {

        /* This is required for receiving the EmptyRequestResult event */
        EventDispatcher.registerOnce(this);

        // Subscribe to both app events
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.computation();
        // Events are handled by ViewRefreshConsumer and StopRefreshConsumer with this manager. The
        // subscriptions are kept through addDisposable.
        addDisposable(AppEvents.appComingFromBackgroundSubject
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .subscribe(new ViewRefreshConsumer(this)));

        addDisposable(AppEvents.appGoingToBackgroundSubject
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .subscribe(new StopRefreshConsumer(this)));

        // Register for any changes to the location providers.
        if (locationReceiver == null) {
            // The null check stops a repeated registerListeners from registering a second
            // receiver. The filter covers both provider-change actions.
            Context context = VodafoneTVLibApp.getContext();
            IntentFilter gpsFilter = new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION);
            gpsFilter.addAction(Intent.ACTION_PROVIDER_CHANGED);
            locationReceiver = new LocationProviderChangedReceiver(context);
            context.registerReceiver(locationReceiver, gpsFilter);
        }
    }

    /**
     * Reverse-geocode the given geographic coordinates and provide a {@link Address} object
     * encompassing address details correspondent to that geographic point. The result is provided
     * to the interface implemented and passed as parameter.
     *
     * @param location The geographic coordinates to be geocoded.
     * @param callback The callback that the user passes to be informed about the result of the
     *                 reverse geocoding operation. If null, the result is only stored as the last
     *                 reverse geocode.
     */
    public static void reverseGeocode(Location location, GeocodeCallback callback) {
        // enabled is false by default. In that case the call returns without invoking the
        // callback. Each call otherwise starts a new GeocodeThread.
        if (!enabled) return;
        // We first reverse-geocode to get the address
        new GeocodeThread(
                new ReverseGeocodeCallback(getInstance(), callback, location),
                location).start();
    }

    /**
     * Requests a location fix from the enabled location providers.
     *
     * @param callback Used to notify when a location result or error is available.
     */
    public static void requestLocation(final LocationHelper.LocationCallback callback) {
        // When disabled, neither onLocation nor onLocationError is called.
        if (!enabled) return;

        Context context = VodafoneTVLibApp.getContext();
        final LocationHelper.LocationCallback finalCallback = new LocationHelper.LocationCallback() {
            @Override
            public void onLocation(Location location) {
                // The fix and its NtpClock time are stored before the caller's callback runs, so
                // lastLocation is already current there.
                GeolocationManager manager = instance;
                manager.lastLocation = location;
                manager.lastLocationTime = NtpClock.getState().currentTimeMillis();
                location.getLatitude();
                location.getLongitude();
                if (callback != null) {
                    callback.onLocation(location);
                }
            }

            @Override
            public void onLocationError(LocationHelper.LocationError error) {
                if (callback != null) {
                    callback.onLocationError(error);
                }
            }
        };

        // Location updates are delivered on the main looper.
        Looper looper = Looper.getMainLooper();
        LocationManager locationManager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean networkEnabled =
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            // The request start time uses the device clock, not NtpClock.
            long currentTime = System.currentTimeMillis();
            // Providers are checked before permissions, so disabled providers are reported even
            // when permission is also missing. Either fine or coarse permission is enough to
            // proceed.
            if (!gpsEnabled && !networkEnabled) {
                finalCallback.onLocationError(LocationHelper.LocationError.PROVIDERS_DISABLED);
            } else if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) {
                finalCallback.onLocationError(LocationHelper.LocationError.MISSING_PERMISSION);
            } else {
                // One listener is shared by both providers and is kept in
                // LocationHelper.currentListener.
                LocationHelper.currentListener =
                        new SingleLocationListener(
                                locationManager,
                                30000,
                                looper,
                                currentTime,
                                finalCallback,
                                false,
                                30000,
                                gpsEnabled,
                                networkEnabled
                        );
                // Updates are requested at most every 10000 ms and after at least 10 m of
                // movement.
                if (gpsEnabled) {
                    locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            10000,
                            10,
                            LocationHelper.currentListener,
                            looper);
                }

                if (networkEnabled) {
                    locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            10000,
                            10,
                            LocationHelper.currentListener,
                            looper);
                }
            }
        } else {
            // A missing LocationManager is reported as UNKNOWN.
            finalCallback.onLocationError(LocationHelper.LocationError.UNKNOWN);
        }
    }

}
