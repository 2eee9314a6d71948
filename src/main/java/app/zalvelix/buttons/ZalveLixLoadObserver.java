/*
 * Handles a loaded asset for the single-content fragment: clears the loading flag, then either
 * requests details for a pending event or presents the asset. On the first presentation it reports
 * one page view built from the host's launch button, the asset, the selected channel and the
 * request id. Presentation shows content and details, binds related channels and notifies the
 * rails listener.
 */
package app.zalvelix.buttons;

import android.util.Pair;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;

import app.analytics.actions.TrackingHelper;
import analytics.events.AnalyticsP2PPData;
import analytics.events.model.Screen;
import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;
import app.programme.seasons.RecordingStatusRules;
import app.settings.AppUtils2;

import java.util.LinkedList;

public final class ZalveLixLoadObserver implements Observer {
    public final ZalveLixSingleFragment fragment;

    @Override
    public final void onChanged(Object o) {
        ContentAssetUI asset = (ContentAssetUI) o;
        AppUtils2.sizeOf(asset.getAssets());
        // Cleared on both branches, so the fragment stops counting as loading even while details
        // are still being requested.
        fragment.isLoading.set(false);
        ContentAssetUI pendingEvent = fragment.pendingEvent;
        // A pending event takes priority; the loaded asset is then neither shown nor tracked here.
        if (pendingEvent != null) {
            fragment.requestEventDetails(pendingEvent);
        } else {
            // Set before tracking, so only the first load without a pending event reports a page
            // view.
            if (!fragment.pendingPlay) {
                fragment.pendingPlay = true;
                Channel channel = fragment.getSelectedChannel();
                // "OK" is the launch button reported when the host is not a ZalveLixActivity.
                String extraLaunchButton = "OK";
                FragmentActivity activity = fragment.getActivity();
                if (activity instanceof ZalveLixActivity) {
                    extraLaunchButton = ((ZalveLixActivity) activity).extraLaunchButton;
                }
                AnalyticsP2PPData.AnalyticsP2PPDataBuilder builder = new AnalyticsP2PPData.AnalyticsP2PPDataBuilder(Screen.ATV_PROGRAMME_INFO);
                builder.launchButton = extraLaunchButton;
                builder.asset = asset.mAsset;
                // With no selected channel the builder's channel stays null.
                builder.channel = channel != null ? channel.getChannel() : null;
                builder.queryId = asset.mAsset.requestID;
                TrackingHelper.trackPageView(builder.build(), true);
            }
            // Content and details are shown on every load without a pending event, tracked or not.
            fragment.showContent(asset);
            fragment.showDetails(asset);
            AppUtils2.sizeOf(asset.altFocusHandlers);
            fragment.binding.rcvRelatedChannels.setRelatedChannels(asset);
            // The listener is optional; without one the asset is still shown.
            RailsCallbacks listener = fragment.listener;
            if (listener != null) {
                listener.onAssetSelected(asset);
            }
        }
    }

    public ZalveLixLoadObserver(ZalveLixSingleFragment fragment) {
        this.fragment = fragment;
    }
}
