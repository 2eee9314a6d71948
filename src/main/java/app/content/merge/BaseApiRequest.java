/*
 * Adds session handling to the request base. RetryingRequest builds a session, hands itself to a
 * SessionListener and, as a Volley error listener, retries once when the failure looks like an
 * expired session. A retry takes a TokenManager lock, remembers the failing token, and then either
 * renews it or just rebuilds the session. Renewal is a sign-in through the playback handler when
 * the API gateway feature is on, and a refresh-token request otherwise. SuccessConsumer and
 * TokenListener finish the renewal by calling refreshSession or onSessionFailure, both of which
 * release the lock.
 */
package app.content.merge;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.volley.VolleyError;
import com.calmetra.vodafonetv.kaltura.model.APIGWException;
import com.calmetra.vodafonetv.kaltura.request.RequestException;

import app.config.AppConfig;
import api.model.InitObject;
import e.h.d.k.d.e.response.LoginSession;
import app.session.model.GatewayInitObj;
import app.api.request.session.RefreshAccessTokenRequest;

import app.access.control.AccessControlManager;
import app.access.control.CacheValidity;
import app.access.control.EventDispatcher;
import app.access.control.TokenManager;
import app.access.control.TrackerFactory;
import app.catalog.AccessError;
import app.account.AuthErrorHolder;
import app.auth.session.LoginRequest;
import app.auth.session.PinLoginListener;
import app.data.handler.HandlerRegistry;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.settings.SessionUtils;
import app.settings.SettingsUtils;

@Deprecated
public abstract class BaseApiRequest extends LegacyKalturaRequest {

    public interface ResultCallback {
    }

    /**
     * Type of the listener held by SessionGuard; SessionRefreshListener casts it to RequestHolder.
     */
    public interface Tagged {
    }

    public interface SessionCallback {
        void onSuccess();

        void onError(Exception ex);
    }

    /**
     * Callback pair driven by RetryingRequest: onReady runs from run() and again after each
     * session rebuild, and onError receives the reported failure.
     */
    public interface SessionListener {
        void onReady(RetryingRequest request);

        void onError(Exception ex);
    }

    /**
     * Ties a listener to this request; release frees the region lock held through TrackerFactory,
     * and SessionRefreshListener calls it on each of its exit paths.
     */
    public class SessionGuard {

        public Tagged listener;

        // outer request, read by SessionRefreshListener
        final BaseApiRequest baseRequest = BaseApiRequest.this;

        public SessionGuard(@NonNull Tagged listener) {
            this.listener = listener;
        }


        public void release() {
            TrackerFactory.getInstance().releaseRegionLock();
        }
    }

    /**
     * Holds the sign-in subscription started by retry; it is cleared when that Single finishes.
     */
    public final io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();


    /**
     * One session-bound attempt at a request, reused across its retry. retryCount is never reset,
     * so a second failure always reaches the listener's onError.
     */
    public class RetryingRequest implements com.android.volley.Response.ErrorListener {
        public final boolean retryEnabled;
        public GatewayInitObj session;

        /**
         * Per-attempt id used as the owner of the TokenManager lock.
         */
        public final String requestId;
        public final SessionListener request;
        public int retryCount = 0;

        // outer request, read by TokenListener
        final BaseApiRequest baseRequest = BaseApiRequest.this;


        /**
         * A fresh session is built here with forceNew set, before the listener ever runs.
         */
        public RetryingRequest(boolean retryEnabled, @NonNull SessionListener request) {
            this.requestId = SessionUtils.generateSessionId();
            this.request = request;
            this.session = buildSession(true);
            this.retryEnabled = retryEnabled;

        }

        public void run() {
            try {
                // Exceptions thrown while the listener starts its request go to its own onError
                // instead of reaching the caller.
                request.onReady(this);

            } catch (Exception e) {
                request.onError(e);

            }
        }

