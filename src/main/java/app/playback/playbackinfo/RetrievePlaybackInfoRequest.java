/*
 * Resolves where and how one asset can be played: execute() picks the playback context type and
 * the asset id and type, then runs the configured check operations one at a time, and a
 * PLAYBACK_CONTEXT step (or an empty list) sends a signed getPlaybackContext POST. Each
 * asynchronous step enqueues a request, stores its tag in pendingOperationRequestIds and resumes
 * in one of the @Subscribe handlers, which advance through nextCheckOperation(). The playback
 * context response is turned into a URL, with padding, CDN rewriting and DRM selection collected
 * in configRequest, and reported through logSuccess or an error path. Every terminal path cancels
 * the pending tags and unregisters from EventDispatcher, so late events are ignored.
 */
package app.playback.playbackinfo;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import app.config.AppConfig;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.config.JsonUtils;
import app.phoenix.model.PhoenixErrorResponse;
import api.model.AdapterData;
import api.model.ApiErrorCode;
import api.model.AssetRequest;
import api.model.AssetRequest.AssetType2;
import api.model.InitObject;
import api.model.PlaybackContextOptions;
import api.model.ResponseCallback;
import api.model.StringValue;
import household.DrmInfo;
import household.PlaybackAction;
import household.PlaybackContext;
import household.PlaybackContextListContainer;
import household.PlaybackMessage;
import household.PlaybackSource;
import app.entitlement.rule.BlockReason;
import app.entitlement.rule.RuleAction;
import app.network.Signer;
import com.media.player.api.request.impl.signed.SignedRequest;
import app.access.control.AccessControlManager;
import app.access.control.ApiConstants;
import app.access.control.ApiConstants.DownloadErrorType;
import app.access.control.ApiConstants.PlayerErrorType;
import app.access.control.ClientCredentials;
import app.access.control.EventDispatcher;
import app.access.control.NtpClock;
import app.catalog.AssetInfo;
import app.catalog.Channel;
import app.catalog.ConfigStrings;
import app.catalog.ContentItem;
import app.catalog.DownloadRecording;
import app.catalog.DownloadVod;
import app.catalog.DownloadedProgram;
import app.catalog.ErrorHolder;
import app.catalog.InstanceType;
import app.catalog.PlaybackFeature;
import app.catalog.Program;
import app.catalog.Recording;
import app.catalog.VodAsset;
import app.content.merge.ApiRequest;
import app.content.merge.BaseApiRequest;
import app.device.registration.AuthNTokenRequest;
import geoblock.CheckGeoBlockedRequest;
import app.result.BaseResult;
import app.remote.response.kaltura.ResultResponse;
import location.LocationRequest;
import settings.ConfigFetchRequest;
import settings.ConfigRequest;
import settings.EmptyConfigRequest;
import com.media.player.app.providers.factories.AuthTokenRequestFactory;
import app.settings.DateTimeUtils;
import app.settings.FeatureToggles;
import app.settings.PlaybackHelper;
import app.settings.SessionUtils;
import app.init.RealmHelpers;
import app.json.JsonFieldReader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;
import org.joda.time.base.BaseDateTime;

import static app.access.control.AccessControlManager.Feature.API_PHOENIX;
import static app.access.control.AccessControlManager.Feature.API_PHOENIX_NO_RECORDINGS_OFFNET;
import static app.access.control.ApiConstants.ApiRequestType.DOWNLOADS_ERRORS;
import static app.access.control.ApiConstants.ApiRequestType.LOCAL_ERRORS;
import static app.access.control.ApiConstants.ApiRequestType.PLAYER_ERRORS;
import static app.access.control.ApiConstants.AppErrorType.emptyUrl;
import static app.access.control.ApiConstants.AppErrorType.geoBlockedLive;
import static app.access.control.ApiConstants.AppErrorType.geoBlockedNPVR;
import static app.access.control.ApiConstants.AppErrorType.geoBlockedOnDemand;
import static app.access.control.ApiConstants.AppErrorType.geoBlockedTimeout;
import static app.access.control.ApiConstants.DownloadErrorType.GET_PLAYBACK_CONTEXT_DEFAULT;
import static app.access.control.ApiConstants.DownloadErrorType.WRONG_SCHEMA;
import static app.access.control.ApiConstants.resolveMessageForType;
import static app.location.LocationHelper.LocationError.MISSING_PERMISSION;
import static app.location.LocationHelper.LocationError.TIMEOUT;

/**
 * Resolves the playback URL and DRM data of an asset by running the configured check operations
 * and then requesting the playback context.
 */
public class RetrievePlaybackInfoRequest extends BaseApiRequest {

    /**
     * Steps of the check chain, run in list order. Each step either waits for an event, ends the
     * request, or falls through to the next step at once.
     */
    public enum CheckOperation {
        PARENTAL_VALIDATION,
        IS_GEOBLOCKED,
        AUTH_N_TOKEN,
        PLAYBACK_CONTEXT,
    }

    /**
     * The asset being resolved; its flags (live, time shift, catchup, download, local playback and
     * others) drive every branch below.
     */
    public final transient AssetInfo request;
    /**
     * Accumulates the successful result: the final URL through withDeviceType, the token or check
     * result data in config and legacyConfig, and the chosen DRM entry in legacyConfig and
     * extraConfig.
     */
    public final transient ConfigFetchRequest configRequest;

    /**
     * Never null after construction, because a null list is replaced by an empty one, which makes
     * execute() request the playback context directly.
     */
    private final List<CheckOperation> checkOperations;
    /**
     * Tags of enqueued check requests still awaited; an event is handled only if its tag is
     * removed from here, so clearing this list makes later events no-ops.
     */
    private final List<String> pendingOperationRequestIds = new ArrayList<>();

