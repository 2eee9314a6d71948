/*
 * Builds and queues a sign-in call to the session gateway when a Single subscribes. On subscribe
 * it adds the method name as the "m" query parameter, puts the init object, user name and password
 * into a JSON body, and signs the call. It then builds a request and a fresh ListResultHolder;
 * ResultForwarder and VolleyErrorHandler share that holder and the emitter, so either outcome
 * reaches the subscriber. isSilent chooses the request class, and the cache lifetime is looked up
 * by the request's name before the owner runs it.
 */
package app.api.request;

import app.access.control.CacheValidity;
import app.api.model.LoginRequest;
import app.api.model.LoginResponse;
import app.api.request.session.SignInRequest;
import app.api.request.session.SsoSignInRequest;
import app.config.JsonUtils;
import app.network.ApiRequest;
import app.network.Signer;
import app.session.model.GatewayInitObj;
import app.settings.AppUtils2;
import app.tv.client.api.parser.GsonClassParser;
import app.uri.BaseUri;
import com.calmetra.vodafonetv.repository.BadgingType;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.Objects;

/**
 * Signs in with user name and password on the given session gateway; a silent sign-in uses the
 * single sign-on method. The answer is emitted in a ListResultHolder.
 */
public final class SignInTask implements SingleOnSubscribe {
    public final ResponseHolders owner;
    public final boolean isSilent;
    public final String url;
    public final String username;
    public final String password;

    public SignInTask(ResponseHolders owner, boolean isSilent, String url, String username, String password) {
        this.owner = owner;
        this.isSilent = isSilent;
        this.url = url;
        this.username = username;
        this.password = password;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        // Throws NullPointerException when no owner was given, before any request is built.
        Objects.requireNonNull(owner);
        ResponseHolders.ListResultHolder target = new ResponseHolders.ListResultHolder();
        // One string serves as both the query value and the signed name, so the two stay in step;
        // for example, isSilent true gives m=SSOSignIn on both.
        String method = isSilent ? "SSOSignIn" : "SignIn";
        BaseUri uri = new BaseUri(url);
        uri.builder.appendQueryParameter("m", method);
        GatewayInitObj initObj = AppUtils2.buildInitObj(true, "KalturaRequest", true);
        LoginRequest body = new LoginRequest();
        body.setInitObj(initObj);
        body.setUserName(username);
        body.setPassword(password);
        // Only the method name and the user name are signed, so the password stays out of the
        // cache key.
        String sign = Signer.sign(method, username);
        // getBytes() with no argument encodes with the platform's default charset.
        byte[] data = JsonUtils.toJson(body).getBytes();
        String contentType = BadgingType.MediaType.JSON.getContentType();
        ResultForwarder listener = new ResultForwarder(target, url, emitter);
        VolleyErrorHandler errorListener = new VolleyErrorHandler(target, emitter);
        ApiRequest<LoginResponse> request = isSilent
                ? new SsoSignInRequest(uri.toUriString(), null, contentType, data, sign, new GsonClassParser<>(LoginResponse.class), listener, errorListener)
                : new SignInRequest(uri.toUriString(), null, contentType, data, sign, new GsonClassParser<>(LoginResponse.class), listener, errorListener);
        // This must run before the next line, which passes request.cacheTtl back into
        // executeWithCache.
        request.setCacheTtl(CacheValidity.getPropertyInt(request.requestName));
        owner.executeWithCache(request, request.cacheTtl, true);
    }
}
