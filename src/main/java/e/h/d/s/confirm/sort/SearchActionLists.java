/*
 * Holds the ordered lists of action keys offered for different kinds of content, plus helpers that
 * pick folder actions and build trailer buttons. Purchase-related keys are fixed once, when the
 * class initializes, from the access-control feature flags, so later flag changes do not alter
 * these lists. Folder actions depend on whether a folder is a bundle or a subscription folder.
 * Trailer buttons come from the first child with a trailer file or, for bundles, from every child
 * that has one.
 */
package e.h.d.s.confirm.sort;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.access.control.AccessControlManager;
import app.catalog.AssetFile;
import app.catalog.VideoQuality;
import app.settings.AppUtils2;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.FolderAssetUI;
import app.programme.button.ZalveLixButton;
import app.programme.button.WatchButton;
import app.playback.watchoption.TrailerOption;
import app.playback.watchoption.WatchBundleTrailerOption;
import app.programme.seasons.KeyCodeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SearchActionLists {
    /**
     * Each purchase key holds either its own name or "NONE", so the lists that embed them can
     * contain "NONE" several times when purchases are disabled.
     */
    public static final String SUBSCRIBE_ACTION;
    public static final String BUY_ACTION;
    public static final String RENT_ACTION;
    public static final String BUNDLE_BUY_ACTION;
    public static final String BUNDLE_RENT_ACTION;
    public static final List<String> SINGLE_ACTIONS;
    public static final List<String> SERIES_ACTIONS;
    public static final List<String> CANCEL_WISHLIST_ACTIONS;
    public static final List<String> CANCEL_SERIES_WISHLIST_ACTIONS;
    public static final List<String> LIVE_ACTIONS;
    public static final List<String> RECORDING_SINGLE_ACTIONS;
    public static final List<String> RECORDING_SERIES_ACTIONS;
    public static final List<String> CATCHUP_SINGLE_ACTIONS;
    public static final List<String> CATCHUP_SERIES_ACTIONS;
    public static final List<String> CANCEL_SINGLE_ACTIONS;
    public static final List<String> CANCEL_SERIES_ACTIONS;
    public static final List<String> RECORDING_SINGLE_ONLY_ACTIONS;
    public static final List<String> RECORDING_SERIES_ONLY_ACTIONS;
    public static final List<String> FOLDER_ACTIONS;
    public static final List<String> SUBSCRIBE_FOLDER_ACTIONS;

    static {
        // Purchase actions resolve to "NONE" when the needed features are disabled
        BUY_ACTION = (!AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.ONDEMAND) || !AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.PURCHASE)) ? "NONE" : "BUY";
        // Rent, buy and subscribe share one rule: both ONDEMAND and PURCHASE must be enabled.
        RENT_ACTION = (!AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.ONDEMAND) || !AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.PURCHASE)) ? "NONE" : "RENT";
        SUBSCRIBE_ACTION = (!AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.ONDEMAND) || !AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.PURCHASE)) ? "NONE" : "SUBSCRIBE";
        // The bundle keys also need API_PHOENIX_ENTITLEMENTS, so they can be "NONE" while plain
        // buy and rent are available.
        BUNDLE_RENT_ACTION = (!AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.ONDEMAND) || !AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.PURCHASE) || !AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX_ENTITLEMENTS)) ? "NONE" : "BUNDLE_RENT";
        BUNDLE_BUY_ACTION = (!AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.ONDEMAND) || !AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.PURCHASE) || !AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX_ENTITLEMENTS)) ? "NONE" : "BUNDLE_BUY";
        // Lists made by Arrays.asList have a fixed size, so callers can replace entries but adding
        // or removing throws UnsupportedOperationException.
        SINGLE_ACTIONS = Arrays.asList("WATCH", "START_OVER", "DELETE_SINGLE", "CANCEL_SINGLE", "PROTECT_SINGLE", "UNPROTECT_SINGLE", "WISHLIST");
        SERIES_ACTIONS = Arrays.asList("WATCH", "START_OVER", "DELETE_SERIES", "DELETE_SINGLE", "CANCEL_SERIES", "CANCEL_SINGLE", "PROTECT_SINGLE", "UNPROTECT_SINGLE", "WISHLIST");
        CANCEL_WISHLIST_ACTIONS = Arrays.asList("CANCEL_SINGLE", "WISHLIST");
        CANCEL_SERIES_WISHLIST_ACTIONS = Arrays.asList("CANCEL_SERIES", "CANCEL_SINGLE", "WISHLIST");
        // This and the following lists embed the purchase keys, which must therefore be assigned
        // earlier in this block.
        LIVE_ACTIONS = Arrays.asList("WATCH", "START_OVER", "TRAILER", SUBSCRIBE_ACTION, BUNDLE_BUY_ACTION, BUNDLE_RENT_ACTION, BUY_ACTION, RENT_ACTION, "WISHLIST");
        RECORDING_SINGLE_ACTIONS = Arrays.asList("WATCH", "START_OVER", "TRAILER", SUBSCRIBE_ACTION, BUNDLE_BUY_ACTION, BUNDLE_RENT_ACTION, BUY_ACTION, RENT_ACTION, "RECORD_SINGLE", "DELETE_SINGLE", "CANCEL_SINGLE", "WISHLIST", "PROTECT_SINGLE", "UNPROTECT_SINGLE");
        RECORDING_SERIES_ACTIONS = Arrays.asList("WATCH", "START_OVER", "TRAILER", SUBSCRIBE_ACTION, BUNDLE_BUY_ACTION, BUNDLE_RENT_ACTION, BUY_ACTION, RENT_ACTION, "RECORD_SERIES", "DELETE_SERIES", "DELETE_SINGLE", "CANCEL_SERIES", "RECORD_SINGLE", "CANCEL_SINGLE", "WISHLIST", "PROTECT_SINGLE", "UNPROTECT_SINGLE");
        CATCHUP_SINGLE_ACTIONS = Arrays.asList("WATCH", "START_OVER", "TRAILER", SUBSCRIBE_ACTION, BUNDLE_BUY_ACTION, BUNDLE_RENT_ACTION, BUY_ACTION, RENT_ACTION, "RECORD_SINGLE", "DELETE_SINGLE", "CANCEL_SINGLE", "WISHLIST", "PROTECT_SINGLE", "UNPROTECT_SINGLE");
        CATCHUP_SERIES_ACTIONS = Arrays.asList("WATCH", "START_OVER", "TRAILER", SUBSCRIBE_ACTION, BUNDLE_BUY_ACTION, BUNDLE_RENT_ACTION, BUY_ACTION, RENT_ACTION, "RECORD_SERIES", "DELETE_SERIES", "DELETE_SINGLE", "CANCEL_SERIES", "RECORD_SINGLE", "CANCEL_SINGLE", "WISHLIST", "PROTECT_SINGLE", "UNPROTECT_SINGLE");
        CANCEL_SINGLE_ACTIONS = Arrays.asList("WATCH", "START_OVER", "TRAILER", SUBSCRIBE_ACTION, BUNDLE_BUY_ACTION, BUNDLE_RENT_ACTION, BUY_ACTION, RENT_ACTION, "CANCEL_SINGLE");
        CANCEL_SERIES_ACTIONS = Arrays.asList("WATCH", "START_OVER", "TRAILER", SUBSCRIBE_ACTION, BUNDLE_BUY_ACTION, BUNDLE_RENT_ACTION, BUY_ACTION, RENT_ACTION, "CANCEL_SERIES", "CANCEL_SINGLE");
        // The ONLY variants drop WATCH, TRAILER and the purchase keys, keeping START_OVER and the
        // recording-related keys.
        RECORDING_SINGLE_ONLY_ACTIONS = Arrays.asList("START_OVER", "RECORD_SINGLE", "DELETE_SINGLE", "CANCEL_SINGLE", "WISHLIST", "PROTECT_SINGLE", "UNPROTECT_SINGLE");
        RECORDING_SERIES_ONLY_ACTIONS = Arrays.asList("START_OVER", "RECORD_SERIES", "DELETE_SERIES", "DELETE_SINGLE", "CANCEL_SERIES", "RECORD_SINGLE", "CANCEL_SINGLE", "WISHLIST", "PROTECT_SINGLE", "UNPROTECT_SINGLE");
        FOLDER_ACTIONS = Arrays.asList("WATCH_ALL", "BUNDLE_BUY_FOLDER", "BUNDLE_RENT_FOLDER", "TRAILER");
        // singletonList gives an immutable one-element list.
        SUBSCRIBE_FOLDER_ACTIONS = Collections.singletonList("SUBSCRIBE_FOLDER");
    }

    public static List<String> folderActions(FolderAssetUI folderAssetUI) {
        // A null folder gets a new empty list. Bundles get FOLDER_ACTIONS, subscription folders
        // get SUBSCRIBE_FOLDER_ACTIONS, and anything else gets a new empty list, so the bundle
        // check wins when both apply. The two constants are shared instances, not copies.
        return folderAssetUI != null ? isBundle(folderAssetUI) ? FOLDER_ACTIONS : folderAssetUI.isSubscriptionFolder() ? SUBSCRIBE_FOLDER_ACTIONS : new ArrayList() : new ArrayList();
    }

    /**
     * A bundle is a collection folder: a FolderAssetUI whose folder collects titles.
     */
    public static boolean isBundle(@Nullable ContentAssetUI asset) {
        // The instanceof checks make a null asset return false.
        return asset instanceof FolderAssetUI && asset.mAsset instanceof app.catalog.Folder
                && ((app.catalog.Folder) asset.mAsset).isMovie();
    }

    /**
     * Returns at most one TRAILER button. For a bundle, the button covers every child with a
     * trailer file; otherwise it plays the first child found with one. When no trailer is found,
     * the result is a new empty list.
     */
    @NonNull
    public static List<ZalveLixButton> createTrailerRows(@NonNull ContentAssetUI contentAssetUI) {
        ArrayList arrayList;
        if (isBundle(contentAssetUI)) {
            FolderAssetUI folderAssetUI = (FolderAssetUI) contentAssetUI;
            List<ContentAssetUI> children = folderAssetUI.getChildren();
            // A bundle without children returns an empty list before any file lookup.
            if (AppUtils2.isEmpty(children)) {
                return new ArrayList();
            }
            arrayList = new ArrayList();
            for (ContentAssetUI child : children) {
                // A child counts when KeyCodeUtils finds a TRAILER-quality file for its asset, and
                // matching children keep their order.
                AssetFile trailerFile = KeyCodeUtils.findFile(child.mAsset, VideoQuality.TRAILER);
                Map<VideoQuality, List<AssetFile>> streams = child.mAsset.streams;
                if (trailerFile != null) {
                    arrayList.add(child);
                }
            }
            // For example, children A, B and C where only A and C have trailers give one button
            // whose option holds the folder and [A, C].
            return arrayList.isEmpty() ? new ArrayList() : Collections.singletonList(WatchButton.of("TRAILER", new WatchBundleTrailerOption(folderAssetUI, arrayList)));
        }
        // A non-bundle asset searches getSelfOrChildren and stops at the first child with a
        // trailer, so any later trailers are ignored.
        List<ContentAssetUI> children = contentAssetUI.getSelfOrChildren();
        if (!AppUtils2.isEmpty(children)) {
            for (ContentAssetUI child : children) {
                AssetFile trailerFile = KeyCodeUtils.findFile(child.mAsset, VideoQuality.TRAILER);
                if (trailerFile != null) {
                    Map<VideoQuality, List<AssetFile>> streams = child.mAsset.streams;
                    return Collections.singletonList(WatchButton.of("TRAILER", new TrailerOption(child, trailerFile)));
                }
            }
        }
        arrayList = new ArrayList();
        return arrayList;
    }
}
