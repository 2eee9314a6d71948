/*
 * Holds the fixed, ordered button keys of the programme info screen, one list per rail the
 * programme is opened from; the position of a key is the position of its button. Each ALT list
 * repeats its main list without WATCH and START_OVER, keeping the rest in the same order. Folders
 * get their own keys. trailerButtons builds the TRAILER button itself, choosing a bundle trailer
 * option for folders and a plain trailer option for other assets. All lists are unmodifiable and
 * shared.
 */
package app.tv.client.screen.programme.buttons;

import app.catalog.AssetFile;
import app.catalog.VideoQuality;
import app.catalog.list.AssetUI;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.FolderAssetUI;
import app.playback.watchoption.TrailerOption;
import app.playback.watchoption.WatchBundleTrailerOption;
import app.programme.button.WatchButton;
import app.programme.button.ZalveLixButton;
import app.programme.seasons.KeyCodeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The ordered button keys of the programme info screen, per rail the programme was opened from
 * (see ProgrammeButtonsState.updateButtons). The order of a list is the order of its buttons. The
 * ALT lists are used for assets whose own watch buttons are not offered (ContentAssetUI
 * .hasAlternateButtons): they leave out WATCH and START_OVER and lead with the purchase and
 * recording actions.
 */
public final class ProgrammeButtonLists {

    public static final String DEFAULT_KEY = "DEFAULT";

    /**
     * The full order runs: watch actions, then purchase offers, then recording actions, then
     * trailer and wishlist. Unlike the rail lists, it has no INFO key.
     */
    public static final List<String> DEFAULT_BUTTONS = Collections.unmodifiableList(Arrays.asList(
            "WATCH", "START_OVER", "BUY", "RENT", "SUBSCRIBE", "BUNDLE_BUY", "BUNDLE_RENT",
            "RECORD_SINGLE", "RECORD_SERIES", "CANCEL_SINGLE", "CANCEL_SERIES",
            "DELETE_SINGLE", "DELETE_SERIES", "TRAILER", "WISHLIST"));

    public static final List<String> DEFAULT_ALT_BUTTONS = Collections.unmodifiableList(Arrays.asList(
            "BUY", "RENT", "SUBSCRIBE", "BUNDLE_BUY", "BUNDLE_RENT",
            "RECORD_SINGLE", "RECORD_SERIES", "CANCEL_SINGLE", "CANCEL_SERIES",
            "DELETE_SINGLE", "DELETE_SERIES", "TRAILER", "WISHLIST"));

    /**
     * Watch-next recordings offer delete and protect actions but no cancel keys, and they end with
     * INFO.
     */
    public static final List<String> WATCH_NEXT_RECORDING_BUTTONS = Collections.unmodifiableList(Arrays.asList(
            "WATCH", "DELETE_SINGLE", "DELETE_SERIES", "PROTECT_SINGLE", "UNPROTECT_SINGLE", "INFO"));

    public static final List<String> WATCH_NEXT_RECORDING_ALT_BUTTONS = Collections.unmodifiableList(Arrays.asList(
            "DELETE_SINGLE", "DELETE_SERIES", "PROTECT_SINGLE", "UNPROTECT_SINGLE", "INFO"));

    /**
     * Scheduled recordings offer only watch, the two cancel actions and INFO.
     */
    public static final List<String> SCHEDULED_BUTTONS = Collections.unmodifiableList(Arrays.asList(
            "WATCH", "CANCEL_SINGLE", "CANCEL_SERIES", "INFO"));

    public static final List<String> SCHEDULED_ALT_BUTTONS = Collections.unmodifiableList(Arrays.asList(
            "CANCEL_SINGLE", "CANCEL_SERIES", "INFO"));

    /**
     * Recorded items carry both cancel and delete keys, followed by protect and unprotect.
     */
    public static final List<String> RECORDED_BUTTONS = Collections.unmodifiableList(Arrays.asList(
            "WATCH", "CANCEL_SINGLE", "CANCEL_SERIES", "DELETE_SINGLE", "DELETE_SERIES", "PROTECT_SINGLE",
            "UNPROTECT_SINGLE", "INFO"));

