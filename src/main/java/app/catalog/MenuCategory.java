/*
 * A menu category node built from configuration. setMenuValue turns a config string into one
 * MenuItem or into a list of folder MenuItems, depending on configType. getMenuType maps the
 * item's MenuItemType to a category type. Children form a tree, and each instance gets a fresh
 * unique identifier from its constructor.
 */
package app.catalog;

import android.text.TextUtils;

import app.settings.SessionUtils;

import java.util.ArrayList;
import java.util.List;

public class MenuCategory extends BaseModel {

    public String name;
    public String language;
    public MenuItem menuItem;
    public List<MenuItem> folderCategories = new ArrayList<>();
    public List<MenuCategory> children = new ArrayList<>();
    /**
     * Assigned by the no-arg constructor, which both the typed constructor and copy go through, so
     * a copy gets a new identifier rather than the original's.
     */
    public String uniqueIdentifier;
    public CategoryType configType;
    public int lvl;
    public int position;
    public String description;

    public MenuCategory() {
        uniqueIdentifier = SessionUtils.generateId();
    }

    public MenuCategory(CategoryType configMenuType) {
        this();
        configType = configMenuType;
    }

    /**
     * menuItem must be set before this is called. EXTERNAL splits by category name into two
     * recommendation types, and item types without a case here, such as MYTV_ADULT_CONTENTS, fall
     * to UNKNOWN.
     */
    public MenuCategoryType getMenuType() {
        switch (menuItem.type) {
            case KALTURA:
                return MenuCategoryType.KALTURA;
            case EXTERNAL:
                // An exact name match decides; any other external name stays plain EXTERNAL.
                if ("mytvRecommendations1".equals(name)) {
                    return MenuCategoryType.CONTINUE_WATCHING_RECOMMENDATION;
                } else if ("mytvRecommendations2".equals(name)) {
                    return MenuCategoryType.MY_TV_RECOMMENDATION;
                }
                return MenuCategoryType.EXTERNAL;
            case RECENT_SEARCH:
                return MenuCategoryType.RECENT_SEARCH;
            case EXTERNAL_SEARCH:
                return MenuCategoryType.EXTERNAL_SEARCH;
            case RECORDED:
                return MenuCategoryType.RECORDED;
            case CONTINUE_WATCHING:
                return MenuCategoryType.CONTINUE_WATCHING;
            case SCHEDULED:
                return MenuCategoryType.SCHEDULED;
            case PURCHASES_RENTALS:
                return MenuCategoryType.PURCHASES_RENTALS;
            case WISHLIST:
                return MenuCategoryType.WISHLIST;
            case SUBSCRIPTIONS:
                return MenuCategoryType.SUBSCRIPTIONS;
            case DOWNLOADS:
                return MenuCategoryType.DOWNLOADS;
            case KSQL:
                return MenuCategoryType.KSQL;
            case KIDS_SUBSCRIPTIONS:
                return MenuCategoryType.KIDS_SUBSCRIPTIONS;
            case KIDS_REC_RENTALS:
                return MenuCategoryType.KIDS_REC_RENTALS;
            case EPG_FILTERS:
                return MenuCategoryType.EPG_FILTERS;
            case RECORDING_SCHEDULED:
                return MenuCategoryType.RECORDING_SCHEDULED;
            case RECORDING_UNWATCHED:
                return MenuCategoryType.RECORDING_UNWATCHED;
            case RECORDING_RECORDING:
                return MenuCategoryType.RECORDING_RECORDING;
            case RECORDING_GENRE:
                return MenuCategoryType.RECORDING_GENRE;
            case RECORDING_ALPHABETIC:
                return MenuCategoryType.RECORDING_ALPHABETIC;
            case MYTV_ADULT:
                return MenuCategoryType.MYTV_ADULT;
            case MYTV_ADULT_CONTENTS_RECORDED:
                return MenuCategoryType.MYTV_ADULT_CONTENTS_RECORDED;
            case MYTV_ADULT_CONTENTS_SCHEDULED:
                return MenuCategoryType.MYTV_ADULT_CONTENTS_SCHEDULED;
            case MYTV_ADULT_CONTENTS_WISHLIST:
                return MenuCategoryType.MYTV_ADULT_CONTENTS_WISHLIST;
            case MYTV_ADULT_CONTENTS_RENTALS:
                return MenuCategoryType.MYTV_ADULT_CONTENTS_RENTALS;
            default:
                return MenuCategoryType.UNKNOWN;
        }
    }

    /**
     * Shallow copy: the menu item and both lists are shared with the original, so adding to the
     * copy's children or folder categories changes the original too.
     */
    public MenuCategory copy() {
        MenuCategory category = new MenuCategory();
        category.name = name;
        category.language = language;
        category.menuItem = menuItem;
        category.folderCategories = folderCategories;
        category.children = children;
        category.configType = configType;
        category.lvl = lvl;
        category.position = position;
        category.description = description;
        return category;
    }

    /**
     * Without a configType the value is ignored.
     */
    public void setMenuValue(String value) {
        if (configType == null) {
            return;
        }
        switch (configType) {
            case EPG_FILTER_CATEGORIES:
                // A literal "false" means the EPG filter is off, so no item is created; a null
                // value still creates one with a null alias.
                if (value != null && value.equals(Boolean.toString(false))) {
                    return;
                }
                menuItem = new MenuItem(configType, value);
                break;
            case FOLDER_CATEGORIES:
                if (!TextUtils.isEmpty(value)) {
                    // Each "|"-separated piece is parsed as its own MenuItem string and appended,
                    // so repeated calls accumulate entries rather than replace them. A piece holds
                    // only a type token: "recordings" gives RECORDED with no alias, while an
                    // unknown "xyz" gives the default type with alias "xyz".
                    String[] categories = value.split("\\|");
                    for (String s : categories) {
                        folderCategories.add(new MenuItem(s));
                    }
                }
                break;
            default:
                // Other config types keep the current menuItem when the value is empty.
                if (!TextUtils.isEmpty(value)) {
                    menuItem = new MenuItem(configType, value);
                }
                break;
        }
    }

    @Override
    public String toString() {
        // lvl, position and description are left out of the text.
        return "MenuCategory{" +
                "name='" + name + '\'' +
                ", language='" + language + '\'' +
                ", menuItem=" + menuItem +
                ", folderCategories=" + folderCategories +
                ", children=" + children +
                ", configType=" + configType +
                ", uniqueIdentifier='" + uniqueIdentifier + '\'' +
                '}';
    }

    /**
     * Category-level counterpart of MenuItemType, chosen by getMenuType.
     */
    public enum MenuCategoryType {
        KALTURA, EXTERNAL, RECENT_SEARCH,
        EXTERNAL_SEARCH,
        RECORDED,
        SCHEDULED,
        CONTINUE_WATCHING,
        PURCHASES_RENTALS,
        WISHLIST,
        SUBSCRIPTIONS,
        DOWNLOADS,
        KSQL,
        KIDS_SUBSCRIPTIONS,
        KIDS_REC_RENTALS,
        EPG_FILTERS,
        UNKNOWN, RECORDING_ALPHABETIC, RECORDING_GENRE, RECORDING_RECORDING, RECORDING_UNWATCHED, RECORDING_SCHEDULED, CONTINUE_WATCHING_RECOMMENDATION, MY_TV_RECOMMENDATION,
        MYTV_ADULT,
        MYTV_ADULT_CONTENTS_RECORDED,
        MYTV_ADULT_CONTENTS_SCHEDULED,
        MYTV_ADULT_CONTENTS_WISHLIST,
        MYTV_ADULT_CONTENTS_RENTALS
    }
}