    /**
     * Set once in execute() and sent as the context of the playback context request.
     */
    private PlaybackContextOptions.Type context;

    /**
     * Read once at construction, so a toggle change during the request has no effect; it gates
     * both the AUTH_N_TOKEN step and DRM selection.
     */
    private final boolean isSSPEnabled = FeatureToggles.isDorsafenSspEnabled();
    /**
     * Default true, but execute() always reassigns it before any operation can run.
     */
    private boolean parseDRM = true;
    /**
     * Position in checkOperations; index 0 is run by execute() and nextCheckOperation() increments
     * before reading.
     */
    private int operationIndex = 0;
    private boolean isDownloadContext;
    /**
     * These three are filled by execute() from the content item and read back through the static
     * accessors when the playback context body is built.
     */
    private String assetId = null;
    private AssetType2 assetType = null;
    private String customerType = null;

    /**
     * isDownloadContext starts false and only execute() can set it, so errors raised before
     * execute() use the player message set.
     */
    public RetrievePlaybackInfoRequest(String tag, AssetInfo assetToRetrieveConfig, List<CheckOperation> checkOperations) {
        super(tag, "RetrievePlaybackInfoRequest");
        this.configRequest = new ConfigFetchRequest();
        this.request = assetToRetrieveConfig;
        this.isDownloadContext = false;
        this.checkOperations = checkOperations != null ? checkOperations : new ArrayList<>();
    }

    /**
     * A BLOCKED_HOUSEHOLD error code selects the household-blocked message of the download or
     * player set; a null error or any other code falls back to the default error. Either way the
     * request ends through finishWithError.
     */
    public static void handleBlockedHousehold(RetrievePlaybackInfoRequest request, PhoenixErrorResponse error) {
        ErrorHolder errorMessage;
        if (error != null && ApiErrorCode.BLOCKED_HOUSEHOLD.getCode().equals(error.getCode())) {
            errorMessage = resolveMessageForType(request.isDownloadContext ? ApiConstants.ApiRequestType.DOWNLOADS_ERRORS : ApiConstants.ApiRequestType.PLAYER_ERRORS,
                    request.isDownloadContext ? DownloadErrorType.GET_PLAYBACK_CONTEXT_BLOCKED_HOUSEHOLD : PlayerErrorType.GET_PLAYBACK_CONTEXT_BLOCKED_HOUSEHOLD);
        } else {
            errorMessage = request.createDefaultError();
        }
        request.finishWithError(errorMessage, null);
    }

    /**
     * These static accessors let the anonymous session listener in requestPlaybackContext read the
     * private fields of the enclosing request.
     */
    public static String getCustomerType(RetrievePlaybackInfoRequest request) {
        return request.customerType;
    }

    public static String getAssetId(RetrievePlaybackInfoRequest request) {
        return request.assetId;
    }

    public static AssetType2 getAssetType(RetrievePlaybackInfoRequest request) {
        return request.assetType;
    }

