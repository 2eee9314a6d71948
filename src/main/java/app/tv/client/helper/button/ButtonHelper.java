package app.tv.client.helper.button;

import android.text.TextUtils;
import android.util.Pair;

import app.access.control.AccessControlManager;
import app.catalog.AppConfig;
import app.catalog.AssetFile;
import app.catalog.ContentItem;
import app.catalog.Folder;
import app.catalog.ItemPrice;
import app.catalog.PriceType;
import app.catalog.Program;
import app.catalog.Recording;
import app.catalog.SeriesInfo;
import app.catalog.SubscriptionType;
import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.FolderAssetUI;
import app.catalog.list.ProgramUI;
import app.catalog.list.RecordingUI;
import app.catalog.WatchHistoryEntry;
import app.catalog.ProductType;
import app.playback.watchoption.ThirdPartyWatchOption;
import app.playback.watchoption.VodCatchupOption;
import app.playback.watchoption.WatchBundleOption;
import app.playback.watchoption.WatchCatchupOption;
import app.playback.watchoption.WatchLiveOption;
import app.playback.watchoption.WatchOption;
import app.playback.watchoption.WatchRecordingOption;
import app.playback.watchoption.WatchStartOverOption;
import app.programme.button.ButtonGroup;
import app.programme.button.ComparableButton;
import app.programme.button.ProgrammeButtonsState;
import app.programme.button.PurchaseButton;
import app.programme.button.WatchButton;
import app.programme.button.ZalveLixButton;
import app.programme.seasons.KeyCodeUtils;
import app.settings.ContentUtils;
import purchase.options.BundleOption;
import purchase.options.PurchaseBundleOption;
import purchase.options.RentalBundleOption;
import recording.options.CancelSeriesOption;
import recording.options.CancelSingleOption;
import recording.options.DeleteSeriesOption;
import recording.options.DeleteSingleOption;
import recording.options.RecordSeriesOption;
import recording.options.RecordSingleOption;
import recording.options.RecordingOption;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds the buttons of the programme info screen from a programme's assets: watch options,
 * bundle offers, recording options, start over and button groups (used by ProgrammeButtonsState).
 */
public final class ButtonHelper {

    private ButtonHelper() {
    }

    /**
     * The watch buttons of an asset, in this order: its recording once it plays (aired or on air,
     * not only scheduled), the live stream (plus start over, unless the key list has its own
     * START_OVER), the catch-up of an ended programme, a folder's contents, or an on-demand asset
     * (its third-party app, if any, else the VOD stream). Each is a "WATCH" WatchButton; blocked
     * options are left out. The third-party app is the asset's own, else the one its subscription
     * names among the state's apps (which the RENT and BUY keys write into the asset after this key).
     */
    public static List<ZalveLixButton> getWatchButtons(ContentAssetUI asset, ProgrammeButtonsState state, boolean hasStartOverKey) {
        List<ZalveLixButton> buttons = new ArrayList<>();
        if (asset == null) {
            return buttons;
        }
        Map<String, List<WatchHistoryEntry>> watched = state != null && state.optionsById != null
                ? state.optionsById : Collections.<String, List<WatchHistoryEntry>>emptyMap();
        List<WatchOption> options = new ArrayList<>();
        Channel channel = asset.getChannel();
        if (asset instanceof RecordingUI) {
            if (channel != null && ((RecordingUI) asset).isRecordingPlayable()) {
                options.add(new WatchRecordingOption((RecordingUI) asset, channel, null, watched));
            }
        } else if (asset instanceof ProgramUI) {
            ProgramUI program = (ProgramUI) asset;
            RecordingUI recording = state != null ? state.getPlayableAsset(program) : null;
            if (recording != null && recording.isRecordingPlayable() && channel != null) {
                options.add(new WatchRecordingOption(recording, channel, null, watched));
            }
            if (channel != null) {
                if (program.isLive()) {
                    options.add(new WatchLiveOption(program, channel, null));
                } else if (program.isPast()) {
                    options.add(new WatchCatchupOption(program, channel, null, watched));
                }
            }
        } else if (asset instanceof FolderAssetUI) {
            options.add(new WatchBundleOption(asset, null, watched));
        } else {
            AppConfig thirdPartyApp = asset.getThirdPartyApp();
            if (thirdPartyApp == null && state != null) {
                thirdPartyApp = asset.getSubscriptionApp(state.thirdPartyApps);
            }
            if (thirdPartyApp != null) {
                options.add(new ThirdPartyWatchOption(asset, thirdPartyApp, null));
            } else if (state != null && hasWatchableFile(state.programmeList)) {
                options.add(new VodCatchupOption(asset, null, watched));
            }
        }
        for (WatchOption option : options) {
            if (!option.isPlaybackBlocked()) {
                buttons.add(WatchButton.of("WATCH", option));
            }
        }
        // A live programme also offers start over when its channel allows it and the key list
        // does not place START_OVER itself.
        if (!hasStartOverKey && asset instanceof ProgramUI && asset.isLive() && channel != null
                && KeyCodeUtils.isStartOverEnabled(asset.mAsset, channel.getChannel())) {
            WatchButton startOver = createStartOverButton(new WatchStartOverOption(asset, channel, null, ProductType.LIVE), false);
            if (startOver != null) {
                buttons.add(startOver);
            }
        }
        return buttons;
    }

