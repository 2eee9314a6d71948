/*
 * Resolves a menu identifier from the configuration properties for the configured category type,
 * then turns the matching entry of the stored menu list into a tree of MenuCategory objects and
 * delivers it as a MenuResult. execute picks the identifier and calls populateMenu, which builds
 * the entry's children through buildMenuItem recursively. Each built node passes through
 * registerChannels and then isAllowed, which filters by item type, alias, kids mode, parental
 * options and feature access. deliverResult reshapes the list for recording filters and the WN
 * category before reporting success, while any exception goes to logError. A MenuResponse event
 * whose message is pending in the operations list triggers the same populate step.
 */
package app.content.merge;

import android.text.TextUtils;

import com.calmetra.vodafonetv.lib.exception.InvalidArgsException;
import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import app.access.control.EventDispatcher;
import app.access.control.AccessControlManager;
import app.catalog.CategoryType;
import app.catalog.MenuCategory;
import app.catalog.MenuItem;
import app.catalog.ParentalOption;
import app.config.AppConfig;
import app.remote.response.kaltura.MenuResponse;
import app.result.MenuResult;
import app.settings.AppUtils2;
import app.settings.FeatureToggles;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Api request which collects and processes all {@link app.catalog.MenuCategory}
 */
public class CategoryMenuRequest extends BaseApiRequest {

    /**
     * Shared configuration source: it supplies both the menu identifier keys read in execute and
     * the "menu.entries.values" list that is handed to populateMenu.
     */
    public final Properties properties = AppConfig.getProperties();

    /**
     * Menu identifier used to retrieve the specific menu required
     */
    private String menuIdentifier;

    /**
     * Configuration type
     */
    private CategoryType configType;

    /**
     * Channel list to retrieve aliases in menu
     */
    private List<String> channelList;

    /**
     * {@link MenuCategory} lists keyed by channel alias
     */
    private Map<String, List<MenuCategory>> channelMap;

    /**
     * Taken from the constructor and stays NORMAL only when no other mode is passed.
     */
    private ApiRequest.RequestMode mode = ApiRequest.RequestMode.NORMAL;

    /**
     * List of allowed {@link ParentalOption.OptionType}
     */
    private List<ParentalOption.OptionType> mAllowedParentalOptions;

    /**
     * Flag to control the explicit check for features access
     */
    private boolean checkAccessAllowed;

    /**
     * When null, isAllowed applies no alias restriction; otherwise an item passes only if its
     * getAliasType() is in this list.
     */
    private List<MenuItem.KidsMenuAlias> kidAlias;

    /**
     * Messages of pending responses; onEventBackgroundThread handles a MenuResponse only when its
     * message can be removed from this list, so each listed entry is consumed by one response.
     */
    private List<String> operations;

    /**
     * allowedOptions may be null, which turns the parental check in isAllowed into a pass;
     * clientSideFiltering turns on the per-feature checks there. The channel map and operations
     * list start empty.
     */
    public CategoryMenuRequest(String requestName, ApiRequest.RequestMode mode, CategoryType configType, List<ParentalOption.OptionType> allowedOptions, boolean clientSideFiltering) {
        super(requestName, "GetCategoriesRequest");

        mAllowedParentalOptions = allowedOptions;
        channelMap = new HashMap<>();
        operations = new ArrayList<>();
        this.mode = mode;
        this.configType = configType;
        this.checkAccessAllowed = clientSideFiltering;
    }

    @Override
    public void execute() {
        super.execute();
        // Menu identifier property per configuration type ordinal
        switch (configType.ordinal()) {
            // Ordinals 2 and 10 have no case, so they and any ordinal above 13 fall to the search
            // key in the default branch; ordinals 5, 6 and 7 share one key.
            case 0:
                menuIdentifier = properties.getProperty("k.s.m.n.v");
                break;
            case 1:
                menuIdentifier = properties.getProperty("k.s.m.n.ml");
                break;
            case 3:
                menuIdentifier = properties.getProperty("k.s.m.n.ef");
                break;
            case 4:
                menuIdentifier = properties.getProperty("k.s.m.n.e");
                break;
            case 5:
            case 6:
            case 7:
                menuIdentifier = properties.getProperty("k.s.m.n.mytv");
                break;
            case 8:
                menuIdentifier = properties.getProperty("k.s.m.n.r.un");
                break;
            case 9:
                menuIdentifier = properties.getProperty("k.s.m.n.f");
                break;
            case 11:
                menuIdentifier = properties.getProperty("k.s.m.n.r.r");
                break;
            case 12:
                menuIdentifier = properties.getProperty("k.s.m.n.kids");
                break;
            case 13:
                menuIdentifier = properties.getProperty("k.s.m.n.kids.n.r");
                break;
            default:
                menuIdentifier = properties.getProperty("k.s.m.n.r.search");
                break;
        }
        // A key that is missing from the properties or has an empty value stops here with
        // InvalidArgsException, so populateMenu can rely on menuIdentifier being non-null when it
        // compares names.
        if (TextUtils.isEmpty(menuIdentifier)) {
            deliverResult(new InvalidArgsException("Invalid menuIdentifier"), null);
            return;
        }

        // Without a stored entry list, populateMenu(null) reports InvalidResponseException with an
        // empty category list instead of success.
        if (!properties.containsKey("menu.entries.values")
                || properties.get("menu.entries.values") == null) {
            populateMenu(null);
            return;
        }
        // The cast only checks that the value is a List; elements of another type would fail with
        // ClassCastException once populateMenu iterates them.
        populateMenu((List<app.api.model.MenuItem>) properties.get("menu.entries.values"));

    }

