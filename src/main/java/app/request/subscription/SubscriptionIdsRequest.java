/*
 * For each distinct media-file pair in a list of assets, asks which subscriptions contain that
 * file, and posts all the answers together as one LabelsResponse. execute gathers the pairs as
 * keys made of media id and file id, then runs one retrying task per pair. recordResult is called
 * from each answer or error; it clears that pair's key and posts the result once no keys remain.
 * With no pairs, an empty LabelsResponse is posted at once.
 */
package app.request.subscription;

import android.util.Pair;

import app.content.merge.BaseApiRequest;
import e.h.d.l.f.u.subscription.LabelsResponse;
import app.catalog.ContentItem;
import app.settings.ContentUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SubscriptionIdsRequest extends BaseApiRequest {
    /**
     * Maps each key to its subscription ids. Keys whose answer was empty or missing are absent.
     */
    private Map<String, List<String>> results = new HashMap();
    /**
     * Keys still waiting for an answer.
     */
    private List<String> requests = new ArrayList();
    private List<ContentItem> mAssets;

    /**
     * Each call clears one pending key, e.g. media 12 and file 3 give "12_3". Null or empty results
     * clear the key but store nothing. The response is posted when the last key is cleared.
     */
    public static void recordResult(SubscriptionIdsRequest request, int mediaId, int fileId, String[] result) {
        Objects.requireNonNull(request);
        StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append(mediaId);
        sb.append("_");
        sb.append(fileId);
        String requestId = sb.toString();
        request.requests.remove(requestId);
        if (result != null && result.length > 0) {
            request.results.put(requestId, Arrays.asList(result));
        }
        if (request.requests.isEmpty()) {
            request.logSuccess(new LabelsResponse(request.results));
        }
    }

    public SubscriptionIdsRequest(String sessionToken, List<ContentItem> mAssets) {
        super(sessionToken, "GetSubscriptionIDsRequest");
        this.mAssets = mAssets;
    }

    @Override
    public void execute() {
        super.execute();
        List<Pair<Integer, Integer>> fileIDs = new ArrayList<>();
        for (ContentItem rawAsset : this.mAssets) {
            for (Pair<Integer, Integer> mediaFilePair : ContentUtils.getMediaFilePairs(rawAsset)) {
                // A pair that appears in several assets is sent once. For example, one asset
                // giving 12,3 and 12,4 and another giving 12,3 produce the keys 12_3 and 12_4 and
                // two calls.
                if (!this.requests.contains("" + mediaFilePair.first + "_" + mediaFilePair.second)) {
                    List<String> list = this.requests;
                    StringBuilder sb = new StringBuilder();
                    sb.append("");
                    sb.append(mediaFilePair.first);
                    sb.append("_");
                    sb.append(mediaFilePair.second);
                    list.add(sb.toString());
                    fileIDs.add(mediaFilePair);
                }
            }
        }
        // All keys are registered before any call runs, so an answer that arrives at once cannot
        // find the pending list empty too early.
        if (!fileIDs.isEmpty()) {
            for (Pair<Integer, Integer> mediaFilePair2 : fileIDs) {
                int mediaId = mediaFilePair2.first.intValue();
                new RetryingRequest(true, new SubscriptionIdsTask(this, mediaId, mediaFilePair2.second.intValue())).run();
            }
            return;
        }
        logSuccess(new LabelsResponse());
    }

    @Override
    public void onFinish() {
        // The error path posts an empty LabelsResponse and drops any answers already recorded.
        logError(new LabelsResponse(), this.mThrowable);
    }
}