    /**
     * Turns a playback context into the final outcome: a BLOCK action becomes an error or flagged
     * result, otherwise the first source's URL is padded, CDN-rewritten and checked for DRM. A
     * null response reports the default error. usePaddingDates is true when manifest times were
     * sent in the request, which disables the regex padding of the URL.
     */
    public static void onPlaybackContextResponse(RetrievePlaybackInfoRequest request, PlaybackContext response, boolean usePaddingDates) {
        if (response != null) {
            List<PlaybackAction> playbackContextActions = response.getActions();
            // Only the first action and first message are inspected; any later entries are
            // ignored.
            PlaybackAction playbackAction = playbackContextActions != null && !response.getActions().isEmpty() && response.getActions().get(0) != null ? response.getActions().get(0) : null;
            List<PlaybackMessage> playbackContextMessages = response.getMessages();
            PlaybackMessage contextMessage = playbackContextMessages != null && !response.getMessages().isEmpty() && response.getMessages().get(0) != null ? response.getMessages().get(0) : null;

            // A BLOCK action ends here even without a message. The reason is then null and the
            // default error is reported.
            if (playbackAction != null && RuleAction.BLOCK.equals(playbackAction.getType())) {
                BlockReason reason = (contextMessage != null) ? BlockReason.fromString(contextMessage.getCode()) : null;
                ErrorHolder errorMessage = null;
                if (reason != null) {
                    errorMessage = resolveMessageForType(request.isDownloadContext ? DOWNLOADS_ERRORS : PLAYER_ERRORS, reason);

                    // With the on-net/off-net toggle on, a network rule block is reported as a
                    // success whose result has enabled set to false and carries the reason and
                    // message, so the caller receives it through the success path.
                    if (FeatureToggles.isOnNetOffNetEnabled() && reason.equals(BlockReason.NetworkRuleBlock)) {
                        ConfigFetchRequest result = new ConfigFetchRequest(false);
                        result.enabled = false;
                        result.settings = reason;
                        result.errorInfo = errorMessage;

                        request.logSuccess(result);
                        return;
                    }
                }

                if (errorMessage == null) {
                    errorMessage = request.createDefaultError();
                }

                // This result carries the channel id from getChannelId(), so -1 when the asset has
                // no file.
                ConfigFetchRequest result = new ConfigFetchRequest(request.getChannelId(), errorMessage);
                result.settings = reason;

                request.superLogError(result, null);

                // superLogError skips the overridden cleanup, so the same cleanup is repeated
                // here.
                JsonFieldReader.cancelRequests(request.pendingOperationRequestIds);
                request.pendingOperationRequestIds.clear();
                EventDispatcher.unregister(request);
            } else {
                List<PlaybackSource> sources = response.getSources();
                // Only the first source is used; a missing or empty source list yields the generic
                // SSP playback context error.
                PlaybackSource playbackSource = sources != null && !sources.isEmpty() ? sources.get(0) : null;

                if (playbackSource != null) {
                    String url = (playbackSource.getUrl());

                    // Regex padding runs before the CDN rewrite, so the CDN patterns see the
                    // padded times; a null source URL becomes an empty string here and ends in the
                    // emptyUrl error.
                    url = request.applyRegexPadding(url, usePaddingDates);

                    // Apply the CDN regex of the asset file's format
                    if (request.request.assetFile != null && !TextUtils.isEmpty(url)) {
                        url = request.replaceByCdnRegex(url, request.request.assetFile.providedFormat);
                    }

                    if (!TextUtils.isEmpty(url)) {
                        request.configRequest.withDeviceType(url);

                        // DRM selection runs only for SSP and when execute() marked the item for
                        // DRM parsing; otherwise the URL is accepted without looking at DRM
                        // entries.
                        if (request.isSSPEnabled && request.parseDRM) {
                            // Fails only when DRM entries exist and none of them is supported or explicitly unsupported
                            boolean legacyDrm = false;
                            List<DrmInfo> drm = playbackSource.getDrm();
                            if (drm != null && !drm.isEmpty()) {
                                // Trace: for [unknown, supported] the first sets the flag, the
                                // second stores itself and clears it, so playback continues;
                                // [unknown] alone leaves the flag set and fails; [explicitly
                                // unsupported, anything] clears it and stops at once.
                                for (DrmInfo drmInfo : drm) {
                                    if (JsonFieldReader.isSupportedDrm(drmInfo)) {
                                        request.configRequest.legacyConfig = drmInfo;
                                        request.configRequest.extraConfig = drmInfo;
                                        legacyDrm = false;
                                        break;
                                    } else if (!JsonFieldReader.isUnsupportedDrm(drmInfo)) {
                                        legacyDrm = true;
                                    } else {
                                        legacyDrm = false;
                                        break;
                                    }
                                }
                            }

                            if (legacyDrm) {
                                ErrorHolder errMessage = resolveMessageForType(request.request.isDownload ? DOWNLOADS_ERRORS : PLAYER_ERRORS,
                                        request.request.isDownload ? WRONG_SCHEMA : PlayerErrorType.sspPLaybackContextWrongSchema);
                                request.finishWithError(errMessage, null);
                                return;
                            }
                        }

                        // With useStatusRequest the success is not reported here; a status request
                        // runs first with the collected configRequest, through
                        // StatusRequestCallback.
                        if (request.request.useStatusRequest) {
                            request.new RetryingRequest(true, new StatusRequestCallback(request, request.configRequest)).run();
                        } else {
                            request.logSuccess(request.configRequest);
                        }
                    } else {
                        // An empty URL after padding and rewriting uses the download or player
                        // message set depending on the asset's isDownload flag, not on
                        // isDownloadContext.
                        request.finishWithError(resolveMessageForType(request.request.isDownload ? DOWNLOADS_ERRORS : PLAYER_ERRORS, emptyUrl), null);
                    }
                } else {
                    // No usable source always reports from the player message set, even for
                    // downloads.
                    request.finishWithError(resolveMessageForType(PLAYER_ERRORS, PlayerErrorType.sspPLaybackContextGeneric), null);
                }
            }
        } else {
            // A null result from the playback context container is treated like an unexplained
            // failure.
            request.finishWithError(request.createDefaultError(), null);
        }
    }

    /**
     * Looks up VideoCDNREGEXMap by customer type, then by provided format, and applies that
     * entry's match and replace with replaceAll. If any key or value is missing, or anything
     * throws, the URL is returned unchanged.
     */
    public final String replaceByCdnRegex(String url, String providedFormat) {
        String custType = AccessControlManager.getCustomerType();
        try {
            Map<String, Map<String, ConfigStrings>> regexMap = (Map<String, Map<String, ConfigStrings>>) AppConfig.getProperties().get("VideoCDNREGEXMap");

            // Ensure arguments are not null or empty before applying replacement patterns
            if (!TextUtils.isEmpty(custType) && !TextUtils.isEmpty(url) && !TextUtils.isEmpty(providedFormat) &&
                    regexMap != null && regexMap.get(custType) != null && regexMap.get(custType).get(providedFormat) != null) {
                // match is a regular expression and replace may use group references, because
                // replaceAll interprets both.
                url = url.replaceAll(regexMap.get(custType).get(providedFormat).match,
                        regexMap.get(custType).get(providedFormat).replace);
            }
        } catch (Exception ignored) {
        }

        return url;
    }

    /**
     * Returns the context chosen in execute(). It is null until start() has run.
     */
    public PlaybackContextOptions.Type getContext(AssetInfo playerInfo) {
        return context;
    }

    /**
     * isDownloadContext is set only in execute(), so before that this always resolves the player
     * message set.
     */
    public final ErrorHolder createDefaultError() {
        return resolveMessageForType(isDownloadContext ? DOWNLOADS_ERRORS : PLAYER_ERRORS,
                isDownloadContext ? GET_PLAYBACK_CONTEXT_DEFAULT : PlayerErrorType.GET_PLAYBACK_CONTEXT_DEFAULT);
    }