    @Override
    public void onFinish() {
        // Reports the throwable held by the base request under a MenuResult for the same
        // configuration type.
        logError(new MenuResult(configType), mThrowable);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(MenuResponse response) {
        // remove both tests and consumes the pending message; unregistering before populating
        // keeps later events from reaching this request.
        if (operations.remove(response.message)) {
            EventDispatcher.unregister(this);
            if (!properties.containsKey("menu.entries.values")
                    || properties.get("menu.entries.values") == null) {
                populateMenu(null);
                return;
            }
            populateMenu((List<app.api.model.MenuItem>) properties.get("menu.entries.values"));
        }
    }

    /**
     * Registers a copy of the category under each of its aliases found in the channel list
     * @param category {@link MenuCategory}
     */
    public final MenuCategory registerChannels(MenuCategory category) {
        // populateMenu and buildMenuItem call this before isAllowed, so channelMap can hold copies
        // of categories that are filtered out afterwards. For folderCategories with aliases "a"
        // and "b" and a channelList holding only "a", channelMap gets key "a" with one copy;
        // another item with alias "a" adds a second copy to that same list.
        if (channelList != null && !channelList.isEmpty()) {
            for (app.catalog.MenuItem item : category.folderCategories) {
                if (channelList.contains(item.alias)) {
                    if (!channelMap.containsKey(item.alias)) {
                        channelMap.put(item.alias, new ArrayList<MenuCategory>());
                    }
                    channelMap.get(item.alias).add(category.copy());
                }
            }
        }
        // The category passed in is returned as the same instance.
        return category;
    }

    /**
     * Checks the category against its navigability, the item types supported by the
     * configuration type, the parental options and, when requested, the feature access
     */
    public final boolean isAllowed(MenuCategory category) {
        // The result stays false unless the item is navigable and every later check passes; a null
        // category or a null menuItem therefore yields false.
        boolean ready = false;
        boolean allowedFeature = (category != null && category.menuItem != null
                && category.menuItem.isNavigable());

        // For ordinals 3 and 9, or when no parental options were given, the block check is skipped
        // and counts as passing.
        int ordinal = configType.ordinal();
        boolean allowedBlock = true;
        if (!(ordinal == 3 || ordinal == 9)
                && mAllowedParentalOptions != null) {
            // The value returned here is used as-is in the final conjunction, so the category can
            // pass only when this call returns true.
            allowedBlock = AccessControlManager.isMenuItemBlocked(category, mAllowedParentalOptions);
        }

        if (allowedFeature) {
            MenuItem item = category.menuItem;
            boolean supported = false;
            // Supported item types per configuration type ordinal
            switch (configType.ordinal()) {
                case 0:
                case 1:
                    supported = (item.type == MenuItem.MenuItemType.KSQL
                            || item.type == MenuItem.MenuItemType.KALTURA
                            || item.type == MenuItem.MenuItemType.EXTERNAL
                            || item.type == MenuItem.MenuItemType.EXTERNAL_SEARCH);
                    break;
                case 2:
                case 8:
                case 9:
                case 11:
                    supported = (item.type == MenuItem.MenuItemType.RECENT_SEARCH
                            || item.type == MenuItem.MenuItemType.KALTURA
                            || item.type == MenuItem.MenuItemType.EXTERNAL
                            || item.type == MenuItem.MenuItemType.EXTERNAL_SEARCH);
                    break;
                case 3:
                    supported = (item.type == MenuItem.MenuItemType.EPG_FILTERS);
                    break;
                case 4:
                    supported = (item.type == MenuItem.MenuItemType.EXTERNAL
                            || item.type == MenuItem.MenuItemType.KALTURA);
                    break;
                case 5:
                    supported = (item.type == MenuItem.MenuItemType.DOWNLOADS
                            || item.type == MenuItem.MenuItemType.KALTURA
                            || item.type == MenuItem.MenuItemType.EXTERNAL
                            || item.type == MenuItem.MenuItemType.EXTERNAL_SEARCH
                            || item.type == MenuItem.MenuItemType.RECORDED
                            || item.type == MenuItem.MenuItemType.SCHEDULED
                            || item.type == MenuItem.MenuItemType.WISHLIST
                            || item.type == MenuItem.MenuItemType.SUBSCRIPTIONS
                            || item.type == MenuItem.MenuItemType.CONTINUE_WATCHING
                            || item.type == MenuItem.MenuItemType.PURCHASES_RENTALS);
                    break;
                case 6:
                    supported = (item.type == MenuItem.MenuItemType.RECORDED
                            || item.type == MenuItem.MenuItemType.RECORDING_RECORDING
                            || item.type == MenuItem.MenuItemType.RECORDING_ALPHABETIC
                            || item.type == MenuItem.MenuItemType.RECORDING_GENRE
                            || item.type == MenuItem.MenuItemType.RECORDING_UNWATCHED
                            || item.type == MenuItem.MenuItemType.RECORDING_SCHEDULED);
                    break;
                case 7:
                    supported = (item.type == MenuItem.MenuItemType.CONTINUE_WATCHING
                            || item.type == MenuItem.MenuItemType.EXTERNAL);
                    break;
                case 12:
                    supported = (item.type == MenuItem.MenuItemType.DOWNLOADS
                            || item.type == MenuItem.MenuItemType.EXTERNAL
                            || item.type == MenuItem.MenuItemType.KIDS_SUBSCRIPTIONS);
                    break;
                case 13:
                    supported = (item.type == MenuItem.MenuItemType.KIDS_REC_RENTALS
                            || item.type == MenuItem.MenuItemType.KIDS_SUBSCRIPTIONS
                            || item.type == MenuItem.MenuItemType.DOWNLOADS
                            || item.type == MenuItem.MenuItemType.KSQL);
                    break;
                // Ordinals without a case, such as 10 or any above 13, accept every item type.
                default:
                    supported = true;
            }

            allowedFeature = allowedFeature && supported;
            if (allowedFeature) {
                // After type support, the item must also have an allowed alias type, and in kids
                // mode only DOWNLOADS items survive whatever the configuration.
                allowedFeature = (kidAlias == null || kidAlias.contains(item.getAliasType()))
                        && (!AppUtils2.isKidsMode() || item.type == MenuItem.MenuItemType.DOWNLOADS);
            }
            // This gate switches on the item type ordinal, not the configuration ordinal; type
            // ordinal 5 and any above 10 need no feature.
            if (checkAccessAllowed){
                // Required features per item type ordinal
                switch (item.type.ordinal()) {
                    case 0:
                    case 8:
                    case 9:
                        allowedFeature = allowedFeature
                                && AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.ONDEMAND);
                        break;
                    case 1:
                    case 2:
                    case 3:
                        allowedFeature = allowedFeature
                                && FeatureToggles.isRecommendationsEnabled();
                        break;
                    case 4:
                    case 6:
                        allowedFeature = allowedFeature
                                && AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RECORDINGS);
                        break;
                    case 7:
                        allowedFeature = allowedFeature
                                && AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.ONDEMAND)
                                && AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RENTALS);
                        break;
                    case 10:
                        allowedFeature = allowedFeature
                                && AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.DOWNLOAD);
                        break;
                    default:
                        break;
                }
            }
            // Example: a navigable KALTURA item under configuration ordinal 0, with kidAlias null,
            // kids mode off and checkAccessAllowed false, is ready only if the block check also
            // returned true.
            ready = allowedFeature && allowedBlock;
        }
        return ready;
    }

    /**
     * Only the first entry whose name equals menuIdentifier is used, because both breaks leave the
     * outer loop. With ordinal 8 that entry becomes one level-0 category that skips its own
     * isAllowed check, though buildMenuItem still filters its descendants; otherwise its direct
     * children become filtered level-1 categories.
     */
    public final void populateMenu(List<app.api.model.MenuItem> menuItems) {
        List<MenuCategory> categories = new ArrayList<>();
        if (menuItems != null) {
            for (app.api.model.MenuItem item : menuItems) {
                if (item != null && menuIdentifier.equals(item.getName())) {
                    // Configuration type ordinal 8 keeps the whole menu entry as a single category
                    boolean useWholeEntry = (configType.ordinal() == 8);
                    if (useWholeEntry) {
                        MenuCategory folder = buildMenuItem(item, 0, 0);
                        folder = registerChannels(folder);
                        categories.add(folder);
                    } else {
                        if (item.getChildren() != null) {
                            int lvl = 0;
                            int idx = 0;
                            for (app.api.model.MenuItem child : item.getChildren()) {
                                // idx advances for every child, including rejected ones, so with
                                // three children where the second is rejected, the kept categories
                                // have positions 0 and 2.
                                MenuCategory folder = buildMenuItem(child, lvl + 1, idx++);
                                folder = registerChannels(folder);
                                if (isAllowed(folder)) {
                                    categories.add(folder);
                                }
                            }
                            break;
                        }
                    }
                    break;
                }
            }
            // When no entry matches the identifier, success is still delivered, with an empty
            // list.
            deliverResult(null, categories);
        } else {
            //Notify for failure
            deliverResult(new InvalidResponseException(), categories);
        }
    }

    /**
     * Recursive: each node builds its children one level deeper, with positions restarting at 0,
     * registers them and keeps only those isAllowed accepts, so a rejected node drops its whole
     * subtree. source is dereferenced directly, so child lists must not contain null; only the
     * top-level entries are null-checked in populateMenu.
     */
    public final MenuCategory buildMenuItem(app.api.model.MenuItem source, int lvl, int idx) {
        MenuCategory item = new MenuCategory(configType);
        item.name = source.getName();
        item.language = source.getCulture();
        item.setMenuValue(source.getUrl());
        item.lvl = lvl;
        item.position = idx;
        if (source.getChildren() != null && !source.getChildren().isEmpty()) {
            idx = 0;
            for (app.api.model.MenuItem child : source.getChildren()) {
                MenuCategory folder = buildMenuItem(child, lvl + 1, idx++);
                folder = registerChannels(folder);
                if (isAllowed(folder)) {
                    item.children.add(folder);
                }
            }
        }
        return item;
    }

    /**
     * An exception takes precedence: categories are ignored and logError gets a fresh MenuResult.
     * On success, itemsByKey is set only when channelList has entries.
     */
    public final void deliverResult(Exception exception, List<MenuCategory> categories) {

        if (exception != null) {
            logError(new MenuResult(configType), exception);
        } else {
            MenuResult result = new MenuResult(configType);
            result.success = true;
            result.items = categories;
            if (channelList != null && !channelList.isEmpty()) {
                result.itemsByKey = channelMap;
            }
            // Recording filters keep only the children of RECORDED top-level categories, flattened
            // into one list in order; the top-level categories themselves are dropped.
            if (configType == CategoryType.RECORDING_FILTERS) {
                ArrayList<MenuCategory> list = new ArrayList<>();
                if (result.items != null && !result.items.isEmpty()) {
                    for (MenuCategory category : result.items) {
                        if (category != null && category.menuItem != null
                                && category.menuItem.type == MenuItem.MenuItemType.RECORDED
                                && category.children != null) {
                            list.addAll(category.children);
                        }

                    }
                }
                result.items = list;
            } else if (configType == CategoryType.WN_CATEGORY) {
                // The WN result holds at most two items: first the category named
                // "mytvRecommendations1", when recommendations are enabled and its item type is
                // EXTERNAL, then the first CONTINUE_WATCHING category. A null or empty input gives
                // an empty list.
                ArrayList<MenuCategory> list = new ArrayList<>();
                if (result.items != null && !result.items.isEmpty()) {
                    if (FeatureToggles.isRecommendationsEnabled()) {
                        MenuCategory item = null;
                        for (MenuCategory category : result.items) {
                            if ("mytvRecommendations1".equals(category.name)) {
                                item = category;
                                break;
                            }
                        }
                        if (item != null && item.menuItem != null
                                && item.menuItem.type == MenuItem.MenuItemType.EXTERNAL) {
                            list.add(item);
                        }
                    }
                    MenuCategory item = null;
                    MenuItem.MenuItemType type = MenuItem.MenuItemType.CONTINUE_WATCHING;
                    for (MenuCategory category : result.items) {
                        if (category.menuItem != null && category.menuItem.type == type) {
                            item = category;
                            break;
                        }
                    }
                    if (item != null) {
                        list.add(item);
                    }
                }
                result.items = list;
            }
            // The result is reported on both paths, reshaped for the two special configuration
            // types and unchanged otherwise.
            logSuccess(result);
        }
    }
}
