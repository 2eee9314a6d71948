/*
 * Base for network requests that run as jobs on a job queue. The constructor turns a tag and
 * priority into queue parameters, onRun calls execute, and subclasses build a Volley request and
 * hand it to deliverResponse or deliverPaged. Both of those may refresh cached providers and then
 * call dispatch. When the API gateway feature is on, dispatch signs requests aimed at a known
 * gateway before passing them to ProviderRegistry. Failures are not retried: the throwable is kept
 * in mThrowable, the job is cancelled and onFinish runs. logSuccess and logError publish results,
 * stamped with the tag, through EventDispatcher.
 */
package app.content.merge;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmetra.vodafonetv.kaltura.model.APIGWException;

import app.config.AppConfig;
import app.network.Signer;
import api.requests.auth.AuthRequest;
import api.requests.auth.RegistrationRequest;

import app.access.control.AccessControlManager;
import app.access.control.AppConfigProvider;
import app.access.control.EventDispatcher;
import app.access.control.ProviderRegistry;
import app.catalog.CacheSection;
import app.result.BaseResult;
import app.result.EmptyErrorResult;
import app.network.ServiceType;
import app.settings.SessionUtils;
import app.settings.SettingsUtils;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import java.net.URL;
import java.util.Map;
import java.util.Properties;

@Deprecated
public abstract class ApiRequest extends Job {


    /**
     * Request priority for the job execution order
     */
    public enum RequestPriority {
        /**
         * Each value is the priority handed to the job Params in createRequest; the job queue runs
         * higher values first, so HIGH (200) jobs start before NORMAL (100) ones.
         */
        LOW(0), NORMAL(100), HIGH(200);

        private int priority;

        RequestPriority(int priority) {
            this.priority = priority;
        }

        public int getPriority() {
            return priority;
        }
    }

    /**
     * Mode passed to SettingsUtils for cache decisions and checked by resolveRequest; equals and
     * shouldForceUpdate below group the values.
     */
    public enum RequestMode {

        UPDATE,

        NORMAL,

        INTERNAL,

        DIRTY,

        DIRTY_UPDATE,

        NORMAL_WITH_UPDATE;

        /**
         * NORMAL and NORMAL_WITH_UPDATE match each other, as do DIRTY and DIRTY_UPDATE
         */
        public boolean equals(RequestMode mode) {
            // This overload takes a RequestMode, so it is chosen over Object.equals whenever the
            // argument's static type is RequestMode. The default branch casts to Object to reach
            // identity comparison, so UPDATE and INTERNAL match only themselves. For example,
            // DIRTY.equals(DIRTY_UPDATE) is true but UPDATE.equals(DIRTY_UPDATE) is false.
            return switch (this) {
                case NORMAL, NORMAL_WITH_UPDATE -> mode == NORMAL || mode == NORMAL_WITH_UPDATE;
                case DIRTY, DIRTY_UPDATE -> mode == DIRTY || mode == DIRTY_UPDATE;
                default -> this.equals((Object)mode);
            };
        }

        public boolean shouldForceUpdate() {
            // True for the four modes that carry an update (UPDATE, INTERNAL, DIRTY_UPDATE,
            // NORMAL_WITH_UPDATE); plain NORMAL and DIRTY return false.
            return this == UPDATE || this == INTERNAL || this == DIRTY_UPDATE || this == NORMAL_WITH_UPDATE;
        }
    }


    private long mStartTime;
    private String mRequest;
    /**
     * URL of the last Volley request passed to dispatch; the gateway prefix checks compare against
     * it.
     */
    private String mUrl;
    /**
     * Used as the job group id and queue tag, as the prefix of Volley request tags, as the message
     * of logged results and as the key for SettingsUtils cache checks.
     */
    public String mTag;
    public RequestMode mMode;
    /**
     * Last failure reported by the job queue, kept because the job is cancelled rather than run
     * again.
     */
    public Throwable mThrowable;

    /**
     * The Params are built by a static helper because nothing can run on this instance before the
     * superclass constructor call.
     */
    public ApiRequest(String tag, RequestPriority priority, RequestMode mode, String request) {
        super(createRequest(tag, priority));

        mTag = tag;
        mMode = mode;
        mRequest = request;
    }

