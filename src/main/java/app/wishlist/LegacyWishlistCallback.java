/*
 * Builds and sends the wishlist read used when the Phoenix wishlist feature is off, once a
 * RetryingRequest has a session ready. The request is a signed JSON POST of a ListRequestParams
 * body to the SessionGateway endpoint with method GetItemFromList. Gson parses the reply into a
 * List<UserList>, which goes to a WishlistSyncHandler built around this callback. The finished
 * request goes back through the owning WishlistItemsRequest. If the session step fails instead,
 * onError logs an empty result on that request.
 */
package app.wishlist;

import api.requests.http.JsonPostRequest;
import app.config.AppConfig;
import app.config.JsonUtils;
import app.network.Signer;
import app.session.model.GatewayInitObj;
import app.session.model.lists.ListItemEntry;
import app.session.model.lists.ListRequestParams;
import app.session.model.lists.ListItemType;
import app.session.model.lists.UserList;
import app.session.model.lists.UsersPayloadModel;
import app.tv.client.api.parser.GsonClassParser;
import app.uri.BaseUri;
import com.calmetra.vodafonetv.repository.BadgingType;
import com.google.gson.reflect.TypeToken;
import app.content.merge.BaseApiRequest;
import app.access.control.CacheValidity;
import app.settings.AppUtils2;

import java.util.ArrayList;
import java.util.List;

public class LegacyWishlistCallback implements BaseApiRequest.SessionListener {
    public final WishlistItemsRequest request;

    public LegacyWishlistCallback(WishlistItemsRequest request) {
        this.request = request;
    }

    @Override
    public void onReady(BaseApiRequest.RetryingRequest call) {
        // GetItemFromList with no items: the gateway answers with every list of the household's
        // users (Watch list, media items); WishlistSyncHandler keeps the current profile's.
        GatewayInitObj session = AppUtils2.createInitObj(false, request.mTag, true);
        ArrayList<ListItemEntry> items = new ArrayList<>();
        BaseUri uri = new BaseUri(AppConfig.getProperties().getProperty("SessionGateway"));
        uri.builder.appendQueryParameter("m", "GetItemFromList");
        ListRequestParams body = new ListRequestParams();
        body.setSession(session);
        body.setItems(items);
        body.setMediaType(ListItemType.Media);
        body.setModel(UsersPayloadModel.Watch);
        // The signature is computed from the same method name, item list, media type and model
        // that are put into the body, so any change to those body fields needs the same change
        // here.
        String sign = Signer.sign("GetItemFromList", items, ListItemType.Media, UsersPayloadModel.Watch);
        JsonPostRequest<List<UserList>> assetActionRequestEntity = new JsonPostRequest<>(uri.toUriString(), null,
                BadgingType.MediaType.JSON.getContentType(), JsonUtils.toJson(body).getBytes(), sign,
                new GsonClassParser<List<UserList>>(new TypeToken<List<UserList>>() { }.getType()),
                new WishlistSyncHandler(this), call);

        // The timeout is read from the property keyed by this request's own name.
        assetActionRequestEntity.setCacheTtl(CacheValidity.getPropertyInt(assetActionRequestEntity.requestName));

        // The request is handed to the owning WishlistItemsRequest along with the TTL that was
        // just read, so setCacheTtl has to stay before this call.
        request.deliverPaged(assetActionRequestEntity, assetActionRequestEntity.cacheTtl, true);
    }

    @Override
    public void onError(Exception exception) {
        String tag = request.mTag;
        // A failure to get a session ends the load with an empty page for the current context, not
        // with partial data.
        request.logError(request.buildEmptyResult(), exception);
    }
}
