/*
 * One step of the batched asset loop in ChannelFollowLoader. When its RetryRequest succeeds, the
 * step sends all requests of its batch as one multi-request whose response goes to AssetsCallback.
 * The step itself carries the state that the callback needs to continue: the loader, the shared
 * result, the emitter and the requests not yet sent.
 */
package app.api.request;

import app.access.control.CacheValidity;
import app.kaltura.request.KalturaRequestManager;
import api.model.InitObject;
import api.model.ResultListResponse;
import app.client.sdk.phoenix.model.api.asset.AssetListResponse;
import api.requests.MultiRequest;
import io.reactivex.SingleEmitter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AssetsStep implements KalturaRequestManager.RequestCallback {

    public final ChannelFollowLoader loader;
    public final List batch;
    public final ChannelFollowLoader.AssetListResult result;
    public final SingleEmitter emitter;
    /**
     * The requests not yet sent; they are handed back to fetchAssetsBatch after this batch's
     * response.
     */
    public final List requests;

    public AssetsStep(ChannelFollowLoader loader, List batch,
               ChannelFollowLoader.AssetListResult result,
               SingleEmitter emitter, List requests) {
        this.loader = loader;
        this.batch = batch;
        this.result = result;
        this.emitter = emitter;
        this.requests = requests;
    }

    @Override
    public void onError(Exception error) {
        result.success = false;
        result.error = error;
        result.result = null;
        // A RetryRequest failure ends the whole loop, so batches still left in requests are never
        // sent.
        emitter.onSuccess(result);
    }

    @Override
    public void onSuccess(KalturaRequestManager.RetryRequest request) {

        InitObject options = loader.getOptions();
        ArrayList<Type> modelClasses= new ArrayList<>();

        // One AssetListResponse type is added per request, which keeps the type list the same
        // length as batch, one entry for each request.
        for (int i = 0, size = batch.size(); i < size; i++) {
            modelClasses.add(AssetListResponse.class);
        }

        MultiRequest spell = MultiRequest.createMultiRequest(options, batch, modelClasses,
                new AssetsCallback(this, ResultListResponse.class), request);
        // The TTL is looked up by request name in CacheValidity and stored on the request, and
        // executeWithCache then reads it back from cacheTtl.
        spell.setCacheTtl(CacheValidity.getPropertyInt(spell.requestName));
        loader.executeWithCache(spell, spell.cacheTtl, true);
    }
}
