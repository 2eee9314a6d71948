package app.api.request;

import app.catalog.ErrorHolder;
import app.access.control.ApiConstants;
import com.android.volley.VolleyError;
import e.b.b.l_2;
import g.a.o_2;
import g.a.v.e.d.a.a_2;

/**
 * Failure listener for get-config requests.
 */
public final class ConfigErrorListener implements l_2.a {

    /**
     * Results wrapper.
     */
    public final MenuRequestManager.MetadataResult result;

    /**
     * Reference to result emitter.
     */
    public final o_2 emitter;

    public ConfigErrorListener(MenuRequestManager.MetadataResult result, o_2 emitter) {
        this.result = result;
        this.emitter = emitter;
   }

    /**
     * Callback method that an error has occurred.
     *
     * @param volleyError Error details.
     */
    @Override
    public final void b(VolleyError volleyError) {
        // Build result
        ErrorHolder errorHolder = ApiConstants.resolveMessageForTypeWithError(ApiConstants.ApiRequestType.KALTURA_GET_CONFIG, "request_http_error", volleyError);
        // Every failure is resolved as an HTTP error for the get-config request type. The raw
        // Volley error is kept next to the resolved message, so observers can read either one.
        result.success = false;
        result.error = volleyError;
        result.errorHolder = errorHolder;

        // Send value to the observer
        ((a_2) emitter).b(result);
    }
}
