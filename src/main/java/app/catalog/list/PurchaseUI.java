/*
 * VOD asset UI for a purchase; it differs from VodAssetUI only by reporting PURCHASE.
 */
package app.catalog.list;

import app.catalog.Purchase;

public class PurchaseUI extends VodAssetUI {
  public PurchaseUI(Purchase asset, Category category) {
    super(asset, category);
  }

  @Override
  public ContentType getAssetType() {
    return ContentType.PURCHASE;
  }
}