    /**
     * True when a file of the page's programmes can be watched as it is: free, or bought at no
     * further cost.
     */
    private static boolean hasWatchableFile(List<ContentItem> programmes) {
        for (ContentItem item : programmes) {
            if (item == null) {
                continue;
            }
            for (List<AssetFile> files : item.streams.values()) {
                for (AssetFile file : files) {
                    if (ContentUtils.findPurchaseType(file) != null) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The bundle offers of the given type among bundles (Folder items with a bundle price). The
     * first value is true when one of the bundles is already purchased, in which case no offer
     * buttons are built at all. The third-party app of each bundle is looked up in apps.
     */
    public static Pair<Boolean, List<ZalveLixButton>> getBundleButtons(List<? extends ContentItem> bundles,
                                                                       Map<String, AppConfig> apps,
                                                                       SubscriptionType type,
                                                                       String key) {
        List<ZalveLixButton> buttons = new ArrayList<>();
        boolean purchased = false;
        boolean isFolder = key != null && key.endsWith("_FOLDER");
        if (bundles != null) {
            for (ContentItem item : bundles) {
                if (!(item instanceof Folder)) {
                    continue;
                }
                Folder folder = (Folder) item;
                ItemPrice price = folder.bundlePrice;
                if (price == null) {
                    continue;
                }
                if (price.purchaseType == PriceType.PURCHASED || price.purchaseType == PriceType.COLLECTION_PURCHASED) {
                    purchased = true;
                    continue;
                }
                if (type != null && price.type != type) {
                    continue;
                }
                FolderAssetUI folderAsset = FolderAssetUI.create(folder, null);
                if (folderAsset == null) {
                    continue;
                }
                if (apps != null) {
                    AppConfig app = folderAsset.getSubscriptionApp(apps);
                    if (app != null) {
                        folder.mThirdPartyApp = app;
                    }
                }
                BundleOption option = type == SubscriptionType.RENTAL
                        ? new RentalBundleOption(folderAsset, price, isFolder)
                        : new PurchaseBundleOption(folderAsset, price, isFolder);
                buttons.add(new PurchaseButton(key, option));
            }
        }
        if (purchased) {
            buttons.clear();
        }
        return Pair.create(purchased, buttons);
    }

    /**
     * The bundles (folders with a bundle price) among the given contents.
     */
    public static List<ContentItem> filterBundles(String key, List<ContentItem> contents) {
        List<ContentItem> bundles = new ArrayList<>();
        if (contents != null) {
            for (ContentItem item : contents) {
                if (item instanceof Folder && ((Folder) item).bundlePrice != null) {
                    bundles.add(item);
                }
            }
        }
        return bundles;
    }

    /**
     * The bundles (folders with a bundle price) among the given folder assets.
     */
    public static List<ContentItem> filterFolderBundles(String key, List<FolderAssetUI> folders) {
        List<ContentItem> contents = new ArrayList<>();
        if (folders != null) {
            for (FolderAssetUI folder : folders) {
                if (folder != null && folder.mAsset != null) {
                    contents.add(folder.mAsset);
                }
            }
        }
        return filterBundles(key, contents);
    }

    /**
     * Adds the recording options of the given programmes to options (keys RECORD_SINGLE,
     * RECORD_SERIES, CANCEL_SINGLE, CANCEL_SERIES, DELETE_SINGLE, DELETE_SERIES). A programme with
     * a recording can be cancelled (not ended yet) or deleted; one without can be recorded when
     * its channel is recordable and it has not ended. Series options come from the series
     * recording of the programme's series (state.productsById) or, without one, a series record.
     * handledIds and handledSeriesIds keep every programme and series to one option set.
     */
    public static void collectRecordingOptions(List<ContentAssetUI> programs, String channelKey, ProgrammeButtonsState state,
                                               Map<String, List<RecordingOption>> options,
                                               Set<Integer> handledIds, Set<Integer> handledSeriesIds) {
        if (programs == null || !AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RECORDINGS)) {
            return;
        }
        for (ContentAssetUI asset : programs) {
            if (!(asset instanceof ProgramUI) || !(asset.mAsset instanceof Program)) {
                continue;
            }
            ProgramUI program = (ProgramUI) asset;
            Program item = (Program) program.mAsset;
            if (!handledIds.add(item.id)) {
                continue;
            }
            // A related copy of the page's own programme (same channel key) has no channel of its own: it takes the page's.
            Channel channel = program.getChannel() == null && state != null && state.asset != null
                    && TextUtils.equals(program.getChannelKey(), channelKey) ? state.asset.getChannel() : program.getChannel();
            boolean recordable = channel != null && channel.getChannel() != null && channel.getChannel().recordable;
            RecordingUI recordingUI = state != null ? state.getPlayableAsset(program) : null;
            Recording recording = recordingUI != null && recordingUI.mAsset instanceof Recording ? (Recording) recordingUI.mAsset : null;
            if (recording != null) {
                if (!program.isPast()) {
                    add(options, "CANCEL_SINGLE", new CancelSingleOption(program, recording));
                } else {
                    add(options, "DELETE_SINGLE", new DeleteSingleOption(program, recording));
                }
            } else if (recordable && !program.isPast()) {
                add(options, "RECORD_SINGLE", new RecordSingleOption(program, channel));
            }
            String seriesId = item.seriesId;
            if (!TextUtils.isEmpty(seriesId) && handledSeriesIds.add(seriesId.hashCode())) {
                SeriesInfo series = state != null && state.productsById != null ? state.productsById.get(seriesId) : null;
                if (series != null) {
                    add(options, "CANCEL_SERIES", new CancelSeriesOption(program, series));
                    add(options, "DELETE_SERIES", new DeleteSeriesOption(program, series));
                } else if (recordable && !program.isPast()) {
                    add(options, "RECORD_SERIES", new RecordSeriesOption(program, channel));
                }
            }
        }
    }

    private static void add(Map<String, List<RecordingOption>> options, String key, RecordingOption option) {
        List<RecordingOption> list = options.get(key);
        if (list == null) {
            list = new ArrayList<>();
            options.put(key, list);
        }
        list.add(option);
    }

    /**
     * Whether options holds at least one option under key.
     */
    public static boolean hasOptions(String key, Map<String, List<RecordingOption>> options) {
        if (options == null) {
            return false;
        }
        List<RecordingOption> list = options.get(key);
        return list != null && !list.isEmpty();
    }

    /**
     * A START_OVER button for the option, or null when its playback is blocked (unless force).
     */
    public static WatchButton createStartOverButton(WatchStartOverOption option, boolean force) {
        if (option == null || (!force && option.isPlaybackBlocked())) {
            return null;
        }
        return WatchButton.of("START_OVER", option);
    }

    /**
     * A sorted copy: comparable buttons (purchase offers) by their own order (quality), the others
     * keep their place relative to each other.
     */
    public static List<ZalveLixButton> sortOptions(List<ZalveLixButton> buttons) {
        List<ZalveLixButton> sorted = new ArrayList<>();
        if (buttons == null) {
            return sorted;
        }
        sorted.addAll(buttons);
        List<ZalveLixButton> comparable = new ArrayList<>();
        for (ZalveLixButton button : sorted) {
            if (button instanceof ComparableButton) {
                comparable.add(button);
            }
        }
        Collections.sort(comparable, (first, second) -> ((ComparableButton) first).compareTo(second));
        int next = 0;
        for (int i = 0; i < sorted.size(); i++) {
            if (sorted.get(i) instanceof ComparableButton) {
                sorted.set(i, comparable.get(next++));
            }
        }
        return sorted;
    }

    /**
     * No button for an empty list, the button itself for one, and a ButtonGroup of the key for
     * several.
     */
    public static List<ZalveLixButton> createGroupButtons(String key, List<ZalveLixButton> buttons) {
        List<ZalveLixButton> result = new ArrayList<>();
        if (buttons == null || buttons.isEmpty()) {
            return result;
        }
        if (buttons.size() == 1) {
            result.add(buttons.get(0));
        } else {
            result.add(ButtonGroup.of(key, buttons));
        }
        return result;
    }
}
