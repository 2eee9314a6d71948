package app.device.registration;

import com.android.volley.VolleyError;

import app.network.ResponseHandler;

/**
 * Any HTTP failure just advances to the next step. Nothing is logged or cleared.
 */
public final class FinishErrorListener implements ResponseHandler.FailureListener {

    public final DeviceRegistrationRequest callback;

    @Override
    public final void onFailure(VolleyError volleyError) {
        this.callback.finishStep();
    }

    public FinishErrorListener(DeviceRegistrationRequest request) {
        this.callback = request;
    }
}