    /**
     * Returns the manifest start and end times sent as adapter data, or null when the item is not
     * a Program or when the manifest time mode, time shift or padding condition fails. A null
     * result makes the response handler use regex padding on the URL instead.
     */
    public Pair<String, String> getDateRangePair(AssetInfo request) {
        Pair<String, String> result = null;

        if (!(request.item instanceof Program)) {
            return null;
        }

        if (FeatureToggles.isGpcManifestTimeMode() && request.isTimeShift && !request.noPadding) {
            // Catchup uses the exact program times without padding.
            if (request.catchup) {
                Program epgItem = (Program) request.item;
                String manifestStartTime = DateTimeUtils.formatTime(epgItem.startDate, DateTimeUtils.zonedDateFormat, TimeUnit.SECONDS);
                String manifestEndTime = DateTimeUtils.formatTime(epgItem.endDate, DateTimeUtils.zonedDateFormat, TimeUnit.SECONDS);

                result = Pair.create(manifestStartTime, manifestEndTime);
            } else {
                int xmlStartPadding = PlaybackHelper.getStartPadding(request.item, request.channel);
                int xmlEndPadding = PlaybackHelper.getEndPadding(request.item, request.channel);

                long requestStartTime = ((Program) request.item).startDate > 0 ? ((Program) request.item).startDate : 0;
                // Times are in seconds: a program starting at 1000 with a start padding of 300
                // gives a manifest start of 700; a non-positive start date is taken as 0.
                long manifestStart = xmlStartPadding > 0 ? requestStartTime - xmlStartPadding : requestStartTime;
                String manifestStartTime = DateTimeUtils.formatTime(manifestStart, DateTimeUtils.zonedDateFormat, TimeUnit.SECONDS);

                long requestEndTime = ((Program) request.item).endDate > 0 ? ((Program) request.item).endDate : 0;
                if (xmlEndPadding > 0) {
                    // The end padding is applied only when it does not reach past now
                    long paddedEndTime = xmlEndPadding + requestEndTime;
                    // Example: end 2000 with end padding 600 becomes 2600 only if the clock is
                    // already at or past 2600 seconds; otherwise the unpadded 2000 is sent.
                    if (paddedEndTime <= TimeUnit.MILLISECONDS.toSeconds(NtpClock.getState().getNowMillis())) {
                        requestEndTime = paddedEndTime;
                    }
                }
                String manifestEndTime = DateTimeUtils.formatTime(requestEndTime, DateTimeUtils.zonedDateFormat, TimeUnit.SECONDS);

                result = Pair.create(manifestStartTime, manifestEndTime);
            }
        }

        return result;
    }

    /**
     * -1 marks an asset without a file; it is the id attached to every error and check result.
     */
    public final int getChannelId() {
        return request.assetFile != null ? request.assetFile.id : -1;
    }

    /**
     * Advances before reading, because execute() runs index 0 itself. Past the end it returns null,
     * and runCheckOperation ignores null, so the chain stops there. PARENTAL_VALIDATION is skipped
     * by recursion when checkLocation is false.
     */
    public final CheckOperation nextCheckOperation() {
        // Trace: for [IS_GEOBLOCKED, PARENTAL_VALIDATION, PLAYBACK_CONTEXT] with checkLocation
        // false, the call after the geo check moves to index 1, skips it by recursion and returns
        // index 2.
        operationIndex++;
        CheckOperation operation = operationIndex < checkOperations.size() ? checkOperations.get(operationIndex) : null;
        if (!request.checkLocation && CheckOperation.PARENTAL_VALIDATION.equals(operation)) {
            return nextCheckOperation();
        }

        return operation;
    }

