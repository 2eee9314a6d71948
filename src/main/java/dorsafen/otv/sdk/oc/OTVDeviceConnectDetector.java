/*
 * Tracks which kinds of external video output are attached and reports each change to registered
 * listeners. Once started, a MediaRouter callback for live-video routes feeds presentation-display
 * changes and route removals into one routine. That routine classifies the route and compares the
 * result against one flag per category, so listeners hear only transitions, not repeats.
 * Classification reads the presentation display's string form when there is one, and otherwise the
 * route name. Detection must be started to receive anything; stopping unregisters the callback and
 * clears all flags silently, so a later start re-reports whatever route is selected then.
 */
package dorsafen.otv.sdk.oc;

import android.content.Context;
import android.media.MediaRouter;
import android.view.Display;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import dorsafen.otv.sdk.OTVLog;

@SuppressWarnings({"unused", "WeakerAccess"})
public class OTVDeviceConnectDetector
{
    private static final String TAG = "DeviceConnectDetector";

    // The category values double as indices into mOutputDeviceArray, which is why they run without
    // gaps from 0 to OUTPUT_DEVICE_UNKNOWN.
    public static final int OUTPUT_DEVICE_LOCAL      = 0;
    public static final int OUTPUT_DEVICE_DIGITAL    = 1;
    public static final int OUTPUT_DEVICE_ANALOG     = 2;
    public static final int OUTPUT_DEVICE_MIRROR     = 3;
    public static final int OUTPUT_DEVICE_COMPROMISED = 4;
    public static final int OUTPUT_DEVICE_UNKNOWN    = 5;

    private MediaRouter mMediaRouter;
    private ArrayList<OTVDeviceConnectListener> mDeviceConnectListenersList = new ArrayList<>();
    // One connected flag per category, sized OUTPUT_DEVICE_UNKNOWN+1 = 6. A flag turns true when a
    // connect for that category is first reported and false when its disconnect is reported, which
    // keeps listeners from being told the same thing twice.
    private boolean[] mOutputDeviceArray = new boolean[OUTPUT_DEVICE_UNKNOWN+1];
    // Guards start and stop so the callback is registered at most once; only reset sets it back to
    // false.
    private boolean mDetectionEnabled = false;

    public OTVDeviceConnectDetector(@NonNull Context ctx) {
        OTVLog.i(TAG, "Enter");
        // Only the MediaRouter is kept; the passed context itself is not stored.
        mMediaRouter = (MediaRouter) ctx.getApplicationContext().getSystemService(Context.MEDIA_ROUTER_SERVICE);
        OTVLog.i(TAG, "Leave");
    }

    public interface OTVDeviceConnectListener
    {
        void onDeviceConnected(int deviceType);
        void onDeviceDisconnected(int deviceType);
    }

    public void addDeviceConnectListener(@NonNull OTVDeviceConnectListener listener) {
        OTVLog.i(TAG, "Enter");
        // Adding a listener that is already present (by equals) is ignored, so each listener gets
        // one callback per change.
        if (!mDeviceConnectListenersList.contains(listener)) {
            mDeviceConnectListenersList.add(listener);
        }
        OTVLog.i(TAG, "Leave");
    }

    public void removeDeviceConnectListener(@NonNull OTVDeviceConnectListener listener) {
        OTVLog.i(TAG, "Enter");
        mDeviceConnectListenersList.remove(listener);
        OTVLog.i(TAG, "Leave");
    }

    public void startDetection() {
        OTVLog.i(TAG, "Enter");
        if (!mDetectionEnabled) {
            mMediaRouter.addCallback(MediaRouter.ROUTE_TYPE_LIVE_VIDEO, mMediaRouterCallback);
            // Check if there is already an output device connected and notify accordingly
            MediaRouter.RouteInfo selectedRoute = mMediaRouter.getSelectedRoute(MediaRouter.ROUTE_TYPE_LIVE_VIDEO);
            // The selected route is reported as connected even when it has no presentation
            // display; its category then comes from the route name. For example, a name containing
            // "HDMI" yields OUTPUT_DEVICE_DIGITAL, while a plain name yields OUTPUT_DEVICE_LOCAL
            // and nothing is sent.
            if(selectedRoute != null) {
                notifyDeviceConnectedAndDisconnected(selectedRoute, true);
            }
            mDetectionEnabled = true;
        }
        OTVLog.i(TAG, "Leave");
    }

