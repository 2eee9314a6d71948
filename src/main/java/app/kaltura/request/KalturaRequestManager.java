/*
 * Sends requests, signing those bound for a gateway, and retries a request once after refreshing
 * its session. executeWithCache and executeCached first invalidate the cache key when
 * SettingsUtils reports an update is needed, then hand off to execute. RetryRequest wraps a
 * RequestCallback: execute asks the callback to build and send the request, and onErrorResponse
 * decides whether a failure earns a refresh. refreshSession takes the TokenManager lock, then
 * signs in again or refreshes tokens. Success ends in retryWithNewSession, which releases the lock
 * and re-runs the callback. Failure ends in reportError, which releases the lock and dispatches an
 * AuthErrorHolder event.
 */
package app.kaltura.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calmetra.vodafonetv.kaltura.model.APIGWException;
import com.calmetra.vodafonetv.kaltura.request.RequestException;

import app.config.AppConfig;
import api.model.InitObject;
import app.session.model.GatewayInitObj;
import app.network.Signer;
import api.requests.auth.AuthRequest;
import api.requests.auth.RegistrationRequest;
import app.api.request.session.RefreshAccessTokenRequest;
import app.access.control.AccessControlManager;
import app.access.control.AppConfigProvider;
import app.access.control.CacheValidity;
import app.access.control.EventDispatcher;
import app.access.control.ProviderRegistry;
import app.access.control.TokenManager;
import app.access.control.TrackerFactory;
import app.api.request.ProxyRequest;
import app.data.handler.HandlerRegistry;
import app.catalog.AccessError;
import app.account.AuthErrorHolder;
import app.content.merge.ApiRequest;
import app.network.ServiceType;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.settings.SessionUtils;
import app.settings.SettingsUtils;

import io.reactivex.Single;

import java.net.URL;
import java.util.Map;
import java.util.Objects;

public class KalturaRequestManager {
    /**
     * Passed with getTag() to SettingsUtils.needsUpdate to decide whether a cached response is
     * invalidated before sending.
     */
    public ApiRequest.RequestMode requestMode;
    /**
     * Holds the sign-in subscription; the doFinally in refreshSession clears every subscription in
     * it, not only that one.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Has no methods; users cast it to a concrete type, as ClickHandler does with
     * RecordingResponseCallback.
     */
    public interface Listener {
    }

    /**
     * clearSession releases the shared TrackerFactory region lock, not state held in this object.
     */
    public class SessionHolder {
        public Listener listener;

        public SessionHolder(@NonNull Listener listener) {
            this.listener = listener;
        }

        public void clearSession() {
            TrackerFactory.getInstance().releaseRegionLock();
        }

        // Gives callbacks outside this class access to the owning manager.
        KalturaRequestManager getManager() {
            return KalturaRequestManager.this;
        }
    }

    /**
     * onSuccess is where the implementor builds and sends its request, and it may be called more
     * than once when a session refresh leads to a retry.
     */
    public interface RequestCallback {
        void onError(Exception exc);

        void onSuccess(RetryRequest retryRequest);
    }

    public class RetryRequest implements Response.ErrorListener {
        /**
         * Raised to 1 before a refresh; after that, any further error on this instance goes
         * straight to the callback, so at most one refresh happens per instance.
         */
        public int retryCount = 0;
        /**
         * Fixed per instance so the releaseLock calls match the acquireLock call made in
         * refreshSession.
         */
        public final String sessionTag = SessionUtils.generateTag();
        public final RequestCallback callback;
        public GatewayInitObj session;
        public final boolean allowRetry;

        /**
         * z becomes allowRetry, and z2 is the third flag given to buildSession for the first
         * session only.
         */
        public RetryRequest(boolean z, @NonNull RequestCallback requestCallback, boolean z2) {
            this.callback = requestCallback;
            this.session = KalturaRequestManager.this.createSessionWithFlags(true, z2);
            this.allowRetry = z;
        }

        /**
         * Only exceptions thrown synchronously while building or sending reach onError here;
         * network failures arrive later through onErrorResponse.
         */
        public void execute() {
            try {
                this.callback.onSuccess(this);
            } catch (Exception e) {
                this.callback.onError(e);
            }
        }

