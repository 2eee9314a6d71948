/*
 * Sends a signed credentials login as a Single source. On subscribe it builds the endpoint URI
 * from the scheme, authority and path of the given base url, with the fixed credentials path
 * appended. The user name, password and device brand are serialized as the JSON body and signed.
 * The request runs through the owner, and its outcome lands in a fresh ContentResultHolder via
 * ResultResponseCallback or ErrorResultListener, both of which hold the emitter.
 */
package app.api.request;

import android.net.Uri;
import android.text.TextUtils;
import app.access.control.CacheValidity;
import app.settings.ContentUtils;
import e.h.d.k.d.e.response.LoginResponse;
import e.h.d.k.d.e.response.UserCredentials;
import app.session.model.devicebrand.DeviceBrand;
import app.network.Signer;
import api.requests.auth.CredentialsRequest;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.config.JsonUtils;
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import java.util.Objects;

public final class CredentialsTask implements SingleOnSubscribe {
    /**
     * Sends the request; it is also handed to ResultResponseCallback together with url.
     */
    public final ResponseHolders owner;
    public final String url;
    public final String username;
    public final String password;

    @Override
    public final void subscribe(SingleEmitter emitter) {
        ResponseHolders owner = this.owner;
        String url = this.url;
        String username = this.username;
        String password = this.password;
        Objects.requireNonNull(owner);
        // One holder per subscription; the response listener and the error listener both fill it
        // and both get the emitter.
        ResponseHolders.ContentResultHolder target = new ResponseHolders.ContentResultHolder();
        DeviceBrand industryDeviceBrand = ContentUtils.getDeviceBrand(VodafoneTVLibApp.formFactor);
        ResultResponseCallback responseCallback = new ResultResponseCallback(owner, LoginResponse.class, url, target, emitter);
        ErrorResultListener errorListener = new ErrorResultListener(target, emitter);
        // Split into "authentication", "v1" and "credentials" so that appendPath adds each one as
        // its own segment after the base path.
        String[] pathSegments = "authentication/v1/credentials".split("/");
        Uri.Builder builder = new Uri.Builder();
        // Scheme and authority come from url. Its path, with the fragment joined back by "#", goes
        // to RealmHelpers.applyPath. The encoded query of url is copied only when that call returns false.
        Uri parsedMediaUrl = Uri.parse(url);
        Uri.Builder builder3 = builder.scheme(parsedMediaUrl.getScheme()).encodedAuthority(parsedMediaUrl.getAuthority());
        String mediaUrlPath = parsedMediaUrl.getPath();
        String mediaUrlHash = parsedMediaUrl.getFragment();
        if (!TextUtils.isEmpty(mediaUrlPath) && !TextUtils.isEmpty(mediaUrlHash)) {
            mediaUrlPath = app.init.RealmHelpers.concat(mediaUrlPath, "#", mediaUrlHash);
        }
        // A leading slash is stripped first, so a path "/tv/api" is passed as "tv/api"; an empty
        // path or one without a leading slash goes through unchanged.
        if (!app.init.RealmHelpers.applyPath(builder3, (TextUtils.isEmpty(mediaUrlPath) || !mediaUrlPath.startsWith("/")) ? mediaUrlPath : mediaUrlPath.substring(1, mediaUrlPath.length()), parsedMediaUrl)) {
            builder.encodedQuery(parsedMediaUrl.getEncodedQuery());
        }
        for (String appendPath : pathSegments) {
            builder.appendPath(appendPath);
        }
        Uri credentialUri = builder.build();
        UserCredentials credentials = new UserCredentials();
        credentials.setUsername(username);
        credentials.setPassword(password);
        credentials.setDeviceBrandId(industryDeviceBrand);
        // The signature covers the endpoint path and the credentials object, not the full URI, so
        // a different base url gives the same signature for the same credentials.
        String signature = Signer.sign("authentication/v1/credentials", credentials);
        // The body is the JSON of credentials as bytes from String.getBytes(), which uses the
        // default charset; the second argument is passed as null.
        CredentialsRequest credentialsRequest = new CredentialsRequest(credentialUri.toString(), null, BadgingType.MediaType.JSON.getContentType(), JsonUtils.toJson(credentials).getBytes(), signature, responseCallback, errorListener);
        credentialsRequest.setCacheTtl(CacheValidity.getPropertyInt(credentialsRequest.requestName));
        // The third argument is false here, where the RetryRequest-driven steps in this package
        // pass true.
        owner.executeWithCache(credentialsRequest, credentialsRequest.cacheTtl, false);
    }

    public CredentialsTask(ResponseHolders owner, String url, String username, String password) {
        this.owner = owner;
        this.url = url;
        this.username = username;
        this.password = password;
    }
}