    public void stopDetection() {
        OTVLog.i(TAG, "Enter");
        if (mDetectionEnabled) {
            mMediaRouter.removeCallback(mMediaRouterCallback);
            // Flags are cleared without disconnect callbacks, so listeners are not told about
            // devices still attached at stop time.
            reset();
        }
        OTVLog.i(TAG, "Leave");
    }


    // Matches the Display's toString text. The exact text "Compromised" wins, then HDMI, then VGA,
    // then WiFi or virtual displays as mirroring; anything else is OUTPUT_DEVICE_UNKNOWN. Because
    // HDMI is checked first, text containing both "type HDMI" and "VGA" gives
    // OUTPUT_DEVICE_DIGITAL.
    private static int getCategoryFromDisplayName(@NonNull String displayName) {
        OTVLog.d(TAG, "Enter with : " + displayName);
        int ret = OUTPUT_DEVICE_UNKNOWN;
        if (displayName.equals("Compromised")) {
            ret = OUTPUT_DEVICE_COMPROMISED;
        } else if (displayName.contains("type HDMI")){
            ret = OUTPUT_DEVICE_DIGITAL;
        } else if (displayName.contains("VGA")) {
            ret = OUTPUT_DEVICE_ANALOG;
        } else if (displayName.contains("type WIFI") || (displayName.contains("type VIRTUAL"))) {
            ret = OUTPUT_DEVICE_MIRROR;
        }

        OTVLog.d(TAG, "Leave with category: "+ret);
        return ret;
    }

    private static int getCategoryFromRouterName(@NonNull String routerName) {
        OTVLog.d(TAG, "Enter with : " + routerName);
        // Unlike the display-name lookup, a name without HDMI or VGA falls back to
        // OUTPUT_DEVICE_LOCAL, which the notify routine treats as no external device.
        int ret = OUTPUT_DEVICE_LOCAL;
        if (routerName.contains("HDMI")){
            ret = OUTPUT_DEVICE_DIGITAL;
        } else if (routerName.contains("VGA")) {
            ret = OUTPUT_DEVICE_ANALOG;
        }
        OTVLog.d(TAG, "Leave with category: "+ret);
        return ret;
    }

    private static int getOutputDeviceCategory(@NonNull MediaRouter.RouteInfo routeInfo)
    {
        int category = OUTPUT_DEVICE_LOCAL;
        String presentationDisplayStr = getPresentationDisplayName(routeInfo);

        // A presentation display takes precedence over the route name; a route with neither a
        // display nor a name stays OUTPUT_DEVICE_LOCAL.
        if (presentationDisplayStr != null) {
            category = getCategoryFromDisplayName(presentationDisplayStr);
        } else {
            CharSequence routerId = routeInfo.getName();
            if (routerId != null) {
                category = getCategoryFromRouterName(routerId.toString());
            }
        }
        return category;
    }

    private static String getPresentationDisplayName(@NonNull MediaRouter.RouteInfo routeInfo)
    {
        String presentationDisplayStr = null;
        Display presentationDisplay = routeInfo.getPresentationDisplay();
        if (presentationDisplay != null) {
            presentationDisplayStr = presentationDisplay.toString();
        }
        return presentationDisplayStr;
    }