        @Override
        public void onErrorResponse(VolleyError volleyError) {
            // Computed for every error but only consulted in the non-gateway branch below;
            // anything without a status becomes 500.
            int statusCodeOf = KalturaRequestManager.statusCodeOf(KalturaRequestManager.this, volleyError);
            KalturaRequestManager.this.getTag();
            // With the gateway feature on, only errors whose detail reports isApiGwException
            // qualify for a refresh; other convertible errors are delivered as APIGWException and
            // the rest as the raw Volley error.
            if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.VTV_API_GATEWAY)) {
                APIGWException apigwException = ContentUtils.toApiGwException(volleyError);
                APIGWException.ErrorDetail errorDetail;
                if (apigwException != null && apigwException.getResult() != null) {
                    errorDetail = apigwException.getResult().getError();
                } else {
                    errorDetail = null;
                }
                KalturaRequestManager.this.getTag();
                if (errorDetail != null && errorDetail.isApiGwException()) {
                    int retryCount = this.retryCount;
                    if (retryCount > 0 || !this.allowRetry) {
                        this.callback.onError(apigwException);
                        return;
                    }
                    // The count is stored before the refresh so that a failure of the retried
                    // request falls into the check above and stops.
                    retryCount++;
                    try {
                        this.retryCount = retryCount;
                        refreshSession();
                    } catch (InterruptedException unused) {
                        this.callback.onError(volleyError);
                    }
                } else if (apigwException != null) {
                    this.callback.onError(apigwException);
                } else {
                    this.callback.onError(volleyError);
                }
            } else {
                // Without the gateway, only a 401 with a valid TokenManager session is refreshed;
                // for example, a 403 or 500 is delivered at once.
                if (this.retryCount > 0 || !this.allowRetry) {
                    this.callback.onError(volleyError);
                    return;
                }
                if (statusCodeOf == 401) {
                    if (TokenManager.getInstance().hasValidSession()) {
                        KalturaRequestManager.this.getTag();
                        try {
                            this.retryCount++;
                            refreshSession();
                        } catch (InterruptedException unused2) {
                            this.callback.onError(volleyError);
                        }
                    } else {
                        KalturaRequestManager.this.getTag();
                        this.callback.onError(volleyError);
                    }
                } else {
                    KalturaRequestManager.this.getTag();
                    this.callback.onError(volleyError);
                }
            }
        }

        /**
         * First records the failing session token in the TokenManager cache, then blocks on the
         * shared lock. Once the lock is held it reads the current access token. If that token is
         * one already recorded, such as the one that just failed, a real refresh starts. Otherwise
         * the token has changed since the failure, and the request is retried with it directly.
         * The lock stays held until retryWithNewSession or reportError releases it.
         */
        public final void refreshSession() throws InterruptedException {
            KalturaRequestManager.this.getTag();
            TokenManager tokenManager = TokenManager.getInstance();
            String token = this.session.getToken();
            // A null token is not recorded.
            if (!tokenManager.isKeyCached(token) && token != null) {
                tokenManager.cache.size();
                tokenManager.cache.put(token, token);
            }
            TokenManager.getInstance().acquireLock(KalturaRequestManager.this.getTag(), this.sessionTag);
            TokenManager currentTokenManager = TokenManager.getInstance();
            int refreshNeeded = 0;
            String accessToken = currentTokenManager.getValidAccessToken(false);
            if (accessToken != null && TokenManager.getInstance().isKeyCached(accessToken)) {
                KalturaRequestManager.this.getTag();
                refreshNeeded = 1;
            } else {
                KalturaRequestManager.this.getTag();
            }
            if (refreshNeeded != 0) {
                boolean gatewayEnabled = AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.VTV_API_GATEWAY);
                KalturaRequestManager.this.getTag();
                if (gatewayEnabled) {
                    io.reactivex.disposables.CompositeDisposable compositeDisposable = KalturaRequestManager.this.disposables;
                    // The first sign-in argument is false only when this instance is a
                    // ProxyRequest.
                    Single signIn = HandlerRegistry.getPlaybackHandler().signIn(!(this instanceof ProxyRequest), true);
                    io.reactivex.functions.Action onFinally = KalturaRequestManager.this.disposables::clear;
                    // SignInResultConsumer turns the sign-in result into either a retry or
                    // reportError.
                    compositeDisposable.add(signIn.doFinally(onFinally).subscribe(new SignInResultConsumer(this)));
                } else {
                    String refreshToken = TokenManager.getInstance().getRefreshToken();
                    // Success goes through TokenRefreshListener and failure through reportError. Both
                    // paths release the lock.
                    RefreshAccessTokenRequest create = RefreshAccessTokenRequest.create(this.session, refreshToken, new TokenRefreshListener(this), this::reportError);
                    create.setCacheTtl(CacheValidity.getPropertyInt(create.requestName));
                    KalturaRequestManager.this.executeWithCache(create, create.cacheTtl, true);
                }
            } else {
                retryWithNewSession();
            }
        }

        /**
         * Maps the status of exc: 401 gives UNAUTHORIZED, 403 gives FORBIDDEN, and anything else,
         * including a null exception read as 500, gives UNKNWON. The lock is released first. The
         * outcome goes to EventDispatcher, not to the RequestCallback.
         */
        public final void reportError(Exception exc) {
            int statusCodeOf = KalturaRequestManager.statusCodeOf(KalturaRequestManager.this, exc);
            KalturaRequestManager.this.getTag();
            TokenManager.getInstance().releaseLock(this.sessionTag);
            AuthErrorHolder authErrorHolder = statusCodeOf == 401 ? new AuthErrorHolder(AccessError.UNAUTHORIZED) : statusCodeOf == 403 ? new AuthErrorHolder(AccessError.FORBIDDEN) : new AuthErrorHolder(AccessError.UNKNWON);
            EventDispatcher.register(authErrorHolder);
        }

        /**
         * Builds the replacement session with createSession(true), whose third flag is always true
         * whatever z2 was. retryCount is left as it is, so a failure of the re-run is not
         * refreshed again.
         */
        public final void retryWithNewSession() {
            KalturaRequestManager.this.getTag();
            TokenManager.getInstance().releaseLock(this.sessionTag);
            this.session = KalturaRequestManager.this.createSession(true);
            execute();
        }
    }

    /**
     * A RequestException's own code takes precedence over the network response status. A null
     * error, or one without a response, gives 500.
     */
    public final int getHttpStatus(VolleyError volleyError) {
        if (volleyError != null) {
            if (volleyError instanceof RequestException) {
                return ((RequestException) volleyError).httpStatusCode;
            }
            NetworkResponse networkResponse = volleyError.networkResponse;
            if (networkResponse != null) {
                return networkResponse.statusCode;
            }
        }
        return 500;
    }

    /**
     * An APIGWException is unwrapped to its Volley error; any other non-Volley exception, or null,
     * falls through to 500.
     */
    public static int statusCodeOf(KalturaRequestManager kalturaRequestManager, Exception exc) {
        Objects.requireNonNull(kalturaRequestManager);
        if (exc instanceof APIGWException) {
            return kalturaRequestManager.getHttpStatus(((APIGWException) exc).getVolleyError());
        }
        return exc instanceof VolleyError ? kalturaRequestManager.getHttpStatus((VolleyError) exc) : kalturaRequestManager.getHttpStatus(null);
    }

    /**
     * Skips cache invalidation entirely and always signs with flag true.
     */
    public <T> void executeKaltura(Request<T> request) {
        execute(ServiceType.KALTURA, request, true);
    }

    /**
     * j is the TTL; zero or less skips invalidation. For cache keys containing "_paginated:",
     * invalidation happens only when i <= 0, so i = 0 invalidates and i = 2 does not.
     */
    public <T> void executeCached(Request<T> request, long j, int i) {
        if (request.shouldCache() && j > 0 && !TextUtils.isEmpty(request.getCacheKey())) {
            if (SettingsUtils.needsUpdate(getTag(), this.requestMode)) {
                if (request.getCacheKey().contains("_paginated:")) {
                    if (i <= 0) {
                        ProviderRegistry.updateAll(request.getCacheKey());
                    }
                } else {
                    ProviderRegistry.updateAll(request.getCacheKey());
                }
            }
        }
        execute(ServiceType.KALTURA, request, true);
    }

    /**
     * Same invalidation as executeCached without the paginated rule, and z is forwarded to
     * execute.
     */
    public <T> void executeWithCache(Request<T> request, long j, boolean z) {
        if (request.shouldCache() && j > 0 && !TextUtils.isEmpty(request.getCacheKey()) && SettingsUtils.needsUpdate(getTag(), this.requestMode)) {
            ProviderRegistry.updateAll(request.getCacheKey());
        }
        execute(ServiceType.KALTURA, request, z);
    }

    /**
     * Signs only non-auth, non-registration requests to a configured gateway URL, and only when
     * the gateway feature is on. A request whose signing throws gets the error delivered and is
     * not dispatched; every other request is dispatched afterwards.
     */
    public final <T> void execute(ServiceType serviceType, Request<T> request, boolean z) {
        String url = request.getUrl();
        AccessControlManager.Feature featureType = AccessControlManager.Feature.VTV_API_GATEWAY;
        AccessControlManager.isFeatureEnabled(featureType);
        boolean isAuthRequest = request instanceof AuthRequest;
        if (!isAuthRequest) {
            boolean isRegistrationRequest = request instanceof RegistrationRequest;
        }
        if (AccessControlManager.isFeatureEnabled(featureType) && !isAuthRequest && !(request instanceof RegistrationRequest)) {
            boolean isGatewayUrl = false;
            // The URL is compared as a prefix against three configured gateway properties, then
            // against the settings gateway; the first match ends the search, and a missing
            // property is skipped.
            String property = AppConfig.getProperties().getProperty("SessionGateway");
            if (property != null) {
                isGatewayUrl = url.startsWith(property);
            }
            if (!isGatewayUrl) {
                String property2 = AppConfig.getProperties().getProperty("PhoenixSessionGateway");
                if (property2 != null) {
                    isGatewayUrl = url.startsWith(property2);
                }
            }
            if (!isGatewayUrl) {
                String property3 = AppConfig.getProperties().getProperty("EPGGW");
                if (property3 != null) {
                    isGatewayUrl = url.startsWith(property3);
                }
            }
            if (!isGatewayUrl) {
                String vtvApiGateway = SettingsUtils.getVtvApiGateway();
                if (vtvApiGateway != null) {
                    isGatewayUrl = url.startsWith(vtvApiGateway);
                }
            }
            AppConfig.getProperties().getProperty("SessionGateway");
            AppConfig.getProperties().getProperty("PhoenixSessionGateway");
            AppConfig.getProperties().getProperty("EPGGW");
            SettingsUtils.getVtvApiGateway();
            if (isGatewayUrl) {
                try {
                    if (request instanceof Signer) {
                        Signer signer = (Signer) request;
                        byte[] body = signer.getBody();
                        // Method 0 is Volley's GET, which has no body, so the URL's path and query
                        // are signed instead, as bytes in the platform default charset.
                        if (request.getMethod() == 0) {
                            body = new URL(signer.getUrl()).getFile().getBytes();
                        }
                        int length = body.length;
                        // z is passed to the header builder, so a caller's signing flag changes
                        // the headers produced.
                        Map<String, String> signHeaders = AppConfigProvider.getInstance().buildSignedHeaders(body, z);
                        signHeaders.toString();
                        signer.applySignature(signHeaders);
                    }
                } catch (Exception e) {
                    request.deliverError(new VolleyError(e));
                    return;
                }
            }
        }
        ProviderRegistry.dispatch(serviceType, request);
    }

    /**
     * Always passes true as the third buildSession flag.
     */
    public GatewayInitObj createSession(boolean z) {
        return AppUtils2.buildSession(z, getTag(), true);
    }

    @Deprecated
    public GatewayInitObj createSessionWithFlags(boolean z, boolean z2) {
        return AppUtils2.buildSession(z, getTag(), z2);
    }

    public InitObject getOptions() {
        return buildOptions(true);
    }

    /**
     * If reading the token is interrupted, the interrupt is swallowed and ks is left unset; the
     * API version always comes from the "apiVersion" config property.
     */
    public InitObject buildOptions(boolean z) {
        InitObject apiOptions = new InitObject();
        try {
            apiOptions.setKs(TokenManager.getInstance().getValidAccessToken(z));
        } catch (InterruptedException unused) {
        }
        apiOptions.setApiVersion(AppConfig.getProperties().getProperty("apiVersion"));
        return apiOptions;
    }

    /**
     * Constant tag used as the lock owner name and as the key for SettingsUtils.needsUpdate.
     */
    public String getTag() {
        return "KalturaRequest";
    }
}
