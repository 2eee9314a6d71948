/*
 * Starts an asset lookup for a playback-info request once a retrying session is ready. onReady
 * builds an AssetRequest from the request's channel id and item id and attaches a
 * SessionEventCallback holding this callback and the config request. It then hands the request
 * back to the owning request with a cache lifetime looked up by name.
 */
package app.playback.playbackinfo;

import app.access.control.CacheValidity;
import app.api.request.catalog.AssetRequest;
import app.content.merge.BaseApiRequest;
import app.session.model.GatewayInitObj;
import app.settings.AppUtils2;
import settings.ConfigFetchRequest;

public class StatusRequestCallback implements BaseApiRequest.SessionListener {

    public final RetrievePlaybackInfoRequest request;
    public final ConfigFetchRequest configRequest;

    public StatusRequestCallback(RetrievePlaybackInfoRequest request, ConfigFetchRequest configRequest) {
        this.request = request;
        this.configRequest = configRequest;
    }

    @Override
    public void onError(Exception cause) {
        // A new ConfigFetchRequest for the channel id is logged, not the one held in
        // configRequest.
        request.logError(new ConfigFetchRequest(request.getChannelId()), cause);
    }

    @Override
    public void onReady(BaseApiRequest.RetryingRequest session) {
        int fileId = request.getChannelId();
        GatewayInitObj initObj = AppUtils2.getInitObj(false, request.mTag, true);

        AssetRequest assetRequest = AssetRequest.create(initObj, fileId, request.request.item.id, new SessionEventCallback(this, configRequest), session);
        // The cache lifetime is read per request from its name.
        assetRequest.setCacheTtl(CacheValidity.getPropertyInt(assetRequest.requestName));
        request.deliverPaged(assetRequest, assetRequest.cacheTtl, true);
    }
}
