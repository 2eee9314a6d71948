/*
 * Builds the category tree for a menu and decides which of its entries may be shown. loadMenu
 * picks a configuration key from the category type. When that key yields a menu identifier, it
 * gives a MenuEntriesLoader a fresh alias map and defers the loader into a Single; otherwise it
 * returns an error result at once. buildMenuTree walks an API menu item depth first. For every
 * child it first records alias matches through collectMatchingAliases, then keeps the child only
 * when isMenuItemVisible accepts it. Both the tree and the alias map are filled in place while the
 * recursion runs.
 */
package app.catalog.sync;

import android.text.TextUtils;

import com.calmetra.vodafonetv.lib.exception.InvalidArgsException;

import app.access.control.AccessControlManager;
import app.access.control.ApiConstants;
import app.catalog.CategoryType;
import app.catalog.MenuCategory;
import app.catalog.MenuItem;
import app.catalog.ParentalOption;
import app.config.AppConfig;
import app.result.MenuResult;
import app.settings.AppUtils2;
import app.settings.FeatureToggles;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.internal.operators.single.SingleJust;

/**
 * Extends BaseSyncRepository, which supplies the applyError that loadMenu uses to record a failure
 * on a result.
 */
public class MenuTreeBuilder extends BaseSyncRepository {

    /**
     * Collects categories into the aliases map when necessary
     *
     */
    public final MenuCategory collectMatchingAliases(List<String> menuAliases,
                                                  Map<String, List<MenuCategory>> map,
                                                  MenuCategory category) {

        // Null or empty aliases leave the map untouched. Otherwise, each folder item of the
        // category whose alias is listed adds a copy of the whole category under that alias, and
        // the list is created on first use. Two matching items with different aliases store one
        // copy under each alias; two items with the same alias store two copies under one key. The
        // category is returned unchanged, so buildMenuTree can chain the call. folderCategories
        // must not be null once aliases are given.
        if (menuAliases != null && !menuAliases.isEmpty()) {
            for (MenuItem item : category.folderCategories) {
                if (menuAliases.contains(item.alias)) {
                    if (!map.containsKey(item.alias)) {
                        map.put(item.alias, new ArrayList<MenuCategory>());
                    }
                    map.get(item.alias).add(category.copy());
                }
            }
        }
        return category;
    }

