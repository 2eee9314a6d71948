/*
 * Sends a playback bookmark to the session gateway once a retrying session is ready.
 * UpdatePlayerStatusRequest creates this task with the event, asset type, content id, secondary id
 * and status already chosen. onReady reads the file id and position from that request, builds the
 * gateway URL with method AssetBookmark, wraps a PlaybackReport in a PlaybackAssetInfo and
 * serializes it as JSON. It then signs the key values and hands the request back to
 * UpdatePlayerStatusRequest for delivery. A session failure is logged on the same request with the
 * stored status.
 */
package app.playback.playbackinfo;

import android.net.Uri;
import android.text.TextUtils;

import app.access.control.CacheValidity;
import app.network.Signer;
import app.api.request.catalog.AssetBookmarkRequest;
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
import app.tvapi.model.PlaybackAssetInfo;
import app.tvapi.model.PlaybackReport;
import settings.PlayerStatusResponse;

public class AssetBookmarkRequestTask implements BaseApiRequest.SessionListener {

    public final UpdatePlayerStatusRequest request;
    public final PlaybackAction mediaEvent;
    public final String assetType;
    public final String contentId;
    public final String secondaryId;
    public final PlayerEventType status;

    public AssetBookmarkRequestTask(UpdatePlayerStatusRequest request, PlaybackAction mediaEvent, String assetType, String contentId, String secondaryId, PlayerEventType status) {
        this.request = request;
        this.mediaEvent = mediaEvent;
        this.assetType = assetType;
        this.contentId = contentId;
        this.secondaryId = secondaryId;
        this.status = status;
    }

    @Override
    public void onError(Exception cause) {
        request.logError(new PlayerStatusResponse(status), cause);
    }

    @Override
    public void onReady(BaseApiRequest.RetryingRequest session) {
        GatewayInitObj initObj = AppUtils2.getInitObj(false, request.mTag, true);

        PlaybackAction mediaEvent = this.mediaEvent;
        String assetType = this.assetType;
        String assetId = this.contentId;
        int fileId = UpdatePlayerStatusRequest.getFileId(request);
        int position = UpdatePlayerStatusRequest.getPosition(request);
        String secondaryId = this.secondaryId;

        PlaybackStopHandler requestCallback = new PlaybackStopHandler(this, status, mediaEvent);
        String endpoint = AppConfig.getProperties().getProperty("SessionGateway");
        Uri.Builder builder = new Uri.Builder();
        Uri sessionUri = Uri.parse(endpoint);

        // Uri.Builder methods return the same builder, so baseUri and builder are one object, and
        // the path appended through baseUri ends up in the final endpoint. Only the scheme and
        // authority are copied directly from the configured SessionGateway URI.
        Uri.Builder baseUri =
                builder.scheme(sessionUri.getScheme())
                        .encodedAuthority(sessionUri.getAuthority());
        String path = sessionUri.getPath();
        String fragment = sessionUri.getFragment();

        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fragment)) {
            path = RealmHelpers.joinWithFragment(path, "#", fragment);
        }
        // One leading slash is stripped before appending; for example, path "/gw/api" is passed as
        // "gw/api". When appendPath returns false, the configured URI's encoded query is copied
        // over; otherwise it is not.
        if (!RealmHelpers.appendPath(baseUri,
                !TextUtils.isEmpty(path) && path.startsWith("/") ? path.substring(1, path.length()) : path, sessionUri)) {
            builder.encodedQuery(sessionUri.getEncodedQuery());
        }

        // appendQueryParameter adds to any query already present, so the method name follows a
        // copied gateway query.
        builder.appendQueryParameter("m", "AssetBookmark");
        endpoint = builder.toString();
        PlaybackReport playerAssetData = new PlaybackReport();
        playerAssetData.setAction(mediaEvent);
        playerAssetData.setLocation(position);
        playerAssetData.setAverageBitRate(0);
        playerAssetData.setCurrentBitRate(0);
        playerAssetData.setTotalBitRate(0);
        // secondaryId is non-empty only when UpdatePlayerStatusRequest was at the live position
        // with an asset, where it holds that asset's id.
        playerAssetData.setProgramId(secondaryId);

        PlaybackAssetInfo playbackAsset = new PlaybackAssetInfo();
        playbackAsset.setInitObj(initObj);
        playbackAsset.setPlayerAssetData(playerAssetData);
        playbackAsset.setAssetId(assetId);
        playbackAsset.setFileId(String.valueOf(fileId));
        playbackAsset.setAssetType(assetType);

        // The signature covers the method name, asset type, asset id, file id and position. These
        // are the same locals written into the body, so both come from one snapshot of the
        // request.
        String signature = Signer.sign("AssetBookmark", assetType, assetId, fileId, position);
        AssetBookmarkRequest assetBookmarkRequest =
                new AssetBookmarkRequest(endpoint, null, BadgingType.MediaType.JSON.getContentType(),
                        JsonUtils.toJson(playbackAsset).getBytes(), signature, new StringParser(), requestCallback, session);
        assetBookmarkRequest.setTimeout(CacheValidity.getPropertyInt(assetBookmarkRequest.requestName));
        request.deliverPaged(assetBookmarkRequest, assetBookmarkRequest.timeout, true);
    }
}
