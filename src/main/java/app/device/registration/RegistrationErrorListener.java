/*
 * Volley error listener that counts a failed config request as finished, so the registration
 * counter still reaches zero and the result is published without that config.
 */
package app.device.registration;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class RegistrationErrorListener implements Response.ErrorListener {

        public final DeviceRegistrationRequest registrationRequest;

        public final long startTime;

        /**
         * Default constructor
         */
        public RegistrationErrorListener(DeviceRegistrationRequest registrationRequest, long startTime) {
            this.registrationRequest = registrationRequest;
            this.startTime = startTime;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            System.currentTimeMillis();
            // The error itself is dropped; only the pending count changes.
            registrationRequest.finishIfReady();
        }
    }
