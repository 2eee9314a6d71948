/*
 * Handles the response to one batch of asset requests. Each returned asset list is appended to the
 * result shared by the whole loop, and then ChannelFollowLoader.fetchAssetsBatch is called again
 * with the requests still left. A Phoenix error or a malformed item ends the loop at once. The
 * filled result is passed to the emitter, and failures also go out through the emitter's
 * onSuccess.
 */
package app.api.request;

import app.phoenix.model.PhoenixErrorResponse;
import api.model.ListResponse;
import api.model.ResponseCallback;
import api.model.ResultListResponse;
import app.client.sdk.phoenix.model.api.asset.AssetListResponse;
import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;
import java.util.ArrayList;
import java.util.Objects;

public class AssetsCallback extends ResponseCallback {
    /**
     * The step that sent this batch; it supplies the loader, the shared result, the emitter and
     * the remaining requests.
     */
    public final AssetsStep step;

    public AssetsCallback(AssetsStep step, Class responseClass) {
        super(responseClass);
        this.step = step;
    }

    /**
     * Wraps the Phoenix message, or "null" when the response is missing, in an
     * InvalidResponseException. The loop ends with success set to false.
     */
    @Override
    public void onError(PhoenixErrorResponse phoenixErrorResponse) {
        PhoenixErrorResponse phoenixResponse = phoenixErrorResponse;
        ChannelFollowLoader.AssetListResult assetsCallback = step.result;
        InvalidResponseException invalidResponseException = new InvalidResponseException("PhoenixErrorResponse: " + (phoenixResponse != null ? phoenixResponse.getMessage() : "null"));
        assetsCallback.success = false;
        assetsCallback.error = invalidResponseException;
        assetsCallback.result = null;
        // Failures are delivered through onSuccess as well, so subscribers must read success and
        // error on the result and not rely on the Single's error path.
        step.emitter.onSuccess(step.result);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object response) {

        ResultListResponse result = (ResultListResponse) response;
        ChannelFollowLoader collector = step.loader;
        Objects.requireNonNull(collector);
        if (result != null && result.getResult() != null && !result.getResult().isEmpty()) {
            // A failed cast or add stops copying this batch and ends the loop with success set to
            // false.
            try {
                for (Object item : result.getResult()) {
                    // Entries are read in batch order and appended, so assets keeps request order
                    // across all batches.
                    ListResponse assetListResponse = (AssetListResponse) item;
                    ChannelFollowLoader.AssetListResult assetsCallback = step.result;
                    ArrayList list = assetListResponse.getObjects();
                    assetsCallback.assets.addAll(list);
                }
            } catch (Exception e) {
                ChannelFollowLoader.AssetListResult assetsCallback = step.result;
                assetsCallback.success = false;
                assetsCallback.error = new InvalidResponseException("AssetListResponse: " + e.getMessage());
                assetsCallback.result = null;
                step.emitter.onSuccess(step.result);
                return;
            }
        }
        // Also reached when the response or its list is null or empty, so a batch with no data is
        // skipped and the loop moves on to the next page.
        step.loader.fetchAssetsBatch(step.emitter, step.result, step.requests);
    }
}
