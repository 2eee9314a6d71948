/*
 * Session listener that, once a session is ready, fetches the household device record and hands
 * its DRM data to the owning AuthNTokenRequest. onReady builds the request URL from the
 * PhoenixSessionGateway property followed by the householddevice/action/get path. It signs that
 * path, sends a BaseRequest carrying the fetched init object as the JSON body, and passes the
 * request to the owner's deliverPaged with a cache lifetime looked up by request name. Both
 * branches of the response callback end in AuthNTokenRequest.handleAuthToken, with a null device
 * on error, while a session failure goes straight to the owner's logError.
 */
package app.device.registration;

import android.net.Uri;
import android.text.TextUtils;

import app.init.RealmHelpers;
import app.config.AppConfig;
import app.phoenix.model.PhoenixErrorResponse;
import api.model.BaseRequest;
import api.model.InitObject;
import api.model.Response;
import api.model.ResponseCallback;
import household.HouseholdDevice;
import household.HouseholdDeviceListContainer;
import app.network.Signer;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.config.JsonUtils;
import app.access.control.ApiConstants;
import app.access.control.CacheValidity;
import app.remote.response.kaltura.ResultResponse;
import app.content.merge.BaseApiRequest;

public class AuthNTokenCallback implements BaseApiRequest.SessionListener {

    public final AuthNTokenRequest owner;

    public AuthNTokenCallback(AuthNTokenRequest authNTokenRequest) {
        this.owner = authNTokenRequest;
    }

    @Override
    public void onError(Exception error) {
        String tag = this.owner.mTag;
        // A session failure is reported as the generic household-device player error, with the
        // exception passed along as the cause.
        this.owner.logError(new ResultResponse(ApiConstants.createError(ApiConstants.ApiRequestType.PLAYER_ERRORS, ApiConstants.PlayerErrorType.sspHouseholdDeviceGeneric)), error);
    }

    @Override
    public void onReady(BaseApiRequest.RetryingRequest retryingRequest) {
        InitObject initObject = this.owner.fetchConfig();
        ResponseCallback responseCallback = new ResponseCallback(HouseholdDeviceListContainer.class) {
            @Override
            public void onError(PhoenixErrorResponse error) {
                // A failed device call is handled like a missing device, so handleAuthToken
                // reports the no-DRM error.
                AuthNTokenRequest.handleAuthToken(AuthNTokenCallback.this.owner, null);
            }

            @Override
            public void onSuccess(Object result) {
                Response response = (HouseholdDeviceListContainer) result;
                // A null container also yields a null device; otherwise the container's result is
                // cast to a single HouseholdDevice.
                AuthNTokenRequest.handleAuthToken(AuthNTokenCallback.this.owner, response != null ? (HouseholdDevice) response.getResult() : null);
            }
        };
        String property = AppConfig.getProperties().getProperty("PhoenixSessionGateway");
        String[] segments = "householddevice/action/get".split("/");
        Uri.Builder builder = new Uri.Builder();
        Uri uri = Uri.parse(property);
        // Only the gateway's scheme and authority are copied here; its path, fragment and query
        // are handled below so the gateway path comes before the action segments.
        Uri.Builder schemeBuilder = builder.scheme(uri.getScheme()).encodedAuthority(uri.getAuthority());
        String path = uri.getPath();
        String fragment = uri.getFragment();
        // The fragment is joined back onto the path with "#" only when both the path and the
        // fragment are non-empty.
        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fragment)) {
            path = RealmHelpers.concat(path, "#", fragment);
        }
        // The leading slash is stripped before applyPath, and the gateway's encoded query is kept
        // only when applyPath returns false.
        if (!RealmHelpers.applyPath(schemeBuilder,
                !TextUtils.isEmpty(path) && path.startsWith("/") ? path.substring(1, path.length()) : path, uri)) {
            builder.encodedQuery(uri.getEncodedQuery());
        }
        // Each segment is appended on its own, so the URL ends in householddevice/action/get after
        // any gateway path.
        for (String segment : segments) {
            builder.appendPath(segment);
        }
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.applyInitObject(initObject);
        // The signature covers only the action path, not the full URL.
        String signature = Signer.sign("householddevice/action/get");
        HouseholdDeviceRequest request = new HouseholdDeviceRequest(builder.toString(), null, BadgingType.MediaType.JSON.getContentType(),
                JsonUtils.toJson(baseRequest).getBytes(), signature, responseCallback, retryingRequest);
        request.setCacheTtl(CacheValidity.getPropertyInt(request.requestName));
        this.owner.deliverPaged(request, request.cacheTtl, true);
    }
}