    /**
     * Builds non-persistent queue parameters that do not wait for network, with the tag as both
     * group id and job tag. Jobs sharing a group id run one at a time, so requests with the same
     * tag are serialised.
     */
    private static Params createRequest(String tag, RequestPriority priority) {
        Params builder = new Params(priority.getPriority());
        builder.setPersistent(false);
        builder.setRequiresNetwork(false);
        builder.setGroupId(tag);
        String[] tags = new String[]{tag};

        builder.addTags(tags);


        return builder;
    }

    @Override
    public void onAdded() {
    }

    /**
     * Cancellation includes the one that follows shouldReRunOnThrowable returning CANCEL, so
     * subclasses see failed jobs through onFinish.
     */
    @Override
    public void onCancel(int statusCode, @Nullable Throwable throwable) {
        onFinish();
    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int attemptsUsed, int maxAttempts) {
        // The failure is stored before cancelling so onFinish can inspect it; returning CANCEL
        // means a thrown exception never causes another attempt.
        mThrowable = throwable;

        return RetryConstraint.CANCEL;
    }

    @Override
    public void onRun() {
        execute();
    }

    /**
     * Runs the request. Subclasses send their request after calling this.
     */
    public void execute() {
        // The start time is recorded before any subclass work, so it covers the whole request.
        mStartTime = System.currentTimeMillis();
    }

    /**
     * End hook, invoked from onCancel.
     */
    public abstract void onFinish();

    /**
     * Makes a unique Volley tag. With no argument it is a fresh session id; otherwise it is the
     * first argument, an underscore and a fresh id, so buildTag("home") gives "home_" followed by
     * the id. Further arguments are ignored.
     */
    public String buildTag(String... params) {
        if (params.length == 0) {
            return SessionUtils.generateSessionId();
        } else {
            return params[0] + "_" + SessionUtils.generateSessionId();
        }
    }

    /**
     * Service type passed to dispatch by the deliver methods; UNDEFINED unless a subclass
     * overrides it.
     */
    public ServiceType getRequestType() {
        return ServiceType.UNDEFINED;
    }

    public BaseResult resolveRequest(BaseResult result) {
        // This uses the looser RequestMode equals, which for UPDATE means identity. Only UPDATE
        // requests swap their result for an EmptyErrorResult, and a null mode keeps the result.
        if (mMode != null && mMode.equals(RequestMode.UPDATE)) {
            return new EmptyErrorResult();

        }

        return result;
    }

    public void logSuccess(BaseResult result) {
        // Stamps the result with this request's tag before publishing it through EventDispatcher.
        result.message = mTag;
        EventDispatcher.register(result);
        result.getClass().getSimpleName();
        System.currentTimeMillis();
    }

    public void logError(BaseResult result, Throwable throwable) {
        result.message = mTag;
        result.success = false;
        result.throwable = throwable;

        // Gateway exceptions skip applyError; every other throwable has the result's error applied
        // before publishing.
        if(!(throwable instanceof APIGWException)) {
            result.applyError();

        }

        EventDispatcher.register(result);
        result.getClass().getSimpleName();
        System.currentTimeMillis();
    }

    /**
     * Both checks delegate to SettingsUtils with this request's tag and mode; deliverResponse and
     * deliverPaged use isCacheable to decide whether to refresh providers.
     */
    public boolean isCacheable() {
        return SettingsUtils.needsUpdate(mTag, mMode);
    }

    public boolean isCacheableFor(CacheSection library) {
        return SettingsUtils.needsSync(mTag,mMode, library);
    }

