/*
 * Reports a media hit to the session gateway once a retrying session is ready.
 * UpdatePlayerStatusRequest creates this task for Position events when the secondary flag is on,
 * passing a media type id already checked against -1. onReady pulls the media id, file id,
 * position and NPVR id from that request and builds the gateway URL with method MediaHit. It posts
 * an NpvrRequest as JSON with a signature over the same values and returns the request to
 * UpdatePlayerStatusRequest for delivery.
 */
package app.playback.playbackinfo;

import android.net.Uri;
import android.text.TextUtils;

import app.access.control.CacheValidity;
import app.network.Signer;
import app.api.request.catalog.MediaHitRequest;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.config.JsonUtils;
import app.config.AppConfig;
import app.content.merge.BaseApiRequest;
import app.init.RealmHelpers;
import app.tv.client.api.parser.StringParser;
import app.session.model.GatewayInitObj;
import app.settings.AppUtils2;
import app.tvapi.model.NpvrRequest;
import settings.PlayerStatusResponse;

public class MediaHitRequestTask implements BaseApiRequest.SessionListener {

    public final UpdatePlayerStatusRequest request;
    public final int mediaTypeId;

    public MediaHitRequestTask(UpdatePlayerStatusRequest request, int mediaTypeId) {
        this.request = request;
        this.mediaTypeId = mediaTypeId;
    }

    @Override
    public void onError(Exception cause) {
        // Unlike the other tasks, this one stores no status, so the status for the error log is
        // read back from the owning request.
        request.logError(new PlayerStatusResponse(UpdatePlayerStatusRequest.getStatus(request)), cause);
    }

    @Override
    public void onReady(BaseApiRequest.RetryingRequest session) {
        GatewayInitObj initObj = AppUtils2.getInitObj(false, request.mTag, true);

        int mediaType = mediaTypeId;
        int mediaId = UpdatePlayerStatusRequest.getMediaId(request);
        int fileId = UpdatePlayerStatusRequest.getFileId(request);
        int position = UpdatePlayerStatusRequest.getPosition(request);
        // For recordings, npvrId holds the recording id and mediaId stays 0. For other content,
        // npvrId is null and mediaId is the channel or asset id.
        String npvrId = UpdatePlayerStatusRequest.getNpvrId(request);

        PlaybackUrlHandler requestCallback = new PlaybackUrlHandler(this);
        String endpoint = AppConfig.getProperties().getProperty("SessionGateway");
        Uri.Builder builder = new Uri.Builder();
        Uri sessionUri = Uri.parse(endpoint);

        Uri.Builder baseUri =
                builder.scheme(sessionUri.getScheme())
                        .encodedAuthority(sessionUri.getAuthority());
        String path = sessionUri.getPath();
        String fragment = sessionUri.getFragment();

        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fragment)) {
            path = RealmHelpers.joinWithFragment(path, "#", fragment);
        }
        // One leading slash is stripped before appending. When appendPath returns false, the
        // gateway URI's encoded query is kept.
        if (!RealmHelpers.appendPath(baseUri,
                !TextUtils.isEmpty(path) && path.startsWith("/") ? path.substring(1, path.length()) : path, sessionUri)) {
            builder.encodedQuery(sessionUri.getEncodedQuery());
        }

        builder.appendQueryParameter("m", "MediaHit");
        endpoint = builder.toString();

        NpvrRequest npvr = new NpvrRequest();
        npvr.setInitObj(initObj);
        npvr.setMediaType(mediaType);
        npvr.setMediaId(mediaId);
        npvr.setFileId(fileId);
        npvr.setLocation(position);
        npvr.setNpvrId(npvrId);

        // The signed values are the same locals placed in the body, in the order type, media id,
        // file id, position, NPVR id.
        String signature = Signer.sign("MediaHit", mediaType, mediaId, fileId, position, npvrId);
        MediaHitRequest mediaHitRequest =
                new MediaHitRequest(endpoint, null, BadgingType.MediaType.JSON.getContentType(),
                        JsonUtils.toJson(npvr).getBytes(), signature, new StringParser(), requestCallback, session);
        mediaHitRequest.setTimeout(CacheValidity.getPropertyInt(mediaHitRequest.requestName));
        request.deliverPaged(mediaHitRequest, mediaHitRequest.timeout, true);
    }
}
