package app.api.request;

import app.checkout.payment.tag.TagH;
import app.catalog.ItemPrice;
import app.catalog.PurchaseProduct;
import app.catalog.SubscriptionPurchase;
import app.catalog.SubscriptionType;
import app.kaltura.request.KalturaRequestManager;
import app.checkout.result.CheckoutResult;
import io.reactivex.SingleEmitter;

import java.util.List;
import java.util.Map;

/**
 * Request manager for gathering metadata.
 */
public class MetadataService extends KalturaRequestManager implements TagH {

    /**
     * Request metadata values.
     * @param emitter Emitter.
     * @param values Result map.
     * @param keys Remaining entry ids.
     * @param key Current entry id.
     */
    public final void fetchMetadata(SingleEmitter<TypedMapResult> emitter, Map<String, SubscriptionType> values, List<String> keys, String key) {
        // Each call fetches one key. Later calls pass a key already removed from the shared list,
        // and all steps share the same map and list.
        new RetryRequest(true, new MetadataStep(this, key, values, keys, emitter), true).execute();
    }

    public static class TypedMapResult extends CheckoutResult {

        /**
         * Type map.
         */
        public Map<String, SubscriptionType> values;

        /**
         * The map reference is stored as given and not copied, so entries put by later steps show
         * up in this result.
         */
        public TypedMapResult(Map<String, SubscriptionType> values) {
            this.values = values;
        }
    }

    public static class StringMapResult extends CheckoutResult {

        /**
         * Product map.
         */
        public Map<String, PurchaseProduct> values;
    }

    public static class ListResult extends CheckoutResult {

        /**
         * Item list.
         */
        public List<SubscriptionPurchase> items;
    }

    public static class ItemListResult extends CheckoutResult {

        /**
         * Item list.
         */
        public List<ItemPrice> items;
    }
}
