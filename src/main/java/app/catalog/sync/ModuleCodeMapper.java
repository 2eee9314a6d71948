/*
 * Sets the subscription type on each price of a list of content items, using the type fetched for
 * that price's ppv module code, then wraps the items in an ItemListResult. apply walks the items,
 * their streams by video quality, the asset files and their prices. Prices with an empty module
 * code keep their current type.
 */
package app.catalog.sync;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.api.request.MetadataService;
import app.catalog.AssetFile;
import app.catalog.ContentItem;
import app.catalog.ItemPrice;
import app.catalog.SubscriptionType;
import app.catalog.VideoQuality;
import io.reactivex.functions.Function;

/**
 * Sets the subscription type of every item price by its ppv module code and wraps the items in a result.
 */
public final class ModuleCodeMapper
        implements Function {

    public final PurchaseLoader owner;

    public final List items;

    public ModuleCodeMapper(PurchaseLoader repositories, List items) {

        this.owner = repositories;
        this.items = items;

    }

    @Override
    public final Object apply(Object singleResult) {

        PurchaseLoader owner = this.owner;
        List items = this.items;

        final MetadataService.TypedMapResult result = (MetadataService.TypedMapResult) singleResult;

        Objects.requireNonNull(owner);
        // A null map is replaced by an empty one on the result itself, so a missing response
        // leaves every price untouched.
        if (null == result.values) {
            result.values = new HashMap<>();
        }
        final Map<String, SubscriptionType> fetchedTypes = result.values; // types by module code
        // Null items or no fetched types skip the walk, but the result still wraps the items,
        // which may be null.
        if (null != items && !fetchedTypes.isEmpty()) {
            Object moduleCode;
            List<AssetFile> files;
            for (Object item : items) {
                for (Map.Entry<VideoQuality, List<AssetFile>> streams : ((ContentItem) item).streams.entrySet()) {
                    files = streams.getValue();
                    if (null != files) {
                        for (AssetFile file : files) {
                            if (null != file && null != file.getItemPrices()) {
                                for (ItemPrice itemPrice : file.getItemPrices()) {
                                    moduleCode = itemPrice.ppvModuleCode;
                                    if (!TextUtils.isEmpty((CharSequence) moduleCode)) {
                                        // A code absent from the map sets the type to null: with
                                        // the map {A: t}, code A gets t and code B gets null.
                                        itemPrice.type = fetchedTypes.get(moduleCode);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        final PurchaseLoader.ItemListResult result2 = new PurchaseLoader.ItemListResult(items);

        return result2;
    }
}
