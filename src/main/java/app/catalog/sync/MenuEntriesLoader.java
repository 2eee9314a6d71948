/*
 * Builds the MenuResult for one category type from the menu entries in the app config. The entry
 * whose name equals the locale string becomes menu categories through the builder: one tree for
 * UP_NEXT_CATEGORIES, otherwise one tree per child, kept only if visible. Three type ordinals then
 * replace the list with a narrower selection taken from it, and other types keep the built list.
 * The lists, map and flag go unchanged to every builder call.
 */
package app.catalog.sync;

import app.catalog.CategoryType;
import app.catalog.MenuCategory;
import app.catalog.MenuItem;
import app.config.AppConfig;
import app.result.MenuResult;
import app.settings.FeatureToggles;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class MenuEntriesLoader implements Callable {
    public final MenuTreeBuilder menuStore;
    public final CategoryType menuType;
    public final List primary;
    public final List secondary;
    public final List tertiary;
    public final Map extras;
    public final boolean isTablet;
    public final String locale;

    public MenuEntriesLoader(MenuTreeBuilder menuTreeBuilder, CategoryType categoryType, List list, List list2, List list3, Map map, boolean z, String str) {
        this.menuStore = menuTreeBuilder;
        this.menuType = categoryType;
        this.primary = list;
        this.secondary = list2;
        this.tertiary = list3;
        this.extras = map;
        this.isTablet = z;
        this.locale = str;
    }

    @Override
    public final Object call() {
        MenuTreeBuilder menuStore = this.menuStore;
        CategoryType menuType = this.menuType;
        List primary = this.primary;
        List secondary = this.secondary;
        List tertiary = this.tertiary;
        Map extras = this.extras;
        boolean isTablet = this.isTablet;
        String locale = this.locale;
        ArrayList<MenuCategory> categories = new ArrayList<>();
        // The property is cast to List without a check, so a value of another type throws
        // ClassCastException; a missing property leaves the category list empty.
        Object value = AppConfig.getProperties().get("menu.entries.values");
        List entries;
        if (value != null) {
            entries = (List) value;
        } else {
            entries = null;
        }
        if (entries != null) {
            // Only the first entry with the requested id is used
            for (Object entryObject : entries) {
                app.api.model.MenuItem entry = (app.api.model.MenuItem) entryObject;
                // Entries are matched by comparing locale with the entry name. A null locale
                // throws here once a non-null entry is reached.
                if (entry == null || !locale.equals(entry.getName())) {
                    continue;
                }
                if (menuType == CategoryType.UP_NEXT_CATEGORIES) {
                    // Up-next builds from the whole entry at depth 0 and position 0, and its tree
                    // is added without a visibility check.
                    categories.add(menuStore.collectMatchingAliases(tertiary, extras, menuStore.buildMenuTree(menuType, primary, secondary, entry, 0, 0, tertiary, extras, isTablet)));
                } else if (entry.getChildren() != null) {
                    int position = 0;
                    // position counts every child, hidden ones too, so it is the child's index in
                    // the config. Example: children A, B, C with B hidden give A position 0 and C
                    // position 2.
                    for (app.api.model.MenuItem child : entry.getChildren()) {
                        MenuCategory category = menuStore.collectMatchingAliases(tertiary, extras, menuStore.buildMenuTree(menuType, primary, secondary, child, 1, position, tertiary, extras, isTablet));
                        if (menuStore.isMenuItemVisible(menuType, isTablet, primary, secondary, category)) {
                            categories.add(category);
                        }
                        position++;
                    }
                }
                break;
            }
        }
        MenuResult result = new MenuResult(menuType);
        result.items = categories;
        // The key map is attached only when tertiary has items; otherwise itemsByKey keeps its
        // default.
        if (tertiary != null && !tertiary.isEmpty()) {
            result.itemsByKey = extras;
        }
        ArrayList<MenuCategory> filtered = new ArrayList<>();
        // These ordinals follow the declaration order of CategoryType, so reordering its constants
        // changes which branch runs.
        int ordinal = menuType.ordinal();
        if (ordinal == 6) {
            // Keep only the children of the recorded entries
            List<MenuCategory> current = result.items;
            if (current != null && !current.isEmpty()) {
                for (MenuCategory category : result.items) {
                    if (category != null) {
                        MenuItem menuItem = category.menuItem;
                        if (menuItem != null && menuItem.type == MenuItem.MenuItemType.RECORDED) {
                            List<MenuCategory> children = category.children;
                            if (children != null) {
                                filtered.addAll(children);
                            }
                        }
                    }
                }
            }
            // Replaced even when empty, so a type with no RECORDED entries ends with an empty
            // list. Example: two RECORDED entries with 3 and 2 children give 5 items.
            result.items = filtered;
        } else if (ordinal == 7) {
            // Keep the recommendations entry, if enabled and external, and the continue watching entry
            List<MenuCategory> current = result.items;
            if (current != null && !current.isEmpty()) {
                if (FeatureToggles.isRecommendationsEnabled()) {
                    // Recommendations are found by the exact name "mytvRecommendations1"; only the
                    // first match is checked, and it is kept only if its item type is EXTERNAL.
                    MenuCategory recommendations = null;
                    for (MenuCategory category : result.items) {
                        if ("mytvRecommendations1".equals(category.name)) {
                            recommendations = category;
                            break;
                        }
                    }
                    if (recommendations != null) {
                        MenuItem menuItem = recommendations.menuItem;
                        if (menuItem != null && menuItem.type == MenuItem.MenuItemType.EXTERNAL) {
                            filtered.add(recommendations);
                        }
                    }
                }
                // The result holds at most two entries, recommendations first and then continue
                // watching, each the first match in the list.
                MenuItem.MenuItemType continueWatching = MenuItem.MenuItemType.CONTINUE_WATCHING;
                MenuCategory continueCategory = null;
                for (MenuCategory category : result.items) {
                    MenuItem menuItem = category.menuItem;
                    if (menuItem != null && menuItem.type == continueWatching) {
                        continueCategory = category;
                        break;
                    }
                }
                if (continueCategory != null) {
                    filtered.add(continueCategory);
                }
            }
            result.items = filtered;
        } else if (ordinal == 14) {
            // Keep only the adult contents below the adult entries
            List<MenuCategory> current = result.items;
            // Works two levels down: the children of MYTV_ADULT_CONTENTS entries found under
            // MYTV_ADULT entries are flattened into the result, and all other levels are dropped.
            if (current != null && !current.isEmpty()) {
                for (MenuCategory category : result.items) {
                    if (category != null) {
                        MenuItem menuItem = category.menuItem;
                        if (menuItem != null && menuItem.type == MenuItem.MenuItemType.MYTV_ADULT) {
                            List<MenuCategory> children = category.children;
                            if (children != null) {
                                for (MenuCategory child : children) {
                                    if (child != null) {
                                        MenuItem childItem = child.menuItem;
                                        if (childItem != null
                                                && childItem.type == MenuItem.MenuItemType.MYTV_ADULT_CONTENTS) {
                                            List<MenuCategory> contents = child.children;
                                            if (contents != null) {
                                                filtered.addAll(contents);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            result.items = filtered;
        }
        return result;
    }
}
