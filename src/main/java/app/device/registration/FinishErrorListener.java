/*
 * Volley error listener that ignores the error and only asks the DeviceRegistrationRequest to
 * finish if it is ready.
 */
package app.device.registration;

import com.android.volley.VolleyError;

import com.android.volley.Response;

public final class FinishErrorListener implements Response.ErrorListener {

    public final DeviceRegistrationRequest callback;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        this.callback.finishIfReady();
    }

    public FinishErrorListener(DeviceRegistrationRequest request) {
        this.callback = request;
    }
}
