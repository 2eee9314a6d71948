/*
 * Keeps the state of one programme (its id, rail, asset, content lists, third-party apps,
 * recordings, wishlist flag and a set of pending ids) and turns it into the programme's action
 * buttons. Callers set programmeId, queue ids with updateIds or appendIds, and clear them with
 * removeId. When the last pending id is removed, updateButtons runs. It reads the rail and asset
 * back through the view model's holder and picks a key list from the folder or the rail. It turns
 * each key into zero or more buttons and posts the list, then a refresh signal, to the view model.
 * Most public methods synchronize on the instance, but updateButtons, getAllContents,
 * getPlayableAsset and getAssetKey do not.
 */
package app.programme.button;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;

import app.access.control.AccessControlManager;
import app.catalog.AppConfig;
import app.catalog.AssetFile;
import app.catalog.ContentItem;
import app.catalog.Folder;
import app.catalog.ItemPrice;
import app.catalog.SubscriptionType;
import app.catalog.PlaybackFeature;
import app.catalog.Program;
import app.catalog.PriceType;
import app.catalog.ProductType;
import app.catalog.Recording;
import app.catalog.SeriesInfo;
import app.download.state.StreamType;
import app.catalog.VideoQuality;
import app.catalog.VodAsset;
import app.catalog.WatchHistoryEntry;
import app.settings.ItemPriorityComparator;
import app.tv.client.helper.button.ButtonHelper;
import app.util.text.CollectionJoiner;
import app.tv.client.screen.programme.buttons.ProgrammeButtonLists;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.FolderAssetUI;
import app.catalog.list.ProgramUI;
import app.catalog.list.RecordingUI;
import app.playback.watchoption.WatchStartOverOption;
import purchase.options.AssetPurchaseOption;
import purchase.options.PurchaseOption;
import purchase.options.RentalOption;
import recording.options.ProtectSingleOption;
import recording.options.RecordingOption;
import recording.options.UnprotectSingleOption;
import app.tv.client.ui.asset.playlist.PlaylistState;
import app.zalvelix.callbacks.ZalveLixButtonsListener;
import android.text.TextUtils;
import app.settings.AppUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlin.NoWhenBranchMatchedException;

/**
 * Every guarded operation compares its id argument with programmeId, so an instance answers for
 * one programme at a time. Calls made with any other id are ignored, or they return null or an
 * empty list.
 */
public class ProgrammeButtonsState {

    /**
     * Ids still outstanding for the current programme. Because it is a set, adding the same id
     * twice needs only one removeId before the set can empty, and emptying it is what triggers
     * updateButtons.
     */
    public final Set<String> pendingIds = new HashSet<>();

    /**
     * Has no methods of its own. updateButtons casts it to ZalveLixButtonsListener to reach the
     * view model, so any other implementation fails there with a ClassCastException.
     */
    public interface Callback {
    }

    /**
     * Programme id.
     */
    public String programmeId;

    /**
     * Read by updateButtons as the rail name that selects the key list, for example
     * "SCHEDULED_RAIL" or "MINI_PI". A null or empty value makes updateButtons post nothing.
     */
    public String channelId;

    /**
     * Assets from programme.
     */
    public ContentAssetUI asset;

    public Map<String, List<WatchHistoryEntry>> optionsById = new HashMap<>();

    /**
     * Passed to getSubscriptionApp while building SUBSCRIBE and BUY/RENT buttons, and to
     * getBundleButtons for the bundle keys. A non-null match is written onto the content item's
     * mThirdPartyApp.
     */
    public Map<String, AppConfig> thirdPartyApps = new HashMap<>();

    /**
     * Replaced as a whole, never merged, by applyContents. It is the source of the purchase-state
     * check for SUBSCRIBE and of the assets scanned for BUY and RENT.
     */
    public List<ContentItem> programmeList = new ArrayList<>();

    /**
     * Appended after the asset's own contents in getFilteredContents and handed to every rental or
     * purchase option. A null list is replaced by an empty one at each of those uses.
     */
    public List<ContentItem> extraContents = new ArrayList<>();

    /**
     * Flattened by getAllContents, whose result feeds bundle filtering for the BUNDLE_BUY and
     * BUNDLE_RENT keys.
     */
    public Map<String, List<ContentItem>> contentsById = new HashMap<>();

    public Map<String, List<String>> relatedIds = new HashMap<>();

    /**
     * Three-state flag. Null produces no WISHLIST button, while true or false produces one button
     * carrying that state.
     */
    public Boolean wishlisted;

    /**
     * Only read by updateButtons, and a null value makes that method do nothing.
     */
    public Callback callback;
    /**
     * Scanned for Folder values when the SUBSCRIBE key is built.
     */
    public final Map<String, ContentItem> assetsById = new HashMap<>();
    public final Map<String, SeriesInfo> productsById = new HashMap<>();
    /**
     * Keyed by getAssetKey and read by getPlayableAsset to find the recording behind a programme
     * cell.
     */
    public final Map<String, Recording> protectionById = new HashMap<>();
    public final List<ContentItem> allContents = new ArrayList<>();

    /**
     * Joins the programme asset id and the file id with no separator, so asset id 12 and file id
     * "3" give "123".
     */
    @NonNull
    public static String buildKey(@NonNull ContentAssetUI mAsset, @NonNull AssetFile asset) {
        return "" + mAsset.getId() + asset.id;
    }

