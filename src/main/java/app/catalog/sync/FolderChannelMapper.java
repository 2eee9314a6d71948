/*
 * Fills a folder-to-categories map from a menu result and returns the same map instance it was
 * given. Collection folders are skipped and get no entry; every other folder gets a list, empty
 * when it names no channels. Each channel resolves to the first category stored under its key in
 * the menu result, or to a new placeholder category when none is stored.
 */
package app.catalog.sync;

import app.catalog.CategoryType;
import app.catalog.Folder;
import app.catalog.MenuCategory;
import app.catalog.MenuItem;
import app.result.MenuResult;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import io.reactivex.functions.BiFunction;

public final class FolderChannelMapper implements BiFunction {
    public final List folders;

    public FolderChannelMapper(List list) {
        this.folders = list;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        List folders = this.folders;
        Map map = (Map) obj;
        MenuResult menuResult = (MenuResult) obj2;
        for (Folder folder : (List<Folder>) folders) {
            if (folder.folderType != Folder.FolderType.Collection) {
                List<String> channels = folder.channels;
                if (channels != null && !channels.isEmpty()) {
                    ArrayList list = new ArrayList<>();
                    for (String channel : folder.channels) {
                        List<MenuCategory> categories = menuResult.itemsByKey.get(channel);
                        if (categories != null && !categories.isEmpty()) {
                            // Only the first category for a channel is used, and its menuItem is
                            // overwritten in place, so the menu result's own object changes too; a
                            // null first entry drops the channel.
                            MenuCategory category = categories.get(0);
                            if (category != null) {
                                category.menuItem = new MenuItem(CategoryType.FOLDER_CATEGORIES, channel);
                                list.add(category);
                            }
                            continue;
                        }
                        // Channel not known yet: build a placeholder entry for it
                        MenuCategory category = new MenuCategory(CategoryType.FOLDER_CATEGORIES);
                        MenuItem menuItem = category.menuItem = new MenuItem(category.configType, channel);
                        category.name = channel;
                        // Placeholders are kept only when their MenuItem reports navigable;
                        // otherwise the channel is left out of the folder's list.
                        if (menuItem.isNavigable()) {
                            list.add(category);
                        }
                    }
                    // put replaces an earlier list if the same folder appears twice in the folder
                    // list.
                    map.put(folder, list);
                    continue;
                }
                map.put(folder, new ArrayList<>());
            }
        }
        return map;
    }
}
