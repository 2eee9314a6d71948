package app.request.bundles;

import app.catalog.PurchaseProduct;
import app.content.merge.BaseApiRequest;
import app.remote.response.collections.ValueMapResponse;

import java.util.HashMap;
import java.util.List;

/**
 * Request responsible for retrieving bundle price data.
 */
@Deprecated
public class BundlePriceRequest extends BundleRequestBase {

    private List<String> collectionIds;

    /**
     * Create a new bundle price request.
     * @param tag The tag used to identify the request.
     * @param collectionIds The list of bundle IDs used to retrieve bundle price data.
     */
    public BundlePriceRequest(String tag, List<String> collectionIds) {
        super(tag, "GetBundlePriceRequest");
        this.collectionIds = collectionIds;
    }

    /**
     * Raw list of the ids given to the constructor.
     */
    public static List getCollectionIds(BundlePriceRequest request) {
        return request.collectionIds;
    }

    @Override
    public void execute() {
        super.execute();
        // With no ids there is no network call. Listeners still receive an empty map as a success,
        // so anything waiting on this tag completes.
        if (collectionIds == null || collectionIds.isEmpty()) {
            // Return empty data set
            HashMap<String, PurchaseProduct> map = new HashMap<>();
            logSuccess(new ValueMapResponse<>(map));
        } else {
            BaseApiRequest.RetryingRequest sessionRequest = new BaseApiRequest.RetryingRequest(true, new BundlePriceCallback(this));
            sessionRequest.run();
        }
    }

    @Override
    public void onFinish() {
        // A failure is always reported with an empty map. Partial prices are never returned.
        ValueMapResponse<String, PurchaseProduct> response = new ValueMapResponse<>(new HashMap<String, PurchaseProduct>());
        logError(response, mThrowable);
    }
}