    /**
     * context is set by execute() before any operation runs. Calling this earlier throws here.
     */
    public final void requestPlaybackContext() {
        context.toString();
        // Recordings under the no-recordings-offnet feature bypass getPlaybackContext and are
        // handled by NpvrLicenseRequest, which receives this request.
        boolean isRecording = request.item instanceof Recording || request.item instanceof DownloadRecording;
        if (isRecording && AccessControlManager.isFeatureEnabled(API_PHOENIX_NO_RECORDINGS_OFFNET)) {
            String recordingId = request.recordingId;
            new RetryingRequest(true, new NpvrLicenseRequest(this)).run();
            return;
        }

        // Without the Phoenix feature the request ends with the generic SSP error; the cleanup
        // repeats what the overridden logError would do, because super is called directly.
        if (!AccessControlManager.isFeatureEnabled(API_PHOENIX)) {
            ResultResponse response = new ResultResponse(resolveMessageForType(PLAYER_ERRORS, PlayerErrorType.sspPLaybackContextGeneric));
            super.logError(response, null);

            JsonFieldReader.cancelRequests(pendingOperationRequestIds);
            pendingOperationRequestIds.clear();
            EventDispatcher.unregister(this);
        } else if (request.isLocalPlayback) {
            configRequest.withDeviceType(request.deviceType);
            logSuccess(configRequest);
        } else {
            // Computed before the session is ready so the same range both fills the adapter data
            // and tells the response handler whether manifest times were used.
            final Pair<String, String> dateRange = getDateRangePair(request);
            new RetryingRequest(true, new SessionListener() {
                @Override
                public void onError(Exception error) {
                    ResultResponse response = new ResultResponse(resolveMessageForType(PLAYER_ERRORS, PlayerErrorType.sspPLaybackContextGeneric));
                    logError(response, error);
                }

                @Override
                public void onReady(RetryingRequest request) {

                    // The session listener's onReady builds and sends the POST; onError ends the
                    // request with the generic SSP error through the overridden logError.
                    InitObject initObj = fetchConfig();
                    String finalAssetId = RetrievePlaybackInfoRequest.getAssetId(RetrievePlaybackInfoRequest.this);
                    AssetType2 assetType = RetrievePlaybackInfoRequest.getAssetType(RetrievePlaybackInfoRequest.this);
                    // Dereferences assetFile directly, so this path requires the asset to have a
                    // file, unlike getChannelId().
                    String assetFileIds = RealmHelpers.createBuilder("").append(RetrievePlaybackInfoRequest.this.request.assetFile.id).toString();
                    String startDateString = null;
                    String endDateString = null;
                    if (dateRange != null) {
                        startDateString = dateRange.first;
                        endDateString = dateRange.second;
                    }

                    // Returns the context chosen in execute(); the argument is ignored.
                    PlaybackContextOptions.Type contextType =
                            RetrievePlaybackInfoRequest.this.getContext(RetrievePlaybackInfoRequest.this.request);

                    ResponseCallback<PlaybackContextListContainer> callback =
                            new ResponseCallback<PlaybackContextListContainer>(PlaybackContextListContainer.class) {
                                @Override
                                public void onError(PhoenixErrorResponse error) {
                                    RetrievePlaybackInfoRequest.handleBlockedHousehold(RetrievePlaybackInfoRequest.this, error);

                                }

                                @Override
                                public void onSuccess(PlaybackContextListContainer response) {
                                    // dateRange != null tells the handler manifest times were
                                    // sent, so regex padding of the returned URL is skipped.
                                    RetrievePlaybackInfoRequest.onPlaybackContextResponse(RetrievePlaybackInfoRequest.this, response.getResult(), dateRange != null);
                                }
                            };

                    String custType = RetrievePlaybackInfoRequest.getCustomerType(RetrievePlaybackInfoRequest.this);

                    // The gateway URL is split into scheme, authority, path, fragment and query
                    // and rebuilt so the method path can be appended safely.
                    String endpoint = AppConfig.getProperties().getProperty("PhoenixSessionGateway");
                    String method = "asset/action/getPlaybackContext";

                    // The method path segments are appended one by one so that they are encoded
                    String[] methodParts = method.split("/");
                    Uri.Builder urlBuilder = new Uri.Builder();
                    Uri urlBase = Uri.parse(endpoint);
                    urlBuilder.scheme(urlBase.getScheme())
                            .encodedAuthority(urlBase.getAuthority());

                    String basePath = urlBase.getPath();
                    String fragment = urlBase.getFragment();

                    // A fragment is kept by folding it into the path with a "#" separator, but
                    // only when the endpoint also has a non-empty path.
                    if (!TextUtils.isEmpty(basePath) && !TextUtils.isEmpty(fragment)) {
                        basePath = RealmHelpers.joinWithSeparator(basePath, "#", fragment);
                    }

                    // The leading slash is dropped before the base path is appended, because the
                    // builder adds separators between segments itself.
                    if (!TextUtils.isEmpty(basePath) && basePath.startsWith("/")) {
                        basePath = basePath.substring(1, basePath.length());
                    }

                    // When that helper reports false, the endpoint's encoded query is copied over
                    // unchanged.
                    if (!RealmHelpers.appendEncodedPath(urlBuilder, basePath, urlBase)) {
                        urlBuilder.encodedQuery(urlBase.getEncodedQuery());
                    }

                    // Example: "asset/action/getPlaybackContext" splits into three segments, each
                    // appended and encoded on its own after the base path.
                    for (String part : methodParts) {
                        urlBuilder.appendPath(part);
                    }

                    PlaybackContextOptions params = new PlaybackContextOptions();
                    params.setAssetFileIds(assetFileIds);
                    params.setContext(contextType);

                    // One AdapterData instance is shared; it is attached only when at least one of
                    // customer type, manifest start or manifest end is present, so a plain request
                    // sends none.
                    AdapterData adapterData = new AdapterData();
                    // customerType is assigned only in execute()'s recording branch, so customer
                    // type and external id are sent only for that kind of asset.
                    if (!TextUtils.isEmpty(custType)) {
                        adapterData.customerType = new StringValue(custType);
                        adapterData.externalId = new StringValue(finalAssetId);

                        params.setAdapterData(adapterData);
                    }

                    if (!TextUtils.isEmpty(startDateString)) {
                        adapterData.manifestStartTime = new StringValue(startDateString);
                        params.setAdapterData(adapterData);
                    }

                    if (!TextUtils.isEmpty(endDateString)) {
                        adapterData.manifestEndTime = new StringValue(endDateString);
                        params.setAdapterData(adapterData);
                    }

                    // The URL type is always DIRECT for this request.
                    params.setUrlType(PlaybackContextOptions.PlaybackMode.DIRECT.toString());

                    AssetRequest requestBodyParams = new AssetRequest();
                    requestBodyParams.applyInitObject(initObj);
                    requestBodyParams.setAssetId(finalAssetId);
                    requestBodyParams.setAssetType(assetType);
                    requestBodyParams.setContextDataParams(params);

                    // The signature covers the method path only, not the gateway host or base
                    // path.
                    String sign = Signer.sign(method);

                    String path = urlBuilder.toString();
                    Signer<PlaybackContextListContainer> postRequest = new SignedRequest<>(
                            path, null, BadgingType.MediaType.JSON.getContentType(),
                            JsonUtils.toJson(requestBodyParams).getBytes(), sign, callback, request);

                    // The request's own timeout is passed along with the signed POST; the result
                    // arrives in the callback above.
                    deliverPaged(postRequest, postRequest.timeout, true);
                }
            }).run();
        }
    }