    /**
     * The cache key is refreshed only when the request caches, delay is positive, the key is
     * non-empty and isCacheable holds. For paginated keys a positive type skips it: a key
     * containing "_paginated:" with type 1 is left alone, with type 0 it is refreshed. Dispatch
     * always follows, with session refresh allowed.
     */
    public <T> void deliverResponse(com.android.volley.Request<T> request, long delay, int type) {
        // Refresh the cache date of cacheable responses
        if (request.shouldCache() && delay > 0 && !TextUtils.isEmpty(request.getCacheKey())) {
            if(!isCacheable() || (request.getCacheKey().contains("_paginated:") && type > 0)) {
                // not cacheable, or a later page of paginated data
            } else {
                ProviderRegistry.updateAll(request.getCacheKey());
            }

        }

        this.dispatch(this.getRequestType(), request, true);
    }

    /**
     * Same as deliverResponse without the pagination check, and the caller chooses the
     * session-refresh flag passed on to signing.
     */
    public <T> void deliverPaged(com.android.volley.Request<T> kalturaRequest, long delay, boolean refreshSessionIfNeeded) {
        if (kalturaRequest.shouldCache() && delay > 0 && !TextUtils.isEmpty(kalturaRequest.getCacheKey())) {
            if(isCacheable()) {
                ProviderRegistry.updateAll(kalturaRequest.getCacheKey());
            }

        }

        this.dispatch(this.getRequestType(), kalturaRequest, refreshSessionIfNeeded);
    }

    public final <T> void dispatch(ServiceType type, com.android.volley.Request<T> request, boolean refreshSessionIfNeeded) {
        // Saved first because the gateway matching below compares against it.
        mUrl = request.getUrl();

        request.setTag(buildTag(this.mTag));

        AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.VTV_API_GATEWAY);
        // Authentication and registration requests are never signed; everything else is checked
        // against the gateways only while the API gateway feature is on.
        if(AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.VTV_API_GATEWAY) && (!(request instanceof AuthRequest) && !(request instanceof RegistrationRequest))) {
            //Sign only non-auth requests
            Properties prop = AppConfig.getProperties();
            boolean useSessionGateway = false;
            // Gateways are tried in order: the two session gateway properties first, then EPGGW,
            // then the API gateway from settings. Each later check runs only if no earlier one
            // matched, so at most one flag ends up true.
            String sessionGateway = prop.getProperty("SessionGateway");

            if(sessionGateway != null) {
                useSessionGateway = mUrl.startsWith(sessionGateway);
            }

            if (!useSessionGateway) {
                String sessionGatewaySandbox = prop.getProperty("PhoenixSessionGateway");
                if(sessionGatewaySandbox != null) {
                    useSessionGateway = mUrl.startsWith(sessionGatewaySandbox);
                }
            }

            boolean useEPGGateway = false;
            if (!useSessionGateway) {
                String epgGateway = prop.getProperty("EPGGW");
                if(epgGateway != null) {
                    useEPGGateway = mUrl.startsWith(epgGateway);
                }
            }

            boolean useApiGateway = false;
            if (!(useSessionGateway || useEPGGateway)) {
                String vtvApiGateway = SettingsUtils.getVtvApiGateway();
                if(vtvApiGateway != null) {
                    useApiGateway = mUrl.startsWith(vtvApiGateway);
                }
            }


            // Any exception while signing is delivered to the request as an error, and the request
            // is then not dispatched.
            try {
                if (useSessionGateway || useEPGGateway || useApiGateway) {
                    // Requests that do not implement Signer are dispatched unsigned even when
                    // their URL matches a gateway.
                    if (request instanceof Signer) {

                        byte[] payload = request.getBody();
                        // GET requests sign the URL's path and query
                        if(request.getMethod() == 0) {
                            // getFile gives the path plus query, so a GET to .../items?page=2
                            // signs the bytes of "/items?page=2".
                            String file = new URL(request.getUrl()).getFile();


                            payload = file.getBytes();
                        }
                        // The caller's refresh flag is passed through; deliverResponse always
                        // passes true.
                        Map<String, String> sign = AppConfigProvider.getInstance().buildSignedHeaders(payload, refreshSessionIfNeeded);


                        ((Signer) request).applySignature(sign);
                    }
                }
            } catch (Exception e) {
                request.deliverError(new VolleyError(e));
                return;
            }
        }

        // Reached unless signing failed.
        ProviderRegistry.dispatch(type, request);
    }
}
