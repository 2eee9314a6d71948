package app.playback;

import app.catalog.sync.PurchaseLoader;
import app.catalog.list.ContentAssetUI;

import java.util.ArrayList;

public final class MetadataListInjector implements io.reactivex.functions.Function {
    public final ContentAssetUI content;

    public MetadataListInjector(ContentAssetUI contentAssetUI) {
        this.content = contentAssetUI;
    }

    @Override
    public final Object apply(Object obj) {
        ContentAssetUI contentAssetUI = this.content;
        PurchaseLoader.ItemListResult itemListResult = (PurchaseLoader.ItemListResult) obj;
        // Failed results pass through untouched. On success a null item list becomes an empty one,
        // so addAssetsByInternalId never gets null.
        if (itemListResult.success) {
            if (itemListResult.items == null) {
                itemListResult.items = new ArrayList<>();
            }
            contentAssetUI.addAssetsByInternalId(itemListResult.items);
        }
        return itemListResult;
    }
}