    /**
     * The owned price state of a file (PURCHASED, SUBSCRIPTION_PURCHASED or COLLECTION_PURCHASED),
     * or null when none of its prices is owned.
     */
    @Nullable
    private static PriceType getPurchaseState(@Nullable AssetFile file) {
        // A null file or a null price list counts as not owned.
        if (file == null || file.getItemPrices() == null) {
            return null;
        }
        // The first owned price in list order decides the result. Null entries are skipped, and
        // other price types such as FOR_PURCHASE are passed over.
        for (ItemPrice price : file.getItemPrices()) {
            if (price != null && (price.purchaseType == PriceType.PURCHASED
                    || price.purchaseType == PriceType.SUBSCRIPTION_PURCHASED
                    || price.purchaseType == PriceType.COLLECTION_PURCHASED)) {
                return price.purchaseType;
            }
        }
        return null;
    }

    /**
     * Adds the specified {@code ids} to the pending ids, clearing the pending ids first if
     * {@code reset} is {@code true}.
     */
    public final synchronized void updateIds(String creditId,
                                             boolean reset,
                                             List<String> ids) {
        // Ids for any other programme are dropped silently.
        if (isProgramme(creditId)) {
            if (reset) {
                // do we need to reset the list?
                pendingIds.size();
                CollectionJoiner.join(pendingIds, id -> id);
                // Clearing before the add means that a reset call leaves exactly the given ids
                // pending.
                pendingIds.clear();
            }

            // ids must not be null, since addAll throws NullPointerException on a null collection.
            // Adding ids never triggers updateButtons itself; only removeId emptying the set does.
            pendingIds.addAll(ids);

            pendingIds.size();
            CollectionJoiner.join(ids, id -> id);
        }
    }

    /**
     * Wraps the varargs into a fixed-size list and never resets. Calling it with no ids changes
     * nothing.
     */
    public synchronized void appendIds(String creditId,
                                       String... ids) {
        updateIds(creditId, false, Arrays.asList(ids));
    }

    /**
     * Builds a new list by concatenating every list in contentsById, in the map's iteration order,
     * which HashMap leaves unspecified. Items that appear under several keys appear several times,
     * and a null list value would make addAll throw.
     */
    public List<ContentItem> getAllContents() {
        ArrayList<ContentItem> allContents = new ArrayList<>();
        Map<String, List<ContentItem>> contentsById = this.contentsById;
        if (contentsById != null) {
            for (Map.Entry<String, List<ContentItem>> item : contentsById.entrySet()) {
                allContents.addAll(item.getValue());
            }
        }
        return allContents;
    }

    /**
     * updateButtons depends on the null returned for a foreign id to stop early.
     */
    public synchronized ContentAssetUI getAsset(String programmeId) {
        return isProgramme(programmeId) ? asset : null;
    }

    public synchronized String getChannelId(String programmeId) {
        return isProgramme(programmeId) ? channelId : null;
    }

    /**
     * Looks up the recording by the key of the cell's underlying item. When no entry exists, null
     * is passed to RecordingUI.create.
     */
    public RecordingUI getPlayableAsset(@NonNull ProgramUI cell) {
        String key = getAssetKey(cell.mAsset);
        Recording reminder = protectionById.get(key);
        return RecordingUI.create(reminder, null);
    }

    /**
     * For a Program the key is internalId, an underscore and channelEpgId, so "p1" on channel "c7"
     * gives "p1_c7". Any other item uses its numeric id, so 42 gives "42". A null item falls
     * through to item.id and throws.
     */
    public String getAssetKey(ContentItem item) {
        if (item instanceof Program) {
            return item.internalId + "_" + ((Program) item).channelEpgId;
        } else {
            return Integer.toString(item.id);
        }
    }

    /**
     * Calls equals on programmeId, so programmeId must be set before any guarded method runs. A
     * null creditId simply returns false.
     */
    public final synchronized boolean isProgramme(String creditId) {
        return programmeId.equals(creditId);
    }

