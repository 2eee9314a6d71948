package app.request.bundles;

import android.util.Pair;

import app.catalog.AssetFile;
import app.catalog.ContentItem;
import app.catalog.PurchaseOffer;
import app.catalog.VideoQuality;
import app.content.merge.BaseApiRequest;
import app.remote.response.collections.ItemMapResponse;
import collection.BundleCollection;
import collection.CollectionListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Aggregates bundle data from all the available assets returning information
 * about the available bundles for the assets given as input.
 */
public class MediaBundleDataRequest extends BundleRequestBase {

    /**
     * Must not be null, because start() iterates it without a check.
     */
    private List<ContentItem> mAssets;

    /**
     * Offers grouped by the same key as requests, the asset id, "_" and the stream id.
     */
    private Map<String, List<PurchaseOffer>> results = new HashMap<>();

    /**
     * Create a new request used to retrieve asset bundle data.
     * @param tag The tag used to identify the request.
     * @param assets The list of content items used to find associated bundles/
     */
    public MediaBundleDataRequest(String tag, List<ContentItem> assets) {
        super(tag, "GetBundleDataByMediaFileIdRequest");
        mAssets = assets;
    }

    // Records the response for one asset stream and delivers the merged results once no requests remain
    public static void handleResponse(MediaBundleDataRequest request, int assetId, int streamId, CollectionListResponse results) {
        // The key must be built exactly as in start(). For example, asset 12 and stream 345 give
        // "12_345".
        StringBuilder builder = new StringBuilder();
        builder.append(assetId);
        builder.append("_");
        builder.append(streamId);
        String key = builder.toString();
        // The key is removed even when results are null, so failed streams still count as
        // finished.
        request.requests.remove(key);
        if (results != null && results.objects != null) {
            for (BundleCollection folder : results.objects) {
                if (folder != null) {
                    PurchaseOffer data = request.toBundleData(folder);
                    List<PurchaseOffer> datas = request.results.get(key);
                    if (datas == null) {
                        datas = new ArrayList<>();
                    }
                    datas.add(data);
                    request.results.put(key, datas);
                }
            }
        }
        // Delivery happens only once, when the last outstanding stream has answered.
        if (request.requests.isEmpty()) {
            request.logSuccess(new ItemMapResponse<>(request.results));
        }
    }

    @Override
    public void execute() {
        super.execute();
        ArrayList<Pair<Integer, Integer>> requestParams = new ArrayList<>();
        for (ContentItem asset : mAssets) {
            Map<VideoQuality, List<AssetFile>> avail = asset.streams;
            if (avail != null) {
                for (Map.Entry<VideoQuality, List<AssetFile>> entry : avail.entrySet()) {
                    // Trailer streams never get bundle lookups.
                    if (entry.getKey() != VideoQuality.TRAILER) {
                        List<AssetFile> files = entry.getValue();
                        for (AssetFile file : files) {
                            StringBuilder builder = new StringBuilder();
                            builder.append(asset.id);
                            builder.append("_");
                            builder.append(file.id);

                            // Each (asset, file) pair is requested once, even if it occurs in
                            // several assets or qualities.
                            if (!requests.contains(builder.toString())) {
                                requests.add(builder.toString());
                                requestParams.add(new Pair<>(asset.id, file.id));
                            }
                        }
                    }
                }
            }
        }
        // Every key is added before any request runs. Otherwise an early response could find the
        // list empty and deliver partial results.
        if (!requestParams.isEmpty()) {
            for (Pair<Integer, Integer> params : requestParams) {
                int assetId = params.first;
                int streamId = params.second;
                BaseApiRequest.RetryingRequest sessionRequest = new BaseApiRequest.RetryingRequest(true, new StreamBundleCallback(this, streamId, assetId));
                sessionRequest.run();
            }
        } else {
            // No assets, no bundle data
            logSuccess(new ItemMapResponse<>(results));
        }
    }

    /**
     * On failure, the offers gathered so far are still reported with the error.
     */
    @Override
    public void onFinish() {
        ItemMapResponse<PurchaseOffer> response = new ItemMapResponse<>(results);
        logError(response, mThrowable);
    }
}
