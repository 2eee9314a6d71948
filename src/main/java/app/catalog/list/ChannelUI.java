/*
 * Channel list entry that reuses FolderAssetUI unchanged, built from an item and a category.
 */
package app.catalog.list;

import app.catalog.CollectionItem;

public class ChannelUI extends FolderAssetUI {
  public ChannelUI(CollectionItem item, Category category) {
    super(item, category);
  }
}
