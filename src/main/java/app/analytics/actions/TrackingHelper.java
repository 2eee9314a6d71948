/*
 * Static helpers that publish error events, page views and playback actions. Error events and page
 * views are published only when FeatureToggles.isAnalyticsEnabled is true, while trackAction hands
 * off to PlaybackAnalytics without that check. trackPageView also updates the page entries and
 * path held in JsonFieldReader, the same reader the other builders consult through
 * applyNavigationContext. backgroundPlayerData is shared state: this class only reads or clears
 * it, and the builders attach it to events that lack their own.
 */
package app.analytics.actions;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import analytics.events.AnalyticsErrorData;
import analytics.events.AnalyticsP2PPData;
import analytics.events.BackgroundPlayerData;
import analytics.events.DeeplinkInfo;
import analytics.events.model.ContentType;
import analytics.events.model.Screen;
import analytics.events.model.Trigger;
import app.catalog.Channel;
import app.catalog.ContentItem;
import app.catalog.ErrorHolder;
import app.catalog.Item;
import app.catalog.ProductType;
import app.catalog.list.ContentAssetUI;
import app.json.JsonFieldReader;
import app.events.AppEvents;
import app.image.loading.RailViewUtils;
import app.settings.FeatureToggles;
import app.settings.PlaybackAnalytics;
import app.settings.ProgramUtils;
import app.settings.SettingsUtils;

public class TrackingHelper extends PlaybackAnalytics {

    /**
     * Snapshot attached to events that carry no background data of their own; null means none is
     * available.
     */
    @Nullable
    public static BackgroundPlayerData backgroundPlayerData = null;

    /**
     * With a product type, the content type comes from contentTypeOf, and str equal to LIVE counts
     * as live. Without a product type, str itself is parsed as a content type. The event is always
     * built, but published only when analytics is enabled.
     */
    public static void trackEvent(@NonNull ErrorHolder errorHolder, @NonNull Trigger trigger, @Nullable ContentAssetUI contentAssetUI, @Nullable app.catalog.list.Channel channelUI, @Nullable String str, ProductType productType) {
        AnalyticsErrorData analyticsErrorData = new AnalyticsErrorData(errorHolder.errorCode.getCode(), trigger, contentAssetUI != null ? contentAssetUI.mAsset : null, channelUI != null ? channelUI.getChannel() : null, productType != null ? PlaybackAnalytics.Companion.contentTypeOf(productType, Boolean.valueOf("LIVE".equals(str))) : ContentType.toContentType(str));
        if (FeatureToggles.isAnalyticsEnabled()) {
            AppEvents.publishEvent(analyticsErrorData);
        }
    }

    /**
     * Does nothing when analytics is disabled. Otherwise the screen ordinal decides which of the
     * parent and current page entries are cleared and what page path is set. Background data is
     * then attached when z asks for it and the page has none, and a navigation path is built if
     * the page has none.
     */
    public static void trackPageView(@NonNull AnalyticsP2PPData analyticsP2PPData, boolean z) {
        if (FeatureToggles.isAnalyticsEnabled()) {
            if (analyticsP2PPData != null) {
                Screen page = analyticsP2PPData.getPage();
                // Screens are told apart by their ordinal.
                switch (page.ordinal()) {
                    case 58:
                    case 59:
                        JsonFieldReader.clearParentPage();
                        JsonFieldReader.clearCurrentPage();
                        JsonFieldReader.setPagePath(PlaybackAnalytics.Companion.pageName(page));
                        break;
                    case 62:
                        JsonFieldReader.clearParentPage();
                        break;
                    case 69:
                        JsonFieldReader.clearCurrentPage();
                        Item item = analyticsP2PPData.getAsset();
                        // The path is the page name and the asset id joined by a slash; a missing
                        // asset contributes an empty id.
                        JsonFieldReader.setPagePath(RailViewUtils.joinWithSeparator(PlaybackAnalytics.Companion.pageName(page), item != null ? Integer.toString(item.id) : "", "/"));
                        break;
                    case 71:
                        // Rail screens put the rail name before the page name and clear neither
                        // page entry.
                        JsonFieldReader.setPagePath(RailViewUtils.joinWithSeparator(analyticsP2PPData.getRailName(), PlaybackAnalytics.Companion.pageName(page), "/"));
                        break;
                    case 72:
                        JsonFieldReader.clearParentPage();
                        // The deeplink is read without a null check, so this screen must carry
                        // one; a missing deeplink path contributes an empty segment.
                        DeeplinkInfo deeplink = analyticsP2PPData.getDeeplink();
                        JsonFieldReader.setPagePath(RailViewUtils.joinWithSeparator(PlaybackAnalytics.Companion.pageName(page), deeplink.getDeepLinkPath() != null ? deeplink.getDeepLinkPath() : "", "/"));
                        break;
                    default:
                        JsonFieldReader.clearCurrentPage();
                        JsonFieldReader.setPagePath(PlaybackAnalytics.Companion.pageName(page));
                        break;
                }
            }
            if (z && analyticsP2PPData.getData() == null) {
                analyticsP2PPData.setData(backgroundPlayerData);
            }
            if (TextUtils.isEmpty(analyticsP2PPData.getNavPath())) {
                analyticsP2PPData.setNavPath(JsonFieldReader.buildPageNavPath(false, false));
            }
            if (FeatureToggles.isAnalyticsEnabled()) {
                AppEvents.publishEvent(analyticsP2PPData);
            }
        }
    }

    public static void trackAction(@NonNull PlaybackAnalytics.PlaybackAction playbackAction, @Nullable ContentType contentType, @Nullable ContentItem contentItem, @Nullable Channel channel) {
        String resolveRequestId = ProgramUtils.resolveRequestId(contentItem, channel);
        // Resolves the request id from the asset and channel, then passes the action, content
        // type, asset, channel and that id to sendPlaybackAction, with every other argument null
        // or false.
        PlaybackAnalytics.Companion.sendPlaybackAction(playbackAction, contentType, contentItem, channel, null, null, null, null, resolveRequestId, Boolean.FALSE, null, false);
    }

    /**
     * Clears both the in-memory snapshot and the PREF_BACKGROUND_PLAYER_DATA preference.
     */
    public static void clearBackgroundData() {
        backgroundPlayerData = null;
        SettingsUtils.removePref("PREF_BACKGROUND_PLAYER_DATA");
    }
}
