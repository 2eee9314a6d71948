/*
 * Volley listener that ignores the ScreenConfig it receives and only asks the
 * DeviceRegistrationRequest to finish if it is ready.
 */
package app.device.registration;

import com.android.volley.Response;
import app.catalog.ScreenConfig;

public final class CompletionListener implements Response.Listener {

    public final DeviceRegistrationRequest callback;

    public final long startTime;

    @Override
    public final void onResponse(Object response) {
        ScreenConfig screenConfig = (ScreenConfig) response;
        System.currentTimeMillis();
        this.callback.finishIfReady();
    }

    public CompletionListener(DeviceRegistrationRequest request, long startTime) {
        this.callback = request;
        this.startTime = startTime;
    }
}