        /**
         * With the gateway feature on, only errors whose detail is flagged as a gateway error are
         * retried; with it off, only a 401 while TokenManager still has a valid session is. Either
         * way there is at most one retry, and only if retryEnabled. For example, a first 401 with
         * a valid session raises retryCount from 0 to 1 and retries, while a second 401 goes
         * straight to onError.
         */
        @Override
        public void onErrorResponse(VolleyError error) {
            int statusCode = errorStatus(error);
            String tag = mTag;

            if(AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.VTV_API_GATEWAY)) {
                APIGWException ex = ContentUtils.toApiGwException(error);
                // Null when the error cannot be converted or carries no result, which falls
                // through to the plain error branches.
                APIGWException.ErrorDetail errorDetail = ex == null || ex.getResult() == null ? null : ex.getResult().getError();
                tag = mTag;

                if (errorDetail != null && errorDetail.isApiGwException()) {
                    if(retryCount > 0 || !retryEnabled) {
                        request.onError(ex);
                        return;
                    }

                    try {
                        retryCount++;
                        retry();
                    } catch(InterruptedException e) {
                        request.onError(error);
                    }
                } else if (ex != null) {
                    // The error converted but is not flagged, so the listener gets the converted
                    // exception rather than the raw Volley error.
                    request.onError(ex);
                } else {
                    request.onError(error);
                }
            } else {
                if(retryCount > 0 || !retryEnabled) {
                    request.onError(error);
                    return;
                } else {
                    switch (statusCode) {
                        case 401: {
                            if(TokenManager.getInstance().hasValidSession()) {
                                tag = mTag;

                                try {
                                    retryCount++;
                                    retry();
                                } catch(InterruptedException e) {
                                    request.onError(error);
                                }
                            } else {
                                tag = mTag;
                                request.onError(error);

                            }
                        } break;
                        default: {
                            tag = mTag;
                            request.onError(error);
                        } break;
                    }
                }
            }
        }

