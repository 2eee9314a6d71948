package app.playback.playbackinfo;

import app.access.control.CacheValidity;
import app.api.request.catalog.AssetRequest;
import app.content.merge.BaseApiRequest;
import app.session.model.InitObj;
import app.settings.AppUtils2;
import settings.ConfigFetchRequest;

/**
 * Session listener for a playback-info request. Once a session is ready it sends the asset request
 * for the wrapped request's file and asset ids. If the session fails, it reports the error
 * instead.
 */
public class StatusRequestCallback implements BaseApiRequest.SessionListener {

    public final RetrievePlaybackInfoRequest request;
    public final ConfigFetchRequest configRequest;

    public StatusRequestCallback(RetrievePlaybackInfoRequest request, ConfigFetchRequest configRequest) {
        this.request = request;
        this.configRequest = configRequest;
    }

    @Override
    public void onError(Exception cause) {
        // The error is reported against a config request built from the request's channel id.
        request.reportError(new ConfigFetchRequest(request.getChannelId()), cause);
    }

    @Override
    public void onReady(BaseApiRequest.RetryingRequest session) {
        int fileId = request.request.fileId;
        InitObj initObj = AppUtils2.getInitObj(false, request.mTag, true);

        AssetRequest assetRequest = AssetRequest.create(initObj, request.request.fileId, request.request.assetId, new SessionEventCallback(this, configRequest), session);
        // The retry count is read per request from its property key.
        assetRequest.setRetryPolicy(CacheValidity.getPropertyInt(assetRequest.propertyKey));
        request.submit(assetRequest, assetRequest.timeout, true);
    }
}
