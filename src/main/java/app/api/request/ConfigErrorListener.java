package app.api.request;

import app.catalog.ErrorHolder;
import app.access.control.ApiConstants;
import com.android.volley.VolleyError;
import com.android.volley.Response;
import io.reactivex.SingleEmitter;

/**
 * Failure listener for get-config requests.
 */
public final class ConfigErrorListener implements Response.ErrorListener {

    /**
     * Results wrapper.
     */
    public final MenuRequestManager.MetadataResult result;

    /**
     * Reference to result emitter.
     */
    public final SingleEmitter emitter;

    public ConfigErrorListener(MenuRequestManager.MetadataResult result, SingleEmitter emitter) {
        this.result = result;
        this.emitter = emitter;
   }

    /**
     * Callback method that an error has occurred.
     *
     * @param volleyError Error details.
     */
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Build result
        ErrorHolder errorHolder = ApiConstants.resolveMessageForTypeWithError(ApiConstants.ApiRequestType.KALTURA_GET_CONFIG, "request_http_error", volleyError);
        // Every failure is resolved as an HTTP error for the get-config request type. The raw
        // Volley error is kept next to the resolved message, so observers can read either one.
        result.success = false;
        result.error = volleyError;
        result.result = errorHolder;

        // Send value to the observer
        emitter.onSuccess(result);
    }
}
