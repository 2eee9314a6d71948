/*
 * Once the request manager grants a slot, sends a signed JSON POST to the session gateway that
 * asks for Media entries of the Watch model, with an empty item filter. The answer is parsed into
 * a SessionItemList and passed to ListResponseCallback along with the shared result and emitter.
 * If the slot fails, that same result is filled with the exception instead.
 */
package app.api.request;

import java.util.ArrayList;

import api.requests.http.JsonPostRequest;
import app.access.control.CacheValidity;
import app.config.AppConfig;
import app.config.JsonUtils;
import app.kaltura.request.KalturaRequestManager;
import app.network.Signer;
import app.session.model.GatewayInitObj;
import app.session.model.list.SessionItemList;
import app.session.model.lists.ListItemEntry;
import app.session.model.lists.ListRequestParams;
import app.session.model.lists.ListItemType;
import app.session.model.lists.UsersPayloadModel;
import app.tv.client.api.parser.GsonClassParser;
import app.uri.BaseUri;
import com.calmetra.vodafonetv.repository.BadgingType;
import io.reactivex.SingleEmitter;

/**
 * Loads the household's watch lists (GetItemFromList for the media of the Watch list) once a
 * request slot is granted; ListResponseCallback fills the result.
 */
public class MediaWatchCallback implements KalturaRequestManager.RequestCallback {
    public final ChannelFollowLoader service;
    public final ChannelFollowLoader.ChannelListResult result;
    public final SingleEmitter emitter;

    public MediaWatchCallback(ChannelFollowLoader service, ChannelFollowLoader.ChannelListResult result, SingleEmitter emitter) {
        this.service = service;
        this.result = result;
        this.emitter = emitter;
    }

    @Override
    public void onError(Exception error) {
        // The failure carries the exception and a null payload and is still emitted through
        // onSuccess, so subscribers must check success.
        result.success = false;
        result.error = error;
        result.result = null;
        emitter.onSuccess(result);
    }

    @Override
    public void onSuccess(KalturaRequestManager.RetryRequest request) {
        GatewayInitObj session = service.createSession(false);
        // The base URL comes from the SessionGateway property, and the method name travels as the
        // query parameter m.
        BaseUri uri = new BaseUri(AppConfig.getProperties().getProperty("SessionGateway"));
        uri.builder.appendQueryParameter("m", "GetItemFromList");
        // The same empty list goes into the body and into the signature below. The signature is
        // computed from the method name, items, media type and model, so any change to these in
        // the body must also go into the sign call.
        ArrayList<ListItemEntry> items = new ArrayList<>();
        ListRequestParams body = new ListRequestParams();
        body.setSession(session);
        body.setItems(items);
        body.setMediaType(ListItemType.Media);
        body.setModel(UsersPayloadModel.Watch);
        String sign = Signer.sign("GetItemFromList", items, ListItemType.Media, UsersPayloadModel.Watch);
        // The body is the JSON of body, turned into bytes by getBytes() with the platform default
        // charset. The content type comes from the JSON media type.
        JsonPostRequest<SessionItemList> listRequest = new JsonPostRequest<>(uri.toUriString(), null,
                BadgingType.MediaType.JSON.getContentType(), JsonUtils.toJson(body).getBytes(), sign,
                new GsonClassParser<>(SessionItemList.class), new ListResponseCallback(result, emitter), request);
        // The TTL is looked up by request name and must be set before executeWithCache reads
        // listRequest.cacheTtl.
        listRequest.setCacheTtl(CacheValidity.getPropertyInt(listRequest.requestName));
        service.executeWithCache(listRequest, listRequest.cacheTtl, true);
    }
}
