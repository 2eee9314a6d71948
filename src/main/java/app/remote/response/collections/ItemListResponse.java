/*
 * Result pairing purchase offers with related folders. Both lists are stored by reference, so the
 * default empty items list is replaced, even by null.
 */
package app.remote.response.collections;

import app.catalog.Folder;
import app.catalog.PurchaseOffer;
import app.result.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class ItemListResponse extends BaseResult {

    public List<PurchaseOffer> items = new ArrayList<>();
    public List<? extends Folder> relatedItems;

    public ItemListResponse(List<PurchaseOffer> items, List<? extends Folder> folders) {
        this.items = items;
        this.relatedItems = folders;
    }
}
