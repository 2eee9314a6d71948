/*
 * Signs the user out once the Kaltura session step succeeds. onSuccess posts a signed JSON body to
 * the session gateway with the method name "SignOut", and StringResultCallback receives the reply
 * as a string. The body carries only a fresh init object. onError stores the incoming exception
 * unchanged and emits the holder with success false.
 */
package app.api.request;

import android.net.Uri;
import android.text.TextUtils;

import app.access.control.CacheValidity;
import app.kaltura.request.KalturaRequestManager;
import app.api.request.session.SignOutRequest;
import app.checkout.result.CheckoutResult;
import app.config.AppConfig;
import app.network.Signer;
import app.tv.client.api.parser.StringParser;
import app.session.model.GatewayInitObj;
import app.session.model.InitObjRequest;
import app.settings.AppUtils2;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.config.JsonUtils;

import java.util.HashMap;
import java.util.Objects;

public class SignOutHandler implements KalturaRequestManager.RequestCallback {
    public final FavoritesService api;
    public final io.reactivex.SingleEmitter observer;
    public final FavoritesService.EmptyResultHolder resultHolder;

    public SignOutHandler(FavoritesService p, FavoritesService.EmptyResultHolder p2, io.reactivex.SingleEmitter p3) {
        this.api = p;
        this.resultHolder = p2;
        this.observer = p3;
    }

    @Override
    public void onError(Exception request) {
        FavoritesService.EmptyResultHolder this_ = this.resultHolder;
        CheckoutResult result = this_;
        result.success = false;
        result.error = request;
        result.result = null;
        this.observer.onSuccess(result);
    }

    @Override
    public void onSuccess(KalturaRequestManager.RetryRequest request) {
        Objects.requireNonNull(this.api);
        GatewayInitObj initObj2 = AppUtils2.initObj(false, "KalturaRequest", true);
        StringResultCallback listener = new StringResultCallback(this.resultHolder, this.observer);
        // Session gateway URL with the method name as "m" query parameter
        String property = AppConfig.getProperties().getProperty("SessionGateway");
        Uri.Builder builder = new Uri.Builder();
        Uri uri = Uri.parse(property);
        Uri.Builder authorityBuilder = builder.scheme(uri.getScheme()).encodedAuthority(uri.getAuthority());
        String path = uri.getPath();
        String fragment = uri.getFragment();
        // Path and fragment are joined with "#" only when both are non-empty, e.g. "/gw" and "x"
        // give "/gw#x".
        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fragment)) {
            path = app.init.RealmHelpers.concat(path, "#", fragment);
        }
        // The leading slash is removed before applyPath. The gateway URL's encoded query is copied
        // only when applyPath returns false.
        if (!app.init.RealmHelpers.applyPath(authorityBuilder,
                !TextUtils.isEmpty(path) && path.startsWith("/") ? path.substring(1, path.length()) : path, uri)) {
            builder.encodedQuery(uri.getEncodedQuery());
        }
        builder.appendQueryParameter("m", "SignOut");
        InitObjRequest body = new InitObjRequest();
        body.setInitObj(initObj2);
        // Only the method name is signed, matching a body that holds nothing but the init object.
        String signature = Signer.sign("SignOut");
        HashMap<String, String> headers = new HashMap<>();
        // An empty Accept-Encoding value asks for no content coding, so the string reply should
        // arrive uncompressed for StringParser.
        headers.put("Accept-Encoding", "");
        SignOutRequest handler = new SignOutRequest(builder.toString(), headers, BadgingType.MediaType.JSON.getContentType(),
                JsonUtils.toJson(body).getBytes(), signature, new StringParser(), listener, request);
        // The TTL here is keyed by request name, unlike the EPG handler, which uses the cache key
        // with a "cachingRefresh" override.
        handler.setCacheTtl(CacheValidity.getPropertyInt(handler.requestName));
        this.api.executeWithCache(handler, handler.cacheTtl, true);
    }
}
