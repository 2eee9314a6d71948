/*
 * Takes a map of menu data and picks out the menu categories for the folder's Folder asset.
 * Categories whose Kaltura or KSQL menu item points at a known channel are rewritten before the
 * whole map goes to the view model's handleMenuItems. The rewrite runs only when both the channel
 * list and the folder's category list are non-empty. The map is passed on whether or not any
 * category changed.
 */
package app.zalvelix.callbacks;

import app.catalog.Folder;
import app.catalog.KalturaChannel;
import app.catalog.MenuCategory;
import app.catalog.MenuItem;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.catalog.list.FolderAssetUI;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixRailsViewModel;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public final class RailsMenuItemsConsumer implements Consumer {

  public final ZalveLixRailsViewModel viewModel;

  public final FolderAssetUI folder;

  public final List channels;

  public RailsMenuItemsConsumer(ZalveLixRailsViewModel viewModel, FolderAssetUI folder,
      List channels) {
    this.viewModel = viewModel;
    this.folder = folder;
    this.channels = channels;
  }

  @Override
  public final void accept(Object o) {
    Map map = (Map) o;
    // The folder's asset must be a Folder, or this cast throws before handleMenuItems is reached.
    List list = (List) AppUtils2.getForFolder(map, (Folder) folder.mAsset);
    if (channels != null && !channels.isEmpty() && list != null && !list.isEmpty()) {
      // Kaltura and KSQL entries whose alias is a channel id take that channel's texts and menu item
      for (MenuCategory category : (List<MenuCategory>) list) {
        // Categories with no menu item are left untouched.
        MenuItem menuItem = category.menuItem;
        if (menuItem != null) {
          MenuItem.MenuItemType type = menuItem.type;
          if (type != MenuItem.MenuItemType.KALTURA && type != MenuItem.MenuItemType.KSQL) {
            continue;
          }
          // An alias that yields -1 is skipped; an alias of 42 is compared against every channel
          // whose id is 42.
          int channelId = ContentUtils.parseInt(menuItem.alias, -1);
          if (channelId != -1) {
            for (KalturaChannel channel : (List<KalturaChannel>) channels) {
              // The loop does not stop at the first match, so if several channels share an id, the
              // last one's texts and link are the ones kept.
              if (channel.getId() == channelId) {
                category.description = ContentUtils.getDescription(channel);
                category.name = ContentUtils.getName(channel, false);
                MenuItem channelItem = new MenuItem(channel.getUrl());
                // A channel link that is not navigable keeps the existing menu item, though name and
                // description are already replaced.
                if (channelItem.isNavigable()) {
                  category.menuItem = channelItem;
                }
              }
            }
          }
        }
      }
    }
    // Runs even when nothing was rewritten, for example with empty channels or no category list
    // for the folder.
    viewModel.handleMenuItems(folder, map);
  }
}
