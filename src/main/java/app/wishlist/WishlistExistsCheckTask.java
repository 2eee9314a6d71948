/*
 * Runs the gateway check of which assets are already in the wishlist, on behalf of
 * AreAssetsWishlistedRequest, once a session is ready. It refills the owner's shared items list
 * with one entry per non-null asset, builds the SessionGateway URL for the IsItemExistsInList
 * method, then signs and posts the JSON body. WishlistStatusHandler deals with the StringMap
 * reply. The owner delivers the request with a TTL looked up by request name.
 */
package app.wishlist;

import android.net.Uri;
import android.text.TextUtils;

import app.access.control.CacheValidity;
import app.catalog.ContentItem;
import app.init.RealmHelpers;
import app.config.AppConfig;
import app.content.merge.BaseApiRequest;
import app.network.Signer;
import api.requests.http.JsonPostRequest;
import app.tv.client.api.parser.GsonClassParser;
import e.h.d.l.f.u.playlist.PlaylistItemsResponse;
import app.session.model.GatewayInitObj;
import app.session.model.StringMap;
import app.session.model.lists.ListItemEntry;
import app.session.model.lists.ListRequestParams;
import app.session.model.lists.ListItemType;
import app.session.model.lists.UsersPayloadModel;
import app.settings.AppUtils2;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.config.JsonUtils;

import java.util.ArrayList;

public class WishlistExistsCheckTask implements BaseApiRequest.SessionListener {

    public final AreAssetsWishlistedRequest owner;

    public WishlistExistsCheckTask(AreAssetsWishlistedRequest owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Exception exc) {
        // An error whose status is 200 is treated as an empty answer and logged as success with no
        // items. Any other status is logged as an error.
        if (owner.errorStatus(exc) == 200)
            owner.logSuccess(new PlaylistItemsResponse(new ArrayList()));
        else
            owner.logError(new PlaylistItemsResponse(false), exc);
    }

    @Override
    public void onReady(BaseApiRequest.RetryingRequest retryingRequest) {
        JsonPostRequest<StringMap> apiRequest;
        GatewayInitObj initObj2;
        ListItemType mediaType;
        String sig;
        UsersPayloadModel model;
        Uri parsed;
        WishlistStatusHandler handler;
        ListRequestParams requestParams;
        ArrayList items;
        Uri.Builder builder;
        Uri.Builder authorityBuilder;
        String path;
        String fragment;

        initObj2 = AppUtils2.createInitObj(false, owner.mTag, true);
        // Cleared first so each call sends only the entries built below.
        AreAssetsWishlistedRequest.getItems(owner).clear();

        for (Object asset : AreAssetsWishlistedRequest.getAssets(owner)) {
            ContentItem contentItem = (ContentItem) asset;
            // Null assets are skipped, and every entry sent uses order number 0.
            if (contentItem != null) {
                ListItemEntry wishlistItem;
                wishlistItem = new ListItemEntry();
                wishlistItem.setId(contentItem.id);
                wishlistItem.setOrderNum(0);
                AreAssetsWishlistedRequest.getItems(owner).add(wishlistItem);
            }
        }

        items = AreAssetsWishlistedRequest.getItems(owner);
        mediaType = ListItemType.Media;
        model = UsersPayloadModel.Watch;
        handler = new WishlistStatusHandler(this);
        builder = new Uri.Builder();
        // The URL is rebuilt as for AddItemToList: scheme and authority are copied, the fragment
        // is joined back onto the path with '#', and the leading slash is dropped before
        // applyPath.
        parsed = Uri.parse(AppConfig.getProperties().getProperty("SessionGateway"));
        authorityBuilder = builder.scheme(parsed.getScheme()).encodedAuthority(parsed.getAuthority());
        path = parsed.getPath();
        fragment = parsed.getFragment();
        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fragment)) {
            path = RealmHelpers.concat(path, "#", fragment);
        }
        // If applyPath returns false, the property's original encoded query is copied onto the new
        // URL.
        if (!RealmHelpers.applyPath(authorityBuilder,
                !TextUtils.isEmpty(path) && path.startsWith("/") ? path.substring(1, path.length()) : path, parsed)) {
            builder.encodedQuery(parsed.getEncodedQuery());
        }
        // The m query parameter selects the gateway method.
        builder.appendQueryParameter("m", "IsItemExistsInList");
        requestParams = new ListRequestParams();
        requestParams.setSession(initObj2);
        requestParams.setItems(items);
        requestParams.setMediaType(mediaType);
        requestParams.setModel(model);
        // The signature is computed from the same method name, items, media type and model that go
        // into the body.
        sig = Signer.sign("IsItemExistsInList", items, mediaType, model);
        apiRequest = new JsonPostRequest<>(builder.toString(), null, BadgingType.MediaType.JSON.getContentType(), JsonUtils.toJson(requestParams).getBytes(), sig, new GsonClassParser<>(StringMap.class), handler, retryingRequest);
        // Here the TTL is looked up by requestName, whereas the add request looks it up by cache
        // key.
        apiRequest.setCacheTtl(CacheValidity.getPropertyInt(apiRequest.requestName));
        owner.deliverPaged(apiRequest, apiRequest.cacheTtl, true);
    }

}