    /**
     * Reports an error result tied to the channel id and always drops the Throwable, passing null
     * upward, then does the shared cleanup.
     */
    public final void finishWithError(ErrorHolder message, Throwable error) {
        if (message != null) {
            message.toString();
        }

        super.logError(new ConfigFetchRequest(getChannelId(), message), null);

        // Clearing the tags after the report means any check event still in flight is ignored by
        // the handlers.
        JsonFieldReader.cancelRequests(pendingOperationRequestIds);
        pendingOperationRequestIds.clear();
        EventDispatcher.unregister(this);
    }

    /**
     * Runs one step; a null step ends the chain without reporting anything. When a step neither
     * waits for an event nor ends the request, the next step runs immediately by recursion,
     * bounded by the list length.
     */
    public final void runCheckOperation(CheckOperation operation) {
        if (operation == null) {
            return;
        }

        operation.name();
        boolean operationStarted = false;

        switch (operation) {
            case PARENTAL_VALIDATION:
                // The parental check applies only when checkLocation is set and the item is not
                // already locked; otherwise this step falls through to the next.
                if (request.checkLocation && !ClientCredentials.getInstance().isItemLocked(request.item)) {
                    boolean isUserLoggedIn = ClientCredentials.getInstance().isEventBasedPinProtection();

                    // With event-based PIN protection, -1 is passed for both the unlock window and
                    // the unlock time instead of the stored values.
                    long unlockDuration = isUserLoggedIn ? -1 : AccessControlManager.getParentalUnlockWindow();
                    long unlockTime = isUserLoggedIn ? -1 : AccessControlManager.getParentalUnlockTimestamp(0);

                    boolean ratingAllowed = AccessControlManager.isRatingAllowed(request.parentalRating, request.isRecording,
                            (request.item instanceof Program || request.item instanceof DownloadedProgram)
                                    || ((request.item instanceof VodAsset || request.item instanceof DownloadVod)
                                    && FeatureToggles.hasContentTag(request.item, PlaybackFeature.IS_CATCHUP)),
                            false, request.startTime, request.endTime, unlockTime, unlockDuration);

                    // A disallowed rating ends the request with an EmptyConfigRequest through
                    // logSuccess; an allowed rating continues with the next step.
                    if (!ratingAllowed) {
                        logSuccess(new EmptyConfigRequest());
                        operationStarted = true;
                    }
                }
                break;

            // The geo check always waits; it resumes in one of the event handlers that matches its
            // tag.
            case IS_GEOBLOCKED:
                ApiRequest geoBlockedRequest = new CheckGeoBlockedRequest(SessionUtils.getSession());
                EventDispatcher.enqueueRequest(geoBlockedRequest);
                pendingOperationRequestIds.add(geoBlockedRequest.mTag);
                operationStarted = true;
                break;

            case AUTH_N_TOKEN:
                // Without SSP this step does nothing and the chain moves on; the auth token
                // request factory is created once and kept in a static field.
                if (isSSPEnabled) {
                    if (JsonFieldReader.authTokenRequestFactory == null) {
                        JsonFieldReader.authTokenRequestFactory = new AuthTokenRequestFactory();
                    }
                    ApiRequest authTokenRequest = new AuthNTokenRequest(SessionUtils.getSession());
                    EventDispatcher.enqueueRequest(authTokenRequest);
                    pendingOperationRequestIds.add(authTokenRequest.mTag);
                    operationStarted = true;
                }
                break;

            // Counted as started because the playback context path reports its own outcome;
            // nothing after it in the list runs from here.
            case PLAYBACK_CONTEXT:
                requestPlaybackContext();

                operationStarted = true;
                break;
        }

        // Steps that did not start anything must advance here, or the chain would stall without
        // reporting.
        if (!operationStarted) {
            runCheckOperation(nextCheckOperation());
        }
    }

