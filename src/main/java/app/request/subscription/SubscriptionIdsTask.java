/*
 * Looks up the subscription ids for one media file once the session is ready. onReady builds the
 * gateway URL from configuration and sends a signed JSON body holding the session object and both
 * ids. The answer is parsed as a string array and routed to SubscriptionIdsCallback. onError
 * records an empty answer for the pair, so the parent's pending key is still cleared.
 */
package app.request.subscription;

import com.calmetra.vodafonetv.repository.BadgingType;

import android.net.Uri;
import android.text.TextUtils;

import app.config.AppConfig;
import app.network.Signer;
import app.config.JsonUtils;
import app.session.model.GatewayInitObj;
import app.tv.client.api.parser.GsonClassParser;
import app.content.merge.BaseApiRequest;
import app.access.control.CacheValidity;
import app.settings.AppUtils2;

public class SubscriptionIdsTask implements BaseApiRequest.SessionListener {
    public final SubscriptionIdsRequest parent;
    public final int firstId;
    public final int secondId;

    @Override
    public void onError(Exception e) {
        String str = this.parent.mTag;
        SubscriptionIdsRequest.recordResult(this.parent, this.firstId, this.secondId, null);
    }

    @Override
    public void onReady(BaseApiRequest.RetryingRequest task) {
        // The session object is fetched before the URL is built and is placed in the body as its
        // init object.
        GatewayInitObj sessionObject = AppUtils2.getSessionObject(true, this.parent.mTag, true);
        int mediaId = this.firstId;
        int fileId = this.secondId;
        SubscriptionIdsCallback callback = new SubscriptionIdsCallback(this, mediaId, fileId);
        // the call goes to the session gateway with the method name as query parameter
        String gateway = AppConfig.getProperties().getProperty("SessionGateway");
        Uri.Builder builder = new Uri.Builder();
        Uri uri = Uri.parse(gateway);
        Uri.Builder authorityBuilder = builder.scheme(uri.getScheme()).encodedAuthority(uri.getAuthority());
        String path = uri.getPath();
        String fragment = uri.getFragment();
        // A path and a fragment are joined again with a '#', so a fragment in the configured
        // gateway stays part of the path.
        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fragment)) {
            path = app.init.RealmHelpers.concat(path, "#", fragment);
        }
        // The leading slash is stripped before applyPath is called. The gateway's own encoded
        // query is kept only when applyPath returns false.
        if (!app.init.RealmHelpers.applyPath(authorityBuilder,
                !TextUtils.isEmpty(path) && path.startsWith("/") ? path.substring(1, path.length()) : path, uri)) {
            builder.encodedQuery(uri.getEncodedQuery());
        }
        builder.appendQueryParameter("m", "GetSubscriptionIDsContainingMediaFile");
        app.api.request.catalog.SubscriptionIdsRequest.MediaFileIds body = new app.api.request.catalog.SubscriptionIdsRequest.MediaFileIds();
        body.setInitObj(sessionObject);
        body.setMediaId(mediaId);
        body.setFileId(fileId);
        // The key sent with the request is derived from the method name and both ids.
        String requestKey = Signer.sign("GetSubscriptionIDsContainingMediaFile", mediaId, fileId);
        // The parser reads the reply as String[], which is the type SubscriptionIdsCallback casts
        // to.
        app.api.request.catalog.SubscriptionIdsRequest request = new app.api.request.catalog.SubscriptionIdsRequest(builder.toString(), null, BadgingType.MediaType.JSON.getContentType(),
                JsonUtils.toJson(body).getBytes(), requestKey, new GsonClassParser<>(String[].class), callback, task);
        // The cache lifetime is looked up by request name, and then the parent sends the request
        // through deliverPaged.
        request.setCacheTtl(CacheValidity.getPropertyInt(request.requestName));
        this.parent.deliverPaged(request, request.cacheTtl, true);
    }

    public SubscriptionIdsTask(SubscriptionIdsRequest parent, int firstId, int secondId) {
        this.parent = parent;
        this.firstId = firstId;
        this.secondId = secondId;
    }
}