        public final void retry()  throws InterruptedException {
            String tag = mTag;

            // remember the token this session used
            TokenManager tokenManager = TokenManager.getInstance();
            String sessionToken = session.getToken();
            // Caching the session's token lets the check after getValidAccessToken recognise a
            // returned token that is this same failing one.
            if (!tokenManager.isKeyCached(sessionToken) && sessionToken != null) {
                tokenManager.cache.size();
                tokenManager.cache.put(sessionToken, sessionToken);
            }
            // Serialises renewal across requests. The lock is released in refreshSession or
            // onSessionFailure, or right below if fetching the token is interrupted.
            TokenManager.getInstance().acquireLock("ConfigAwareRequest", requestId);

            String token;
            try {
                token = TokenManager.getInstance().getValidAccessToken(false);
            } catch (InterruptedException e) {
                TokenManager.getInstance().releaseLock(requestId);
                // Rethrown so onErrorResponse reports the original error to the listener.
                throw e;
            }
            // a valid token that is already remembered has to be renewed
            boolean locked = token != null && TokenManager.getInstance().isKeyCached(token);
            tag = mTag;

            if (locked) {
                tag = mTag;

                if(AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.VTV_API_GATEWAY)) {
                    // Renewal by sign-in; SuccessConsumer picks refreshSession or onSessionFailure
                    // when the Single emits.
                    io.reactivex.Single signIn = HandlerRegistry.getPlaybackHandler().signIn(false, true);
                    io.reactivex.functions.Action disposeAction = compositeDisposable::clear;
                    compositeDisposable.add(signIn.doFinally(disposeAction)
                            .subscribe(new SuccessConsumer(this)));
                } else {
                    String refreshToken = TokenManager.getInstance().getRefreshToken();

                    // Renewal by refresh token: TokenListener handles the response and
                    // onSessionFailure the error. The request goes out through deliverPaged, with
                    // its cache lifetime taken from CacheValidity by request name.
                    RefreshAccessTokenRequest refreshRequest = RefreshAccessTokenRequest.create(session, refreshToken, new TokenListener(this), this::onSessionFailure);
                    refreshRequest.setCacheTtl(CacheValidity.getPropertyInt(refreshRequest.requestName));
                    deliverPaged(refreshRequest, refreshRequest.cacheTtl, true);

                }

            } else {
                // The returned token is not one already remembered, so no renewal is needed and
                // the request just rebuilds its session and runs again.
                refreshSession();

            }
        }

        /**
         * Releases the renewal lock, builds a fresh session and runs the listener's onReady again
         * with this same object, so retryCount keeps its current value.
         */
        public final void refreshSession() {

            TokenManager.getInstance().releaseLock(requestId);
            this.session = buildSession(true);

            this.run();
        }

        public final void onSessionFailure(Exception ex) {
            // The listener is not called here; the failure is published as an AuthErrorHolder
            // instead. A null exception is neither a gateway nor a Volley error, so
            // statusCode(null) gives 500 and the published error is UNKNWON, while 401 and 403 map
            // to UNAUTHORIZED and FORBIDDEN.
            int status = errorStatus(ex);

            TokenManager.getInstance().releaseLock(requestId);
            EventDispatcher.register(new AuthErrorHolder(status == 401 ?
                    AccessError.UNAUTHORIZED : status == 403 ?
                    AccessError.FORBIDDEN : AccessError.UNKNWON));

        }
    }

    public abstract static class TokenErrorHandler<T> implements com.android.volley.Response.ErrorListener, com.android.volley.Response.Listener<T> {

        public ResultCallback callback;


        public TokenErrorHandler(ResultCallback callback) {
            this.callback = callback;

        }

        /**
         * Asks SettingsUtils for an alternate gateway for this login method and reason. When one
         * exists, the login is retried there through the callback's parent and true is returned;
         * otherwise false. The callback must be a PinLoginListener whenever a URL is found, or the
         * cast throws.
         */
        public boolean handleError(LoginRequest.LoginMethod method, String reason) {
            String url = SettingsUtils.getAlternateGateway(method, reason);

            if (!TextUtils.isEmpty(url)) {
                ((PinLoginListener)this.callback).parent.loginWithPinAt(url);

                return true;
            } else {


                return false;
            }
        }
    }


    /**
     * Priority and mode are left to the parent class's constructor.
     */
    public BaseApiRequest(String tag, String request) {
        super(tag, request);
    }

    public BaseApiRequest(String tag, RequestPriority priority, RequestMode mode, String request) {
        super(tag, priority, mode, request);
    }

    /**
     * Priority defaults to NORMAL.
     */
    public BaseApiRequest(String tag, RequestMode mode, String request) {
        super(tag, RequestPriority.NORMAL, mode, request);
    }


    /**
     * Delegates to AppUtils2 with this request's tag; RetryingRequest always passes true.
     */
    public GatewayInitObj buildSession(boolean forceNew) {
        return AppUtils2.createSession(forceNew, this.mTag, true);
    }

    /**
     * Unwraps a gateway exception to its Volley error. Any other exception that is not a Volley
     * error, including null, is treated as status 500 via statusCode(null).
     */
    public int errorStatus(Exception exception) {

        if (exception instanceof APIGWException) {
            return this.statusCode(((APIGWException)exception).getVolleyError());
        } else {
            return exception instanceof VolleyError ? this.statusCode((VolleyError) exception) : this.statusCode(null);
        }

    }


    /**
     * The access token goes in as ks. If waiting for it is interrupted, ks is left unset and the
     * config is still returned with the apiVersion property.
     */
    public InitObject fetchConfig(boolean isKsEnabled) {
        InitObject config = new InitObject();

        try {
            config.setKs(TokenManager.getInstance().getValidAccessToken(isKsEnabled));

        } catch(InterruptedException e) {
            //Could not get access token
        }


        config.setApiVersion(AppConfig.getProperties().getProperty("apiVersion"));

        return config;
    }

    public InitObject fetchConfig() {
       return this.fetchConfig(true);
    }

    /**
     * Checked in order: null gives 500, a RequestException gives its own httpStatusCode, any other
     * error gives its network response's code, and 500 is used when no network response is
     * attached.
     */
    public int statusCode(VolleyError error) {
        return error == null ? 500:
                error instanceof RequestException ? ((RequestException) error).httpStatusCode :
                        error.networkResponse != null ? error.networkResponse.statusCode : 500;
    }

    /**
     * Both store tokens through TokenManager; TokenListener calls applySession after a successful
     * refresh.
     */
    public void applySession(String accessToken, String refreshToken) {
        TokenManager.getInstance().saveTokensFromPair(accessToken, refreshToken);
    }

    public void applyConfig(LoginSession session) {
        TokenManager.getInstance().saveTokensFromInfo(session);
    }
    
}
