/*
 * Records a playback event on the session gateway once a retrying session is ready. When the
 * secondary flag is on, UpdatePlayerStatusRequest creates this task for every mapped event except
 * Position. It passes the event already converted to a PlaybackAction and a checked media type id.
 * onReady reads the media id, file id, position and NPVR id from that request and builds the
 * gateway URL with method MediaMark. It posts a PlaybackEventRequest as JSON, signed over the same
 * values, and hands it back for delivery.
 */
package app.playback.playbackinfo;

import android.net.Uri;
import android.text.TextUtils;

import app.access.control.CacheValidity;
import app.network.Signer;
import app.api.request.catalog.MediaMarkRequest;
import app.catalog.PlayerEventType;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.config.JsonUtils;
import app.config.AppConfig;
import app.content.merge.BaseApiRequest;
import app.init.RealmHelpers;
import app.tv.client.api.parser.StringParser;
import app.session.model.GatewayInitObj;
import app.settings.AppUtils2;
import app.tvapi.model.PlaybackAction;
import app.tvapi.model.PlaybackEventRequest;
import settings.PlayerStatusResponse;

public class MediaMarkRequestTask implements BaseApiRequest.SessionListener {

    public final UpdatePlayerStatusRequest request;
    public final PlaybackAction mediaEvent;
    public final int mediaTypeId;
    public final PlayerEventType status;

    public MediaMarkRequestTask(UpdatePlayerStatusRequest request, PlaybackAction mediaEvent, int mediaTypeId, PlayerEventType status) {
        this.request = request;
        this.mediaEvent = mediaEvent;
        this.mediaTypeId = mediaTypeId;
        this.status = status;
    }

    @Override
    public void onError(Exception cause) {
        // The stored player event, not the converted action, tags the error entry.
        request.logError(new PlayerStatusResponse(status), cause);
    }

    @Override
    public void onReady(BaseApiRequest.RetryingRequest session) {
        GatewayInitObj initObj = AppUtils2.getInitObj(false, request.mTag, true);

        PlaybackAction mediaEvent = this.mediaEvent;
        int mediaType = this.mediaTypeId;
        int mediaId = UpdatePlayerStatusRequest.getMediaId(request);
        int fileId = UpdatePlayerStatusRequest.getFileId(request);
        int position = UpdatePlayerStatusRequest.getPosition(request);
        String npvrId = UpdatePlayerStatusRequest.getNpvrId(request);

        StreamUrlHandler requestCallback = new StreamUrlHandler(this, status);
        String endpoint = AppConfig.getProperties().getProperty("SessionGateway");
        Uri.Builder builder = new Uri.Builder();
        Uri sessionUri = Uri.parse(endpoint);

        // Uri.Builder returns itself from each call, so baseUri and builder are the same builder,
        // and the path appended below lands in the endpoint.
        Uri.Builder baseUri =
                builder.scheme(sessionUri.getScheme())
                        .encodedAuthority(sessionUri.getAuthority());
        String path = sessionUri.getPath();
        String fragment = sessionUri.getFragment();

        // Path and fragment are joined only when both are non-empty.
        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fragment)) {
            path = RealmHelpers.joinWithFragment(path, "#", fragment);
        }
        if (!RealmHelpers.appendPath(baseUri,
                !TextUtils.isEmpty(path) && path.startsWith("/") ? path.substring(1, path.length()) : path, sessionUri)) {
            builder.encodedQuery(sessionUri.getEncodedQuery());
        }

        builder.appendQueryParameter("m", "MediaMark");
        endpoint = builder.toString();

        PlaybackEventRequest playbackEvent = new PlaybackEventRequest();
        playbackEvent.setInitObj(initObj);
        playbackEvent.setAction(mediaEvent);
        playbackEvent.setMediaType(mediaType);
        playbackEvent.setMediaId(mediaId);
        playbackEvent.setFileId(fileId);
        playbackEvent.setLocation(position);
        // npvrId is set only for recordings; for other content it stays null, and mediaId carries
        // the channel or asset id.
        playbackEvent.setNpvrId(npvrId);

        // Unlike MediaHit, this signature also covers the action, placed first after the method
        // name.
        String signature = Signer.sign("MediaMark", mediaEvent, mediaType, mediaId, fileId, position, npvrId);
        MediaMarkRequest mediaMarkRequest =
                new MediaMarkRequest(endpoint, null, BadgingType.MediaType.JSON.getContentType(),
                        JsonUtils.toJson(playbackEvent).getBytes(), signature, new StringParser(), requestCallback, session);
        // The timeout comes from a property keyed by the request's name and is passed again to
        // deliverPaged.
        mediaMarkRequest.setTimeout(CacheValidity.getPropertyInt(mediaMarkRequest.requestName));
        request.deliverPaged(mediaMarkRequest, mediaMarkRequest.timeout, true);
    }
}