    private void notifyDeviceConnectedAndDisconnected(@NonNull MediaRouter.RouteInfo info, boolean connected) {
        OTVLog.d(TAG, "Enter");
        int catg = getOutputDeviceCategory(info);
        // A local route never sets a flag, and reporting it as disconnected clears and announces
        // every category currently flagged. For example, when an HDMI display goes away its route
        // may no longer have a presentation display. The name lookup then gives
        // OUTPUT_DEVICE_LOCAL, and the DIGITAL flag is cleared through this loop.
        if (catg == OUTPUT_DEVICE_LOCAL) {
            if (!connected) {
                for (int i=0; i<mOutputDeviceArray.length; i++) {
                    if (mOutputDeviceArray[i]) {
                        mOutputDeviceArray[i] = false;
                        OTVLog.d(TAG, "output device disconnected ...");
                        notifyOutputDeviceChanged(false, i);
                    }
                }
            }
        } else if (connected) {
            // Connect and disconnect are sent only when the flag actually changes, so repeated
            // callbacks for the same route are dropped.
            if (!mOutputDeviceArray[catg]) {
                mOutputDeviceArray[catg] = true;
                OTVLog.d(TAG, "output device connected ...");
                notifyOutputDeviceChanged(true, catg);
            }
        } else if (mOutputDeviceArray[catg]) {
            mOutputDeviceArray[catg] = false;
            OTVLog.d(TAG, "output device disconnected ...");
            notifyOutputDeviceChanged(false, catg);
        }
        OTVLog.d(TAG, "Leave");
    }

    private void notifyOutputDeviceChanged(boolean connected, int category) {
        OTVLog.d(TAG, "Enter");
        if (!mDeviceConnectListenersList.isEmpty()) {
            // Listeners are called synchronously, in the order they were added.
            for (OTVDeviceConnectListener listener : mDeviceConnectListenersList) {
                if (connected) {
                    listener.onDeviceConnected(category);
                } else {
                    listener.onDeviceDisconnected(category);
                }
            }
        }
        OTVLog.d(TAG, "Leave");
    }

    private void reset() {
        for (int i = 0; i < mOutputDeviceArray.length; i++) {
            mOutputDeviceArray[i] = false;
        }
        mDetectionEnabled = false;
    }

    // Only presentation-display changes and route removals affect state; the other overrides only
    // log.
    private MediaRouter.Callback mMediaRouterCallback = new MediaRouter.Callback()
    {
        @Override
        public void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo info) {
            OTVLog.d(TAG, "Enter");
            OTVLog.d(TAG, "Leave");
        }

        @Override
        public void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo info) {
            OTVLog.d(TAG, "Enter");
            if (info != null) {
                OTVLog.d(TAG, "Info: " +info.toString());
            }
            OTVLog.d(TAG, "Leave");
        }

        @Override
        public void onRouteGrouped(MediaRouter router, MediaRouter.RouteInfo info,
                                   MediaRouter.RouteGroup group,
                                   int index) {
            OTVLog.d(TAG, "Enter & Leave");
        }

        @Override
        public void onRoutePresentationDisplayChanged(MediaRouter router, MediaRouter.RouteInfo info) {
            OTVLog.d(TAG, "Enter");
            if (info != null) {
                // A display appearing counts as a connect and a display vanishing as a disconnect,
                // both classified from the route as it is at that moment.
                notifyDeviceConnectedAndDisconnected(info, (info.getPresentationDisplay() != null));
            }
            OTVLog.d(TAG, "Leave");
        }

        @Override
        public void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo info) {
            OTVLog.d(TAG, "Enter");
            if (info != null) {
                // Removal is always a disconnect, classified the same way. A removed route with no
                // display and a plain name therefore comes out as OUTPUT_DEVICE_LOCAL and clears
                // every flag.
                notifyDeviceConnectedAndDisconnected(info, false);
            }
            OTVLog.d(TAG, "Leave");
        }

        @Override
        public void onRouteSelected(MediaRouter router, int type, MediaRouter.RouteInfo info) {
            OTVLog.d(TAG, "Enter & Leave");
        }

        @Override
        public void onRouteUngrouped(MediaRouter router, MediaRouter.RouteInfo info,
                                     MediaRouter.RouteGroup group) {
            OTVLog.d(TAG, "Enter & Leave");
        }

        @Override
        public void onRouteUnselected(MediaRouter router, int type, MediaRouter.RouteInfo info) {
            OTVLog.d(TAG, "Enter & Leave");
        }

        @Override
        public void onRouteVolumeChanged(MediaRouter router, MediaRouter.RouteInfo info) {
            OTVLog.d(TAG, "Enter - Volume: " + info.getVolume());
            OTVLog.d(TAG, "Leave");
        }
    };
}