    @NonNull
    public synchronized List<ContentItem> getFilteredContents(@NonNull String creditId, @NonNull ContentAssetUI asset) {
        ArrayList<ContentItem> filtered = new ArrayList<>();
        if (isProgramme(creditId)) {
            // Uses the asset passed in rather than the field. Its getAssets list must be non-null
            // for addAll to succeed.
            List<ContentItem> contents = asset.getAssets();
            ArrayList<ContentItem> rvalue = new ArrayList<>();
            rvalue.addAll(contents);
            List<ContentItem> extraContents = this.extraContents;
            if (extraContents != null) {
                rvalue.addAll(extraContents);
            }

            // let's filter the contents of the asset.
            for (ContentItem value : rvalue) {
                // keep items that are no deep link or that have a deep link action.
                boolean isDeepLink = value.hasDeepLink();
                boolean isDeepLinkAction = value.hasDeepLinkAction();
                // After this line, isDeepLink is true for an item without a deep link, or for one
                // with a deep link that also has a deep-link action. Only an item with a link and
                // no action is rejected.
                isDeepLink = !isDeepLink || isDeepLinkAction;

                // wishlist?
                boolean isWishlist = false;
                // The null check before unboxing keeps a missing WISHLIST tag from throwing. A
                // null tag map or an absent tag leaves the item out.
                if (value.contentTags != null && ((value.contentTags.get(PlaybackFeature.WISHLIST) != null) &&
                        value.contentTags.get(PlaybackFeature.WISHLIST))) {
                    isWishlist = true;
                }

                // A kept item passes the deep-link test and the wishlist test, and then needs
                // either the wishlist feature enabled or to be a VodAsset.
                if (isDeepLink && isWishlist && (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX_WISHLIST) || (value instanceof VodAsset))) {
                    filtered.add(value);
                }
            }
        }
        return filtered;
    }

    public synchronized void removeId(String creditId,
                                      String id) {
        if (isProgramme(creditId)) {
            pendingIds.size();
            CollectionJoiner.join(pendingIds, pendingId -> pendingId);

            // Only a real removal counts, so removing an absent id, or removing from an already
            // empty set, never rebuilds buttons.
            if (pendingIds.remove(id)) {
                // are we done?
                pendingIds.size();
                // Runs each time the last pending id goes, while still holding this instance's
                // lock, and updateButtons then calls back into synchronized getters of the holder.
                if (pendingIds.size() == 0) {
                    // update buttons.
                    updateButtons(creditId);
                }
            }
        }
    }

    /**
     * Same as applyContents with sorting switched on.
     */
    public synchronized void setContents(@Nullable String key, @Nullable List<ContentItem> contents, boolean allContents) {
        applyContents(key, contents, allContents, true);
    }

    public synchronized void applyContents(@Nullable String key, @Nullable List<ContentItem> contents, boolean allContents, boolean sort) {
        // With allContents false the list is applied for any key. With it true the list is applied
        // only when the key matches the current programme, and a null key never matches.
        if (!allContents || isProgramme(key)) {
            if (contents != null) {
                // Copies into a new ArrayList, so later changes to the caller's list do not
                // reorder or resize programmeList. Null contents leave the old list in place.
                programmeList = new ArrayList<>(contents);
                if (sort && (programmeList != null && programmeList.size() > 1)) {
                    // Collections.sort is stable, so items that ItemPriorityComparator ranks equal
                    // keep their input order. Lists of zero or one element are not sorted.
                    Collections.sort(programmeList, ItemPriorityComparator.INSTANCE);
                }
            }
        }
    }

    /**
     * Builds the buttons of the programme and posts them to the view model of the callback.
     */
    public final void updateButtons(String programmeId) {
        // Read once into a local so a concurrent change of the field cannot switch listeners part
        // way through.
        Callback listener = callback;
        if (listener != null) {
            ZalveLixButtonsViewModel viewModel = ((ZalveLixButtonsListener) listener).viewModel;
            // Both values come through the view model's holder, not this instance. Each is null
            // unless programmeId is the holder's current programme.
            String rail = viewModel.holder.getChannelId(programmeId);
            ContentAssetUI asset = viewModel.holder.getAsset(programmeId);
            // Either a missing rail or a missing asset ends the update without posting anything,
            // not even an empty list.
            if (!TextUtils.isEmpty(rail) && asset != null) {
                boolean isFolder = asset instanceof FolderAssetUI;
                ArrayList buttons;
                // For a folder the key list comes from ProgrammeButtonLists.forFolder. Each
                // recognised key adds its buttons and moves on, and unrecognised keys add nothing.
                if (isFolder) {
                    FolderAssetUI folder = (FolderAssetUI) asset;
                    buttons = new ArrayList<>();
                    for (String key : ProgrammeButtonLists.forFolder(folder)) {
                        // Adds watch buttons with start-over switched off and points any playlist
                        // at this folder from its first item. A null contents list becomes an
                        // empty one, so the playlist never holds null contents.
                        if ("WATCH_ALL".equals(key)) {
                            buttons.addAll(ButtonHelper.getWatchButtons(folder, viewModel.holder, false));
                            PlaylistState playlist = viewModel.playlistState;
                            if (playlist != null) {
                                playlist.originalAsset = folder;
                                List<ContentItem> contents = folder.contents;
                                if (contents == null) {
                                    contents = new ArrayList<>();
                                }
                                playlist.contents = contents;
                                playlist.position = 0;
                            }
                            continue;
                        }
                        // The purchase lookup always runs first, and a true first element in its
                        // pair suppresses both keys. For the rent key the rental lookup runs only
                        // when the purchase pair's first element is false, and that second pair's
                        // first element decides in the same way.
                        if ("BUNDLE_BUY_FOLDER".equals(key) || "BUNDLE_RENT_FOLDER".equals(key)) {
                            ArrayList bundleButtons = new ArrayList<>();
                            Pair pair = ButtonHelper.getBundleButtons(
                                    ButtonHelper.filterFolderBundles(key, Collections.singletonList(folder)), null,
                                    SubscriptionType.PURCHASE, "BUNDLE_BUY_FOLDER");
                            if (key.equals("BUNDLE_BUY_FOLDER")) {
                                if (!(Boolean) pair.first) {
                                    bundleButtons.addAll((Collection) pair.second);
                                }
                            } else if (!(Boolean) pair.first) {
                                Pair rentPair = ButtonHelper.getBundleButtons(
                                        ButtonHelper.filterFolderBundles(key, Collections.singletonList(folder)), null,
                                        SubscriptionType.RENTAL, "BUNDLE_RENT_FOLDER");
                                if (!(Boolean) rentPair.first) {
                                    bundleButtons.addAll((Collection) rentPair.second);
                                }
                            }
                            buttons.addAll(bundleButtons);
                            continue;
                        }
                        if (key.equals("SUBSCRIBE_FOLDER")) {
                            // Needs a subscription folder that is either subscribable or whose
                            // underlying item, cast to Folder, is subscription-purchasable.
                            // Otherwise the key adds an empty list.
                            buttons.addAll(folder.isSubscriptionFolder() && (folder.isSubscribable() || ((Folder) folder.mAsset).isSubscriptionPurchasable())
                                    ? Collections.singletonList(new SubscribeFolderButton(folder)) : new ArrayList());
                            continue;
                        }
                        if ("TRAILER".equals(key)) {
                            buttons.addAll(ProgrammeButtonLists.trailerButtons(folder));
                        }
                    }
                } else {
                    buttons = new ArrayList<>();
                    List<String> keys;
                    if (isFolder) {
                        keys = ProgrammeButtonLists.forFolder((FolderAssetUI) asset);
                    } else {
                        // Only non-folder assets reach this point. The rail picks the list, and
                        // hasAlternateButtons picks between the plain and the ALT variant.
                        boolean alternate = asset.hasAlternateButtons();
                        // rail is non-null here because of the isEmpty check above. Unknown rails,
                        // and non-recordings on WATCH_NEXT_RAIL, use the DEFAULT lists.
                        // PURCHASES_RENTALS_RAIL ignores the alternate flag.
                        switch (rail) {
                            case "WATCH_NEXT_RAIL":
                                if (asset instanceof RecordingUI) {
                                    keys = alternate ? ProgrammeButtonLists.WATCH_NEXT_RECORDING_ALT_BUTTONS
                                            : ProgrammeButtonLists.WATCH_NEXT_RECORDING_BUTTONS;
                                } else {
                                    keys = alternate ? ProgrammeButtonLists.DEFAULT_ALT_BUTTONS
                                            : ProgrammeButtonLists.DEFAULT_BUTTONS;
                                }
                                break;
                            case "SCHEDULED_RAIL":
                                keys = alternate ? ProgrammeButtonLists.SCHEDULED_ALT_BUTTONS
                                        : ProgrammeButtonLists.SCHEDULED_BUTTONS;
                                break;
                            case "RECORDED_RAIL":
                            case "RECORDED_CATEGORY_RAIL":
                                keys = alternate ? ProgrammeButtonLists.RECORDED_ALT_BUTTONS
                                        : ProgrammeButtonLists.RECORDED_BUTTONS;
                                break;
                            case "ONDEMAND_RAIL":
                                keys = alternate ? ProgrammeButtonLists.ONDEMAND_ALT_BUTTONS
                                        : ProgrammeButtonLists.ONDEMAND_BUTTONS;
                                break;
                            case "MINI_PI":
                                keys = alternate ? ProgrammeButtonLists.MINI_PI_ALT_BUTTONS
                                        : ProgrammeButtonLists.MINI_PI_BUTTONS;
                                break;
                            case "PURCHASES_RENTALS_RAIL":
                                keys = ProgrammeButtonLists.PURCHASES_BUTTONS;
                                break;
                            default:
                                keys = alternate ? ProgrammeButtonLists.DEFAULT_ALT_BUTTONS
                                        : ProgrammeButtonLists.DEFAULT_BUTTONS;
                                break;
                        }
                    }
                    // Keys are processed in list order, and each key's buttons are appended unless
                    // that key sets prepend.
                    for (String key : keys) {
                        List keyButtons;
                        // buttons to be placed before the others.
                        boolean prepend = false;
                        switch (key) {
                            // All six recording keys share one computation of the option map, and
                            // that computation is repeated from scratch for every such key present
                            // in the list.
                            case "CANCEL_SERIES":
                            case "CANCEL_SINGLE":
                            case "RECORD_SERIES":
                            case "RECORD_SINGLE":
                            case "DELETE_SERIES":
                            case "DELETE_SINGLE": {
                                ProgrammeButtonsState state = viewModel.holder;
                                System.currentTimeMillis();
                                // All six lists are seeded up front so that options.get never
                                // returns null for these keys. collectRecordingOptions fills them.
                                HashMap<String, List<RecordingOption>> options = new HashMap<>();
                                options.put("RECORD_SINGLE", new ArrayList<>());
                                options.put("RECORD_SERIES", new ArrayList<>());
                                options.put("CANCEL_SINGLE", new ArrayList<>());
                                options.put("CANCEL_SERIES", new ArrayList<>());
                                options.put("DELETE_SINGLE", new ArrayList<>());
                                options.put("DELETE_SERIES", new ArrayList<>());
                                // Groups the asset, or its children, by start date. Only ProgramUI
                                // entries count, and the TreeMap orders the groups by ascending
                                // start time.
                                List<ContentAssetUI> relatedAssets = asset.getSelfOrChildren();
                                TreeMap<Long, List<ContentAssetUI>> programsByStart = new TreeMap<>();
                                if (relatedAssets != null) {
                                    for (ContentAssetUI related : relatedAssets) {
                                        if (related instanceof ProgramUI) {
                                            long startTime = ((ProgramUI) related).getStartDate();
                                            if (!programsByStart.containsKey(startTime)) {
                                                programsByStart.put(startTime, new ArrayList<>());
                                            }
                                            programsByStart.get(startTime).add(related);
                                        }
                                    }
                                }
                                // These two sets are passed to every collectRecordingOptions call,
                                // so all the groups share them.
                                HashSet<Integer> handledIds = new HashSet<>();
                                HashSet<Integer> handledSeriesIds = new HashSet<>();
                                long currentStart = -1L;
                                boolean hasCurrent = false;
                                // the programs starting with the asset are handled first.
                                if (asset instanceof ProgramUI) {
                                    ProgramUI program = (ProgramUI) asset;
                                    if (programsByStart.containsKey(program.getStartDate())) {
                                        currentStart = program.getStartDate();
                                        List<ContentAssetUI> current = programsByStart.get(currentStart);
                                        AppUtils2.size(current);
                                        ButtonHelper.collectRecordingOptions(current, asset.getChannelKey(), state, options,
                                                handledIds, handledSeriesIds);
                                        hasCurrent = true;
                                    }
                                }
                                for (Map.Entry<Long, List<ContentAssetUI>> entry : programsByStart.entrySet()) {
                                    if (hasCurrent && currentStart == entry.getKey()) {
                                        continue;
                                    }
                                    AppUtils2.size(entry.getValue());
                                    ButtonHelper.collectRecordingOptions(entry.getValue(), asset.getChannelKey(), state, options,
                                            handledIds, handledSeriesIds);
                                }
                                // A series that can be cancelled or deleted offers no series
                                // recording. For example, any CANCEL_SERIES option empties
                                // RECORD_SERIES.
                                if (ButtonHelper.hasOptions("CANCEL_SERIES", options)
                                        || ButtonHelper.hasOptions("DELETE_SERIES", options)) {
                                    List<RecordingOption> recordOptions = options.get("RECORD_SERIES");
                                    if (recordOptions != null) {
                                        recordOptions.clear();
                                    }
                                }
                                // The same rule applies to single recordings: any cancel or delete
                                // option for a single empties RECORD_SINGLE.
                                if (ButtonHelper.hasOptions("CANCEL_SINGLE", options)
                                        || ButtonHelper.hasOptions("DELETE_SINGLE", options)) {
                                    List<RecordingOption> recordOptions = options.get("RECORD_SINGLE");
                                    if (recordOptions != null) {
                                        recordOptions.clear();
                                    }
                                }
                                if (!options.isEmpty()) {
                                    for (String optionKey : Arrays.asList(new String[]{"CANCEL_SERIES",
                                            "CANCEL_SINGLE", "DELETE_SERIES", "DELETE_SINGLE"})) {
                                        List<RecordingOption> keyOptions = options.get(optionKey);
                                        if (keyOptions != null) {
                                            options.put(optionKey, keyOptions);
                                        }
                                    }
                                }
                                System.currentTimeMillis();
                                List<RecordingOption> keyOptions = options.get(key);
                                ZalveLixButton button;
                                if (!AppUtils2.isEmpty(keyOptions)) {
                                    // Several options for a record key become a ButtonGroup of
                                    // RecordButtons. Any other key with several options shows only
                                    // the first, so two CANCEL_SINGLE options give one button,
                                    // while two RECORD_SINGLE options give a group of two.
                                    if (AppUtils2.size(keyOptions) > 1 && (key.equals("RECORD_SINGLE")
                                            || key.equals("RECORD_SERIES"))) {
                                        ArrayList<ZalveLixButton> optionButtons = new ArrayList<>();
                                        for (RecordingOption option : keyOptions) {
                                            optionButtons.add(RecordButton.of(key, option));
                                        }
                                        button = ButtonGroup.of(key, optionButtons);
                                    } else {
                                        button = RecordButton.of(key, keyOptions.get(0));
                                    }
                                } else {
                                    button = null;
                                }
                                // An empty or missing option list gives this key no button.
                                keyButtons = button != null ? Collections.singletonList(button) : new ArrayList<>();
                                break;
                            }
                            case "START_OVER": {
                                keyButtons = null;
                                // Start-over is offered only on the MINI_PI rail, as a
                                // live-product option. On other rails keyButtons stays null.
                                if (asset != null && "MINI_PI".equals(rail)) {
                                    WatchButton startOverButton = ButtonHelper.createStartOverButton(
                                            new WatchStartOverOption(asset, null, null, ProductType.LIVE), false);
                                    if (startOverButton != null) {
                                        keyButtons = Collections.singletonList(startOverButton);
                                    }
                                }
                                break;
                            }
                            case "SUBSCRIBE": {
                                ProgrammeButtonsState state = viewModel.holder;
                                ArrayList subscribeButtons = new ArrayList<>();
                                // With the purchase feature off, SUBSCRIBE always contributes an
                                // empty list.
                                if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.PURCHASE)) {
                                    List<ContentItem> programmes = state.programmeList;
                                    // is any file of the programmes already in a purchase state?
                                    boolean hasPurchaseState = false;
                                    if (programmes != null) {
                                        // The labelled break leaves all three loops at the first
                                        // file that has an owned price, and any owned file
                                        // anywhere suppresses every subscribe button.
                                        itemLoop:
                                        for (ContentItem item : programmes) {
                                            if (item != null) {
                                                Map<VideoQuality, List<AssetFile>> streams = item.streams;
                                                if (streams != null) {
                                                    for (Map.Entry<VideoQuality, List<AssetFile>> entry : streams.entrySet()) {
                                                        for (AssetFile file : entry.getValue()) {
                                                            if (getPurchaseState(file) != null) {
                                                                hasPurchaseState = true;
                                                                break itemLoop;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    Map<String, ContentItem> assets = state.assetsById;
                                    // Stops at the first subscribed folder. Folders visited before
                                    // it in HashMap order may already have added buttons, while
                                    // those after it add none.
                                    if (!hasPurchaseState && assets != null) {
                                        for (ContentItem item : assets.values()) {
                                            if (item instanceof Folder) {
                                                Folder folder = (Folder) item;
                                                if (folder.isSubscribed()) {
                                                    break;
                                                }
                                                if (folder.isSubscriptionPurchasable()) {
                                                    // The third-party app is looked up from the
                                                    // programme's asset, not from the folder, and is
                                                    // then stored on the folder.
                                                    AppConfig thirdPartyApp = asset.getSubscriptionApp(state.thirdPartyApps);
                                                    if (thirdPartyApp != null) {
                                                        folder.mThirdPartyApp = thirdPartyApp;
                                                    }
                                                    FolderAssetUI folderAsset = FolderAssetUI.create(folder, null);
                                                    // When FolderAssetUI.create returns null, a null
                                                    // element is added to the list.
                                                    subscribeButtons.add(folderAsset == null ? null : new SubscribeButton(folderAsset));
                                                }
                                            }
                                        }
                                    }
                                }
                                keyButtons = subscribeButtons;
                                break;
                            }
                            case "TRAILER":
                                keyButtons = ProgrammeButtonLists.trailerButtons(asset);
                                break;
                            case "WISHLIST": {
                                Boolean wishlisted = viewModel.holder.wishlisted;
                                if (wishlisted != null) {
                                    boolean booleanValue = wishlisted;
                                    keyButtons = Collections.singletonList(new WishlistButton(asset, booleanValue));
                                } else {
                                    keyButtons = new ArrayList<>();
                                }
                                break;
                            }
                            case "BUY":
                            case "RENT": {
                                ProgrammeButtonsState state = viewModel.holder;
                                // Both keys rebuild the same scan over programmeList
                                // independently. A null state makes fromAssets receive null.
                                List<ContentAssetUI> purchasableAssets = ContentAssetUI.fromAssets(
                                        state != null ? state.programmeList : null, null);
                                ArrayList<ZalveLixButton> rentButtons = new ArrayList<>();
                                ArrayList<ZalveLixButton> buyButtons = new ArrayList<>();
                                boolean hasRentedPurchase = false;
                                VideoQuality bestPurchasedQuality = null;
                                for (ContentAssetUI purchasableAsset : purchasableAssets) {
                                    Map<VideoQuality, List<AssetFile>> streams = purchasableAsset.mAsset.streams;
                                    if (streams != null) {
                                        for (Map.Entry<VideoQuality, List<AssetFile>> entry : streams.entrySet()) {
                                            // Only UHD, HD and SD streams are considered, and
                                            // every other quality is skipped.
                                            if (entry.getKey() == VideoQuality.UHD || entry.getKey() == VideoQuality.HD
                                                    || entry.getKey() == VideoQuality.SD) {
                                                List<AssetFile> files = entry.getValue();
                                                // Offers are gathered per quality under keys such as
                                                // "RENTAL_PURCHASED". The first offer for a key wins
                                                // across all files of that quality.
                                                HashMap<String, WatchOptionWrapper> offerButtons = new HashMap<>();
                                                if (!AppUtils2.isEmpty(files)) {
                                                    fileLoop:
                                                    for (AssetFile file : files) {
                                                        if (file != null) {
                                                            if (file.getItemPrices() == null) {
                                                                continue;
                                                            }
                                                            for (ItemPrice offer : file.getItemPrices()) {
                                                                SubscriptionType type = offer.type;
                                                                // An offer with no type throws away everything
                                                                // gathered for this quality and stops scanning its
                                                                // files. The quality then contributes no buttons.
                                                                if (type == null) {
                                                                    offerButtons = new HashMap<>();
                                                                    break fileLoop;
                                                                }
                                                                PriceType purchaseType = offer.purchaseType;
                                                                String offerKey = type + "_" + purchaseType;
                                                                // The && binds first, so an offer is skipped when
                                                                // its price type is neither PURCHASED nor
                                                                // FOR_PURCHASE, or when its key is already taken. A
                                                                // RENTAL offer priced as SUBSCRIPTION_PURCHASED, for
                                                                // example, is skipped.
                                                                if (purchaseType != PriceType.PURCHASED
                                                                        && purchaseType != PriceType.FOR_PURCHASE
                                                                        || offerButtons.containsKey(offerKey)) {
                                                                    continue;
                                                                }
                                                                AppConfig thirdPartyApp = purchasableAsset.getSubscriptionApp(state.thirdPartyApps);
                                                                if (thirdPartyApp != null) {
                                                                    ContentItem mAsset = purchasableAsset.mAsset;
                                                                    if (mAsset != null) {
                                                                        mAsset.mThirdPartyApp = thirdPartyApp;
                                                                    }
                                                                }
                                                                List<ContentItem> extraContents = state.extraContents;
                                                                AssetPurchaseOption purchaseOption;
                                                                // Rentals become RentalOption, and every other type
                                                                // becomes PurchaseOption. Both receive a non-null
                                                                // extra-contents list.
                                                                if (type == SubscriptionType.RENTAL) {
                                                                    if (extraContents == null) {
                                                                        extraContents = new ArrayList<>();
                                                                    }
                                                                    purchaseOption = new RentalOption(purchasableAsset, file, offer,
                                                                            purchaseType, extraContents);
                                                                } else {
                                                                    if (extraContents == null) {
                                                                        extraContents = new ArrayList<>();
                                                                    }
                                                                    purchaseOption = new PurchaseOption(purchasableAsset, file, offer,
                                                                            purchaseType, extraContents);
                                                                }
                                                                SubscriptionType optionType = purchaseOption.getSubscriptionType();
                                                                String buttonKey;
                                                                if (optionType != null) {
                                                                    // The mapping relies on the declaration order of
                                                                    // SubscriptionType: ordinal 0 gives BUY and 1 gives RENT.
                                                                    // Any other constant throws
                                                                    // NoWhenBranchMatchedException, so reordering or
                                                                    // extending SubscriptionType changes or breaks this
                                                                    // mapping.
                                                                    int ordinal = optionType.ordinal();
                                                                    if (ordinal != 0) {
                                                                        if (ordinal != 1) {
                                                                            throw new NoWhenBranchMatchedException();
                                                                        }
                                                                        buttonKey = "RENT";
                                                                    } else {
                                                                        buttonKey = "BUY";
                                                                    }
                                                                } else {
                                                                    buttonKey = null;
                                                                }
                                                                WatchOptionWrapper purchaseButton;
                                                                // A null key gives no button, which leaves the offer
                                                                // out of offerButtons.
                                                                if (buttonKey == null || buttonKey.length() == 0) {
                                                                    purchaseButton = null;
                                                                } else {
                                                                    purchaseButton = new WatchOptionWrapper(buttonKey, purchaseOption);
                                                                }
                                                                if (purchaseButton != null) {
                                                                    offerButtons.put(offerKey, purchaseButton);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // Each quality yields at most one rent button and
                                                // one buy button, and an owned offer is preferred to
                                                // one that is only for sale.
                                                if (!offerButtons.isEmpty()) {
                                                    SubscriptionType rental = SubscriptionType.RENTAL;
                                                    PriceType purchased = PriceType.PURCHASED;
                                                    if (offerButtons.containsKey(rental + "_" + purchased)) {
                                                        rentButtons.add((ZalveLixButton) offerButtons.get(rental + "_" + purchased));
                                                        // Any owned rental, at any quality, later hides
                                                        // every RENT button.
                                                        hasRentedPurchase = true;
                                                    } else {
                                                        PriceType forPurchase = PriceType.FOR_PURCHASE;
                                                        if (offerButtons.containsKey(rental + "_" + forPurchase)) {
                                                            rentButtons.add((ZalveLixButton) offerButtons.get(rental + "_" + forPurchase));
                                                        }
                                                    }
                                                    SubscriptionType purchase = SubscriptionType.PURCHASE;
                                                    if (offerButtons.containsKey(purchase + "_" + purchased)) {
                                                        buyButtons.add((ZalveLixButton) offerButtons.get(purchase + "_" + purchased));
                                                        // Keeps the quality of owned purchases that
                                                        // isBestQuality ranks highest. The first owned
                                                        // quality seeds it.
                                                        if (bestPurchasedQuality == null
                                                                || VideoQuality.isBestQuality(entry.getKey(), bestPurchasedQuality)) {
                                                            bestPurchasedQuality = entry.getKey();
                                                        }
                                                    } else {
                                                        PriceType forPurchase = PriceType.FOR_PURCHASE;
                                                        if (offerButtons.containsKey(purchase + "_" + forPurchase)) {
                                                            buyButtons.add((ZalveLixButton) offerButtons.get(purchase + "_" + forPurchase));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                if (key.equals("RENT")) {
                                    ArrayList<ZalveLixButton> sortedButtons = new ArrayList<>();
                                    // Rentals are shown only when nothing is owned. An owned HD
                                    // purchase, or an owned rental, leaves RENT with an empty
                                    // sorted list.
                                    if (!rentButtons.isEmpty() && bestPurchasedQuality == null && !hasRentedPurchase) {
                                        sortedButtons.addAll(ButtonHelper.sortOptions(rentButtons));
                                    }
                                    AppUtils2.size(sortedButtons);
                                    keyButtons = ButtonHelper.createGroupButtons("RENT", sortedButtons);
                                } else {
                                    ArrayList<ZalveLixButton> sortedButtons = new ArrayList<>();
                                    // Once a purchase is owned, BUY keeps only offers that are
                                    // still for sale and whose format isBestQuality does not rank
                                    // below the owned one. With HD owned, an SD offer is dropped
                                    // when isBestQuality(HD, SD) holds, the owned HD button is
                                    // dropped, and a UHD offer stays.
                                    if (bestPurchasedQuality != null) {
                                        Iterator<ZalveLixButton> iterator = buyButtons.iterator();
                                        while (iterator.hasNext()) {
                                            ZalveLixButton button = iterator.next();
                                            if (button instanceof WatchOptionWrapper) {
                                                AssetPurchaseOption option = ((WatchOptionWrapper) button).getWrappedOption();
                                                if (option.getFormat() != bestPurchasedQuality
                                                        && VideoQuality.isBestQuality(bestPurchasedQuality, option.getFormat())) {
                                                    iterator.remove();
                                                    continue;
                                                }
                                                // Owned purchase buttons are removed at every
                                                // remaining format, so only buttons that are still
                                                // for sale survive.
                                                if (option.getPurchaseType() == PriceType.PURCHASED) {
                                                    iterator.remove();
                                                }
                                            }
                                        }
                                    }
                                    if (!buyButtons.isEmpty()) {
                                        sortedButtons.addAll(ButtonHelper.sortOptions(buyButtons));
                                    }
                                    AppUtils2.size(sortedButtons);
                                    keyButtons = ButtonHelper.createGroupButtons("BUY", sortedButtons);
                                }
                                break;
                            }
                            case "INFO":
                                // Always exactly one button.
                                keyButtons = Collections.singletonList(new InfoButton());
                                break;
                            case "WATCH":
                                // Start-over is switched on for the watch buttons only when the
                                // same key list also contains START_OVER.
                                keyButtons = ButtonHelper.getWatchButtons(asset, viewModel.holder, keys.contains("START_OVER"));
                                break;
                            case "PROTECT_SINGLE":
                            case "UNPROTECT_SINGLE": {
                                ProgrammeButtonsState state = viewModel.holder;
                                ArrayList<ZalveLixButton> protectButtons = new ArrayList<>();
                                keyButtons = protectButtons;
                                // Only ProgramUI assets can yield protect buttons, and other
                                // assets give an empty list.
                                if (asset instanceof ProgramUI) {
                                    ProgramUI program = (ProgramUI) asset;
                                    ContentAssetUI recording = state.getPlayableAsset(program);
                                    // Needs the recordings feature, a recording for the programme
                                    // and a non-empty programme. The underlying item is then cast
                                    // to Recording.
                                    if ((AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RECORDINGS) && RecordingUI.isRecording(recording))
                                            && !program.isEmptyProgram()) {
                                        Recording recordingAsset = (Recording) recording.mAsset;
                                        // Only one key of the pair matches the current state: a
                                        // protected recording answers UNPROTECT_SINGLE, and an
                                        // unprotected one answers PROTECT_SINGLE.
                                        if ("UNPROTECT_SINGLE".equals(key) && recordingAsset.isAssetProtected) {
                                            protectButtons.add(RecordButton.of("UNPROTECT_SINGLE",
                                                    new UnprotectSingleOption(program, recordingAsset)));
                                        } else if ("PROTECT_SINGLE".equals(key)
                                                && !recordingAsset.isAssetProtected) {
                                            protectButtons.add(RecordButton.of("PROTECT_SINGLE",
                                                    new ProtectSingleOption(program, recordingAsset)));
                                        }
                                    }
                                }
                                break;
                            }
                            case "BUNDLE_BUY":
                            case "BUNDLE_RENT": {
                                ProgrammeButtonsState state = viewModel.holder;
                                ArrayList bundleButtons = new ArrayList<>();
                                keyButtons = bundleButtons;
                                // Follows the same purchase-then-rental pair logic as the folder
                                // bundles, but filters all contents and passes the third-party
                                // apps.
                                Pair pair = ButtonHelper.getBundleButtons(ButtonHelper.filterBundles(key, state.getAllContents()),
                                        state.thirdPartyApps, SubscriptionType.PURCHASE, "BUNDLE_BUY");
                                if (key.equals("BUNDLE_BUY")) {
                                    if (!(Boolean) pair.first) {
                                        bundleButtons.addAll((Collection) pair.second);
                                    }
                                } else if (!(Boolean) pair.first) {
                                    Pair rentPair = ButtonHelper.getBundleButtons(ButtonHelper.filterBundles(key, state.getAllContents()),
                                            state.thirdPartyApps, SubscriptionType.RENTAL, "BUNDLE_RENT");
                                    if (!(Boolean) rentPair.first) {
                                        bundleButtons.addAll((Collection) rentPair.second);
                                    }
                                }
                                // bundles of the asset that was opened are placed first.
                                ContentAssetUI originAsset = asset.originAsset;
                                {
                                    if (originAsset != null) {
                                        for (Object item : bundleButtons) {
                                            if (item instanceof PurchaseButton
                                                    && ((PurchaseButton) item).getOption().getAsset().id == originAsset.getId()) {
                                                prepend = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            }
                            default:
                                // Keys with no case here add nothing.
                                keyButtons = new ArrayList<>();
                                break;
                        }
                        if (!AppUtils2.isEmpty(keyButtons)) {
                            AppUtils2.size(keyButtons);
                            if (prepend) {
                                // Insertion at index 0 means a later prepended group lands in
                                // front of an earlier one.
                                buttons.addAll(0, keyButtons);
                            } else {
                                buttons.addAll(keyButtons);
                            }
                        }
                    }
                }
                AppUtils2.size(buttons);
                // The buttons are posted before the refresh signal, both through
                // LiveData.postValue, which delivers on the main thread.
                viewModel.buttonListData.postValue(Pair.create(programmeId, buttons));
                viewModel.refreshLiveData.postValue(null);
            }
        }
    }

}
