/*
 * Once a session is ready, builds and sends the signed gateway call that sets the protection
 * status of one recording. The recording id and protect flag are read from the owning
 * SetRecordingProtectStatusRequest and sent as a JSON body. The reply is parsed into
 * SetProtectionStatusResponse and handed to a ProtectionStatusCallback. A session failure instead
 * logs an error result for the same recording id.
 */
package app.recording.request;

import android.net.Uri;
import android.text.TextUtils;

import api.model.purchase.ProtectRecordingRequest;
import api.model.purchase.SetProtectionStatusResponse;
import api.model.purchase.StatusCode;
import app.access.control.ApiConstants;
import app.access.control.CacheValidity;
import app.config.AppConfig;
import api.requests.http.JsonPostRequest;
import app.network.Signer;
import app.tv.client.api.parser.GsonClassParser;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.config.JsonUtils;
import app.content.merge.BaseApiRequest;
import app.session.model.GatewayInitObj;
import app.settings.AppUtils2;
import kaltura.recording.request.NamedInfoRequest;

public class ProtectionStatusRequestListener implements BaseApiRequest.SessionListener {
    public final SetRecordingProtectStatusRequest request;

    public ProtectionStatusRequestListener(SetRecordingProtectStatusRequest request) {
        this.request = request;
    }

    @Override
    public void onReady(BaseApiRequest.RetryingRequest request) {
        GatewayInitObj initObj = AppUtils2.buildInitObj(false, this.request.mTag, true);
        String recordingId = SetRecordingProtectStatusRequest.getRecordingId(this.request);
        boolean isProtect = SetRecordingProtectStatusRequest.isProtect(this.request);
        ProtectionStatusCallback protectionStatusCallback = new ProtectionStatusCallback(this);
        // The target address comes from the SessionGateway property; its scheme and authority are
        // copied, and the path is rebuilt below.
        String property = AppConfig.getProperties().getProperty("SessionGateway");
        Uri.Builder buildUpon = new Uri.Builder();
        Uri parse = Uri.parse(property);
        Uri.Builder scheme = buildUpon.scheme(parse.getScheme());
        String path = parse.getPath();
        String fragment = parse.getFragment();
        // Re-attaches the fragment so it is sent as part of the path; for example, path /gw with
        // fragment v2 becomes gw#v2 once the leading slash is dropped.
        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fragment))
            path = path + "#" + fragment;

        String str2 = TextUtils.isEmpty(path) || !path.startsWith("/") ? path : path.substring(1, path.length());
        // The property's query is copied only when applyPath returns false.
        if (!app.init.RealmHelpers.applyPath(scheme.encodedAuthority(parse.getAuthority()), str2, parse))
            buildUpon.encodedQuery(parse.getEncodedQuery());

        buildUpon.appendQueryParameter("m", "SetAssetProtectionStatus");
        ProtectRecordingRequest protectRequest = new ProtectRecordingRequest();
        protectRequest.setInitObj(initObj);
        protectRequest.setRecordingId(recordingId);
        protectRequest.setProtect(isProtect);
        // The signature is computed from the method name, recording id and flag, the same values
        // sent in the query parameter and the body.
        String v = Signer.sign("SetAssetProtectionStatus", recordingId, isProtect);
        byte[] bytes = JsonUtils.toJson(protectRequest).getBytes();
        String url = buildUpon.toString();
        String contentType = BadgingType.MediaType.JSON.getContentType();
        // The retrying request passed to onReady goes into the gateway request together with the
        // callback.
        JsonPostRequest gatewayRequest = new JsonPostRequest(url, null, contentType, bytes, v, new GsonClassParser<>(SetProtectionStatusResponse.class), protectionStatusCallback, request);
        // The cache time is read from a property named by this request's name.
        gatewayRequest.setCacheTtl(CacheValidity.getPropertyInt(gatewayRequest.requestName));
        this.request.deliverPaged(gatewayRequest, gatewayRequest.cacheTtl, true);
    }

    @Override
    public void onError(Exception exc) {
        SetRecordingProtectStatusRequest setRecordingProtectStatusRequest = this.request;
        // Logs StatusCode.Unknown with the message resolved for the request_http_error key,
        // together with the exception.
        setRecordingProtectStatusRequest.logError(new NamedInfoRequest(SetRecordingProtectStatusRequest.getRecordingId(setRecordingProtectStatusRequest), StatusCode.Unknown, ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_SET_ASSET_PROTECTION_STATUS, "request_http_error")), exc);
    }
}