    /**
     * Shifts the start and end times found in a time-shifted URL by the configured paddings, using
     * the matchStart and matchEnd patterns from the app properties. Quotes are always removed,
     * even when no padding is applied.
     */
    public final String applyRegexPadding(String url, boolean usePaddingDates) {

        // A null URL becomes an empty string so later checks report emptyUrl rather than failing.
        if (url == null) {
            return "";
        }

        // remove quotated Urls
        url = url.replaceAll("\"", "");

        // Don't perform any changes when using other padding mechanism
        if (usePaddingDates) {
            return url;
        }

        // Only time-shifted, padded streams are changed, and only when regex padding is enabled
        if (!request.isTimeShift || request.noPadding || !Boolean.parseBoolean(AppConfig.getProperties().getProperty("CONFIG_REGEX_PADDING_ENABLED", null))) {
            return url;
        }

        // Matcher initialization
        String matchStartRegex = AppConfig.getProperties().getProperty("matchStart", null);
        String matchEndRegex = AppConfig.getProperties().getProperty("matchEnd", null);

        // Both patterns must match somewhere in the URL; if either is missing the URL is returned
        // without padding.
        Matcher matchStart = Pattern.compile(matchStartRegex).matcher(url);
        Matcher matchEnd = Pattern.compile(matchEndRegex).matcher(url);

        int xmlStartPadding = PlaybackHelper.getStartPadding(request.item, request.channel);
        int xmlEndPadding = PlaybackHelper.getEndPadding(request.item, request.channel);

        // Each matched text is expected to look like name=value; the name part is kept and only
        // the value is rewritten.
        if (matchStart.find() && matchEnd.find()) {
            // The StartTime and EndTime as they come in the given URL
            String foundStartTime = matchStart.group();
            String foundEndTime = matchEnd.group();

            // The padded start and end as they will appear on the final URL
            String paddedStartTime = null;
            String paddedEndTime = null;

            // START matching process
            if (xmlStartPadding > 0 && !TextUtils.isEmpty(foundStartTime)) {
                // Only the text between the first and second "=" is parsed; with fewer than two
                // parts the start is left unchanged.
                String[] splitStartDate = foundStartTime.split("=");

                if (splitStartDate.length >= 2) {
                    String localTime = splitStartDate[1];
                    DateTime startDate = DateTimeUtils.zonedTimeFormat.parseDateTime(localTime);

                    if (startDate != null) {
                        // Example: a parsed start with padding 300 moves 300 seconds earlier and
                        // is written back in dateFormat, which may differ from the zoned format it
                        // was read in.
                        BaseDateTime requestStartTime = startDate.minusSeconds(xmlStartPadding);
                        paddedStartTime = splitStartDate[0] + "=" + DateTimeUtils.formatTime(requestStartTime.getMillis(), DateTimeUtils.dateFormat, TimeUnit.MILLISECONDS);
                    }
                }
            }

            // END matching process
            if (xmlEndPadding > 0 && !TextUtils.isEmpty(foundEndTime) && !request.isLive) {
                String[] splitEndDate = foundEndTime.split("=");

                if (splitEndDate.length >= 2) {
                    String localTime = splitEndDate[1];
                    DateTime endDate = DateTimeUtils.zonedTimeFormat.parseDateTime(localTime);

                    if (endDate != null) {
                        DateTime requestEndTime = endDate.plusSeconds(xmlEndPadding);

                        // If the padded end lies in the future it is replaced by the clock's max
                        // millis.
                        if (FeatureToggles.isStartInFuture(requestEndTime.getMillis() / 1000)) {
                            requestEndTime = requestEndTime.withMillis(NtpClock.getState().getMaxMillis());
                        }

                        paddedEndTime = splitEndDate[0] + "=" + DateTimeUtils.formatTime(requestEndTime.getMillis(), DateTimeUtils.dateFormat, TimeUnit.MILLISECONDS);
                    }
                }
            }

            // replaceFirst uses the pattern again, so the first match of each pattern is replaced;
            // the replacement text is treated as a replacement string, not literally.
            if (!TextUtils.isEmpty(paddedStartTime)) {
                url = url.replaceFirst(matchStartRegex, paddedStartTime);
            }

            if (!TextUtils.isEmpty(paddedEndTime)) {
                url = url.replaceFirst(matchEndRegex, paddedEndTime);
            }
        }

        return url;
    }

    /**
     * Chooses the playback context and the asset id and type, registers for events, then starts
     * the check chain at index 0 or requests the playback context directly. Any unsupported
     * combination ends with the default error before registering.
     */
    @Override
    public void execute() {
        super.execute();

        ContentItem contentItem = request.item;
        Channel channel = request.channel;

        // Order matters: a series item always gets DOWNLOAD, and a VOD item gets PLAYBACK even if
        // it is also flagged as catchup.
        if (contentItem != null && contentItem.isSeries()) {
            context = PlaybackContextOptions.Type.DOWNLOAD;
            isDownloadContext = true;
        } else if (request.isLocalPlayback ||
                request.isRecording ||
                request.trailer || contentItem instanceof VodAsset) {
            context = PlaybackContextOptions.Type.PLAYBACK;
        } else if (request.catchup && !request.catchupBlocked) {
            context = PlaybackContextOptions.Type.CATCHUP;
        } else if (request.isTimeShift || request.isLive) {
            // Time shift or live becomes START_OVER when asset padding is available for the item
            // and channel, and CATCHUP otherwise.
            context = PlaybackHelper.AssetPadding.isAvailable(contentItem, channel)
                    ? PlaybackContextOptions.Type.START_OVER
                    : PlaybackContextOptions.Type.CATCHUP;
        } else {
            finishWithError(createDefaultError(), null);
            return;
        }

        // Channel-based playback: a missing item, a FILER item or a recording flag uses the
        // channel id as a media asset, for example channel 42 gives "42"; without a channel it
        // ends with the default error.
        if (contentItem == null || contentItem.instanceType.equals(InstanceType.FILER) || request.isRecording) {
            if (channel == null) {
                finishWithError(createDefaultError(), null);
                return;
            }

            assetType = AssetType2.media;
            assetId = RealmHelpers.createBuilder("")
                    .append(channel.id)
                    .toString();
        } else if (contentItem instanceof Recording || contentItem instanceof DownloadRecording) {
            // Recordings use their recording id as the asset id and the provided format of the
            // asset file as customer type, which later goes into the adapter data.
            assetId = contentItem instanceof Recording ? ((Recording) contentItem).recordingID : ((DownloadRecording) contentItem).recordingID;
            assetType = AssetType2.recording;
            customerType = AccessControlManager.getProvidedFormat(request.assetFile);
        } else if (contentItem instanceof VodAsset || contentItem instanceof DownloadVod) {
            assetId = RealmHelpers.createBuilder("")
                    .append(contentItem.id)
                    .toString();
            assetType = AssetType2.media;
        } else if (contentItem instanceof Program || contentItem instanceof DownloadedProgram) {
            assetId = contentItem instanceof Program ? RealmHelpers.createBuilder("")
                    .append(((Program) contentItem).epgId)
                    .toString() : RealmHelpers.createBuilder("")
                    .append(((DownloadedProgram) contentItem).epgId)
                    .toString();
            assetType = AssetType2.epg;
        } else {
            finishWithError(createDefaultError(), null);
            return;
        }

        // DRM entries are parsed for every VOD item that is not a placeholder, and for downloads.
        parseDRM = (contentItem instanceof VodAsset && !contentItem.isDummy()) || context == PlaybackContextOptions.Type.DOWNLOAD;
        // Registering before the first step is needed so the events of the first enqueued check
        // can reach the handlers below.
        EventDispatcher.registerOnce(this);

        if (checkOperations != null && !checkOperations.isEmpty()) {
            runCheckOperation(checkOperations.get(operationIndex));
        } else {
            requestPlaybackContext();
        }

    }