    public static final List<String> RECORDED_ALT_BUTTONS = Collections.unmodifiableList(Arrays.asList(
            "CANCEL_SINGLE", "CANCEL_SERIES", "DELETE_SINGLE", "DELETE_SERIES", "PROTECT_SINGLE",
            "UNPROTECT_SINGLE", "INFO"));

    /**
     * On-demand items have purchase, trailer and wishlist keys but no start over or recording
     * keys.
     */
    public static final List<String> ONDEMAND_BUTTONS = Collections.unmodifiableList(Arrays.asList(
            "WATCH", "BUY", "RENT", "SUBSCRIBE", "BUNDLE_BUY", "BUNDLE_RENT", "TRAILER", "WISHLIST", "INFO"));

    public static final List<String> ONDEMAND_ALT_BUTTONS = Collections.unmodifiableList(Arrays.asList(
            "BUY", "RENT", "SUBSCRIBE", "BUNDLE_BUY", "BUNDLE_RENT", "TRAILER", "WISHLIST", "INFO"));

    /**
     * The mini programme info keeps the live actions (watch, start over, record, cancel) and no
     * purchase or delete keys.
     */
    public static final List<String> MINI_PI_BUTTONS = Collections.unmodifiableList(Arrays.asList(
            "WATCH", "START_OVER", "RECORD_SINGLE", "RECORD_SERIES", "CANCEL_SINGLE", "CANCEL_SERIES", "INFO"));

    public static final List<String> MINI_PI_ALT_BUTTONS = Collections.unmodifiableList(Arrays.asList(
            "RECORD_SINGLE", "RECORD_SERIES", "CANCEL_SINGLE", "CANCEL_SERIES", "INFO"));

    public static final List<String> PURCHASES_BUTTONS = Collections.unmodifiableList(Arrays.asList(
            "WATCH", "TRAILER", "INFO"));

    /**
     * The _FOLDER suffix matters: ButtonHelper.getBundleButtons checks key.endsWith("_FOLDER") to
     * build folder-style bundle options. WATCH_ALL takes the place of WATCH.
     */
    private static final List<String> FOLDER_BUTTONS = Collections.unmodifiableList(Arrays.asList(
            "WATCH_ALL", "SUBSCRIBE_FOLDER", "BUNDLE_BUY_FOLDER", "BUNDLE_RENT_FOLDER", "TRAILER"));

    private ProgrammeButtonLists() {
    }

    /**
     * The button keys of a folder (collection or subscription): watch all, subscribe, the bundle
     * offers and the trailer.
     */
    public static List<String> forFolder(FolderAssetUI folder) {
        // Every caller gets the same unmodifiable list, so a caller that wants to change it must
        // copy it first.
        return FOLDER_BUTTONS;
    }

    /**
     * One TRAILER button when the asset has a trailer file (a folder's trailer plays with the
     * folder's contents), none otherwise.
     */
    public static List<ZalveLixButton> trailerButtons(ContentAssetUI asset) {
        List<ZalveLixButton> buttons = new ArrayList<>();
        // Returns an empty list rather than null, so callers can append the result without a
        // check.
        if (asset == null || asset.mAsset == null) {
            return buttons;
        }
        // Without a TRAILER-quality file there is no button, for folders as well as single assets.
        AssetFile trailer = KeyCodeUtils.findFile(asset.mAsset, VideoQuality.TRAILER);
        if (trailer == null) {
            return buttons;
        }
        if (asset instanceof FolderAssetUI) {
            // The bundle trailer option receives the folder and its converted contents rather than
            // the trailer file found above.
            List<AssetUI> contents = KeyCodeUtils.toAssets(((FolderAssetUI) asset).contents, null);
            buttons.add(WatchButton.of("TRAILER", new WatchBundleTrailerOption((FolderAssetUI) asset, contents)));
        } else {
            // A non-folder asset plays the trailer file found above directly.
            buttons.add(WatchButton.of("TRAILER", new TrailerOption(asset, trailer)));
        }
        // Holds at most one button.
        return buttons;
    }
}