    /**
     *
     * Retrieves the menu
     *
     */
    public final Single<MenuResult> loadMenu(
            final CategoryType                      type,
            final List<String>                      menuAliases,
            final List<MenuItem.KidsMenuAlias> folders,
            final List<ParentalOption.OptionType>   parentalOptions,
            final boolean                           checkUserPermission) {

        // Each category ordinal maps to one configuration property key. Ordinals 5, 6, 7 and 14
        // share a key, and every ordinal not listed, such as 2 or 10, falls to the default key.
        String menuIdentifier;
        // cases are CategoryType ordinals
        switch (type.ordinal()) {
            case 0:
                menuIdentifier = AppConfig.getProperties().getProperty("k.s.m.n.v");
                break;
            case 1:
                menuIdentifier = AppConfig.getProperties().getProperty("k.s.m.n.ml");
                break;
            case 3:
                menuIdentifier = AppConfig.getProperties().getProperty("k.s.m.n.ef");
                break;
            case 4:
                menuIdentifier = AppConfig.getProperties().getProperty("k.s.m.n.e");
                break;
            case 5:
            case 6:
            case 7:
            case 14:
                menuIdentifier = AppConfig.getProperties().getProperty("k.s.m.n.mytv");
                break;
            case 8:
                menuIdentifier = AppConfig.getProperties().getProperty("k.s.m.n.r.un");
                break;
            case 9:
                menuIdentifier = AppConfig.getProperties().getProperty("k.s.m.n.f");
                break;
            case 11:
                menuIdentifier = AppConfig.getProperties().getProperty("k.s.m.n.r.r");
                break;
            case 12:
                menuIdentifier = AppConfig.getProperties().getProperty("k.s.m.n.kids");
                break;
            case 13:
                menuIdentifier = AppConfig.getProperties().getProperty("k.s.m.n.kids.n.r");
                break;
            default:
                menuIdentifier = AppConfig.getProperties().getProperty("k.s.m.n.r.search");
                break;
        }

        // A missing or empty property means no menu can be requested. The error is recorded on a
        // result of this type, which is emitted at once without creating the loader.
        if (TextUtils.isEmpty(menuIdentifier)) {
            final MenuResult result = new MenuResult(type);
            applyError(result, new InvalidArgsException("Invalid menuIdentifier"), ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_GET_MENU, null));
            return new SingleJust<MenuResult>(result);
        } else {
            // A new map per call keeps the alias collections of separate loads apart; it is passed
            // to the loader together with the aliases.
            final HashMap<String, List<MenuCategory>> menuNodes = new HashMap<>();
            final MenuEntriesLoader loader = new MenuEntriesLoader(this, type, parentalOptions, folders, menuAliases, menuNodes, checkUserPermission, menuIdentifier);
            // SingleFromCallable runs the loader only when the Single is subscribed, and it runs
            // it again for each subscription.
            return new SingleFromCallable<>(loader);
        }
    }

    /**
     * Returns true if menu item is displayable and false otherwise.
     * The category type decides which menu item types are allowed.
     *
     */
    public final boolean isMenuItemVisible(CategoryType type,
                                      boolean checkUserPermission,
                                      List<ParentalOption.OptionType> parentalOptions,
                                      List<MenuItem.KidsMenuAlias> folders,
                                      MenuCategory category) {

        // A category is valid only when it and its menu item exist and the item is navigable; an
        // invalid one is rejected before any type or permission check.
        boolean valid = category != null && category.menuItem != null && category.menuItem.isNavigable();
        // parental options are not checked for category ordinals 3 and 9
        boolean notBlocked = type.ordinal() != 3 && type.ordinal() != 9
                && parentalOptions != null ? AccessControlManager.isMenuItemBlocked(category, parentalOptions) : true;

        if (!valid) {
            return false;
        }

        final MenuItem menuItem = category.menuItem;
        boolean allowedType = false;
        boolean allowedKidsAlias = false;
        boolean allowedRestriction = false;
        // cases are CategoryType ordinals
        switch (type.ordinal()) {
            // Each category ordinal admits its own set of menu item types. Ordinal 3 admits only
            // EPG filters, and the default branch admits every type; that branch is reached by
            // ordinal 10 and any ordinal not listed.
            case 0:
            case 1:
                allowedType =
                        menuItem.type == MenuItem.MenuItemType.KSQL ||
                                menuItem.type == MenuItem.MenuItemType.KALTURA ||
                                menuItem.type == MenuItem.MenuItemType.EXTERNAL ||
                                menuItem.type == MenuItem.MenuItemType.EXTERNAL_SEARCH;
                break;
            case 2:
            case 8:
            case 9:
            case 11:
                allowedType =
                        menuItem.type == MenuItem.MenuItemType.RECENT_SEARCH ||
                                menuItem.type == MenuItem.MenuItemType.KALTURA ||
                                menuItem.type == MenuItem.MenuItemType.EXTERNAL ||
                                menuItem.type == MenuItem.MenuItemType.EXTERNAL_SEARCH;
                break;
            case 3:
                allowedType = menuItem.type == MenuItem.MenuItemType.EPG_FILTERS;
                break;
            case 4:
                allowedType = menuItem.type == MenuItem.MenuItemType.EXTERNAL ||
                        menuItem.type == MenuItem.MenuItemType.KALTURA;
                break;
            // This is the broadest set: besides the generic types it covers downloads, recordings,
            // the wish list, subscriptions, purchases and the adult entry.
            case 5:
                allowedType =
                        menuItem.type == MenuItem.MenuItemType.DOWNLOADS ||
                                menuItem.type == MenuItem.MenuItemType.KALTURA ||
                                menuItem.type == MenuItem.MenuItemType.EXTERNAL ||
                                menuItem.type == MenuItem.MenuItemType.EXTERNAL_SEARCH ||
                                menuItem.type == MenuItem.MenuItemType.RECORDED ||
                                menuItem.type == MenuItem.MenuItemType.SCHEDULED ||
                                menuItem.type == MenuItem.MenuItemType.WISHLIST ||
                                menuItem.type == MenuItem.MenuItemType.SUBSCRIPTIONS ||
                                menuItem.type == MenuItem.MenuItemType.CONTINUE_WATCHING ||
                                menuItem.type == MenuItem.MenuItemType.PURCHASES_RENTALS ||
                                menuItem.type == MenuItem.MenuItemType.MYTV_ADULT;
                break;
            case 6:
                allowedType =
                        menuItem.type == MenuItem.MenuItemType.RECORDED ||
                                menuItem.type == MenuItem.MenuItemType.RECORDING_RECORDING ||
                                menuItem.type == MenuItem.MenuItemType.RECORDING_ALPHABETIC ||
                                menuItem.type == MenuItem.MenuItemType.RECORDING_GENRE ||
                                menuItem.type == MenuItem.MenuItemType.RECORDING_UNWATCHED ||
                                menuItem.type == MenuItem.MenuItemType.RECORDING_SCHEDULED;
                break;
            case 7:
                allowedType =
                        menuItem.type == MenuItem.MenuItemType.CONTINUE_WATCHING ||
                                menuItem.type == MenuItem.MenuItemType.EXTERNAL;
                break;
            case 12:
                allowedType =
                        menuItem.type == MenuItem.MenuItemType.DOWNLOADS ||
                                menuItem.type == MenuItem.MenuItemType.KIDS_SUBSCRIPTIONS ||
                                menuItem.type == MenuItem.MenuItemType.KIDS_REC_RENTALS ||
                                menuItem.type == MenuItem.MenuItemType.EXTERNAL;
                break;
            case 13:
                allowedType =
                        menuItem.type == MenuItem.MenuItemType.DOWNLOADS ||
                                menuItem.type == MenuItem.MenuItemType.KIDS_SUBSCRIPTIONS ||
                                menuItem.type == MenuItem.MenuItemType.KIDS_REC_RENTALS ||
                                menuItem.type == MenuItem.MenuItemType.KSQL;
                break;
            // Only the adult entry and its content sub-entries pass here.
            case 14:
                allowedType =
                        menuItem.type == MenuItem.MenuItemType.MYTV_ADULT ||
                                menuItem.type == MenuItem.MenuItemType.MYTV_ADULT_CONTENTS ||
                                menuItem.type == MenuItem.MenuItemType.MYTV_ADULT_CONTENTS_RENTALS ||
                                menuItem.type == MenuItem.MenuItemType.MYTV_ADULT_CONTENTS_WISHLIST ||
                                menuItem.type == MenuItem.MenuItemType.MYTV_ADULT_CONTENTS_RECORDED ||
                                menuItem.type == MenuItem.MenuItemType.MYTV_ADULT_CONTENTS_SCHEDULED;
                break;
            default:
                allowedType = true;
                break;
        }

        // A null folder list lets every alias type through. A non-null list, even an empty one,
        // must contain the item's alias type.
        allowedKidsAlias = folders == null || folders != null && folders.contains(menuItem.getAliasType());

        // while offline only downloads stay available
        allowedRestriction = !(AppUtils2.isOffline() && menuItem.type != MenuItem.MenuItemType.DOWNLOADS);

        // The type, alias and offline checks must all pass before any feature permission is
        // considered.
        boolean allowedPermission = allowedType && allowedKidsAlias && allowedRestriction;

        // Without checkUserPermission the feature flags below are skipped, and only the earlier
        // checks count.
        if (checkUserPermission) {
            // cases are MenuItemType ordinals; other types need no extra permission
            switch (menuItem.type.ordinal()) {
                // Ordinals 0, 8 and 9 need either on-demand or the media library. Ordinal 7 needs
                // both on-demand and rentals, and ordinals 21 to 26 need adult content.
                case 0:
                case 8:
                case 9:
                    allowedPermission = allowedPermission
                            && (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.ONDEMAND) || AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.MEDIA_LIBRARY));
                    break;
                case 1:
                case 2:
                case 3:
                    allowedPermission = allowedPermission && FeatureToggles.isRecommendationsEnabled();
                    break;
                case 4:
                case 6:
                    allowedPermission = allowedPermission && AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RECORDINGS);
                    break;
                case 7:
                    allowedPermission = allowedPermission && AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.ONDEMAND) && AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RENTALS);
                    break;
                case 10:
                    allowedPermission = allowedPermission && AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.DOWNLOAD);
                    break;
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                case 26:
                    allowedPermission = allowedPermission && AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.ADULT_CONTENT);
                    break;
                default:
                    break;
            }
        }

        // notBlocked was computed before the validity check. The conditional operator binds looser
        // than &&, so when the ordinal is neither 3 nor 9 and parental options are given, it holds
        // the result of AccessControlManager.isMenuItemBlocked; otherwise it is true. Example:
        // category ordinal 3, a navigable EPG_FILTERS item, null folders, online and no permission
        // check give allowedPermission true. notBlocked is true because ordinal 3 skips parental
        // options, so the item is shown.
        return allowedPermission &&
                notBlocked;
    }

    /**
     *
     * Constructs the menu
     *
     */
    public final MenuCategory buildMenuTree(CategoryType categoryType,
                                               List<ParentalOption.OptionType> parentalOptions,
                                               List<MenuItem.KidsMenuAlias> kidsFolderOptions,
                                               app.api.model.MenuItem input,
                                               int lvl,
                                               int pos,
                                               List<String> aliases,
                                               Map<String, List<MenuCategory>> map,
                                               boolean checkUserPermission) {

        // The node takes its name, culture and URL from the API item and records its depth and its
        // index among its siblings.
        final MenuCategory category = new MenuCategory(categoryType);
        category.name = input.getName();
        category.language = input.getCulture();
        category.setMenuValue(input.getUrl());
        category.lvl = lvl;
        category.position = pos;

        // Null or empty children make this node a leaf.
        if (input.getChildren() != null && !input.getChildren().isEmpty()) {
            int index = 0;
            for (app.api.model.MenuItem subItem : input.getChildren()) {
                // Children are built first with depth lvl + 1, so a child's subtree is complete
                // before the child is offered to the alias map and the visibility check.
                MenuCategory subCategory = buildMenuTree(categoryType, parentalOptions, kidsFolderOptions, subItem, lvl + 1, index, aliases, map, checkUserPermission);
                // Alias matches are recorded before the visibility check, so hidden children can
                // still appear in the map.
                subCategory = collectMatchingAliases(aliases, map, subCategory);
                if (isMenuItemVisible(categoryType, checkUserPermission, parentalOptions, kidsFolderOptions, subCategory)) {
                    category.children.add(subCategory);
                }
                // The index also advances for hidden children, so positions can have gaps: if the
                // first of two children is hidden, the second keeps position 1.
                index++;
            }
        }

        // The root node itself never passes through the alias or visibility checks here.
        return category;
    }
}