    /**
     * Reports a generic error with the stored throwable, then does the shared cleanup.
     */
    @Override
    public void onFinish() {
        super.logError(new ConfigFetchRequest(), mThrowable);

        JsonFieldReader.cancelRequests(pendingOperationRequestIds);
        pendingOperationRequestIds.clear();
        EventDispatcher.unregister(this);
    }

    /**
     * Every success, including check results that end the chain early, cancels the other pending
     * checks and unregisters.
     */
    @Override
    public void logSuccess(BaseResult result) {
        if (result instanceof ConfigFetchRequest) {
            getChannelId();
        }

        super.logSuccess(result);

        JsonFieldReader.cancelRequests(pendingOperationRequestIds);
        pendingOperationRequestIds.clear();
        EventDispatcher.unregister(this);
    }

    /**
     * Cleanup follows every error reported through this override, so no further step can run
     * afterwards.
     */
    @Override
    public void logError(BaseResult result, Throwable error) {
        super.logError(result, error);

        JsonFieldReader.cancelRequests(pendingOperationRequestIds);
        pendingOperationRequestIds.clear();
        EventDispatcher.unregister(this);
    }

    /**
     * Result of the geo check. Geo-blocking and timeouts are delivered through logSuccess with a
     * local error message, so the caller sees them as results; other failures end the request as
     * errors.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(LocationRequest event) {
        // remove both matches and consumes the tag, so a duplicate or unrelated event, or one
        // after cleanup, is ignored.
        if (pendingOperationRequestIds.remove(event.message)) {
            // When locationEnabled is set, the message depends on the asset: a non-empty recording
            // id gives the NPVR message, live, time shift or recording gives the live message, and
            // anything else the on-demand one.
            if (event.locationEnabled) {
                String npvrId = request.recordingId;
                if (npvrId != null && !npvrId.isEmpty()) {
                    ConfigRequest configRequest = new ConfigRequest(getChannelId(), resolveMessageForType(LOCAL_ERRORS, geoBlockedNPVR));
                    logSuccess(configRequest);
                } else if (request.isTimeShift || request.isLive || request.isRecording) {
                    ConfigRequest configRequest = new ConfigRequest(getChannelId(), resolveMessageForType(LOCAL_ERRORS, geoBlockedLive));
                    logSuccess(configRequest);
                } else {
                    ConfigRequest configRequest = new ConfigRequest(getChannelId(), resolveMessageForType(LOCAL_ERRORS, geoBlockedOnDemand));
                    logSuccess(configRequest);
                }
            } else if (!event.success) {
                // A missing permission fails with the event's own errorInfo and a generic
                // exception, bypassing the overridden logError and cleaning up here.
                if (MISSING_PERMISSION.equals(event.options)) {
                    super.logError(new ConfigFetchRequest(getChannelId(), event.errorInfo), new Exception("Could not retrieve response"));
                    JsonFieldReader.cancelRequests(pendingOperationRequestIds);
                    pendingOperationRequestIds.clear();
                    EventDispatcher.unregister(this);
                } else if (TIMEOUT.equals(event.options)) {
                    // A timeout is reported as a success carrying the timeout message and a true
                    // flag, not as an error.
                    ConfigRequest configRequest = new ConfigRequest(getChannelId(), resolveMessageForType(LOCAL_ERRORS, geoBlockedTimeout), true);
                    logSuccess(configRequest);
                } else {
                    super.logError(new ConfigFetchRequest(getChannelId(), event.errorInfo), new Exception("Could not retrieve response"));
                    JsonFieldReader.cancelRequests(pendingOperationRequestIds);
                    pendingOperationRequestIds.clear();
                    EventDispatcher.unregister(this);
                }
            } else {
                // A successful check with locationEnabled unset is the only outcome that continues
                // the chain.
                runCheckOperation(nextCheckOperation());
            }
        }
    }

    /**
     * Result of a token or check request enqueued by a step; success stores its data and moves on,
     * failure ends the request.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(final ResultResponse event) {
        if (pendingOperationRequestIds.remove(event.message)) {
            if (event.success) {
                // The same result data is stored in config and legacyConfig, and a later DRM
                // selection can overwrite legacyConfig.
                configRequest.config = event.resultData;
                configRequest.legacyConfig = configRequest.config;
                runCheckOperation(nextCheckOperation());
            } else {
                // Failures report the event's errorInfo with a generic exception and clean up
                // here, because super.logError skips the override.
                super.logError(new ConfigFetchRequest(getChannelId(), event.errorInfo), new Exception("Could not retrieve response"));
                JsonFieldReader.cancelRequests(pendingOperationRequestIds);
                pendingOperationRequestIds.clear();
                EventDispatcher.unregister(this);
            }
        }
    }

    // Lets the static response handler report through the base implementation without the cleanup of logError
    private void superLogError(BaseResult result, Throwable error) {
        super.logError(result, error);
    }

}
