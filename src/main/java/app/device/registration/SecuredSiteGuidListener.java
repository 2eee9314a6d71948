/*
 * Receives the secured site GUID body for a preload request, removes every double quote, saves the
 * value as a setting and marks the SecuredSiteGuid operation done on the owner. A null body logs
 * an error instead and nothing is saved.
 */
package app.device.registration;

import com.android.volley.Response;

import app.access.control.ApiClient;
import app.access.control.ApiConstants;
import app.remote.response.kaltura.MenuListResponse;

public final class SecuredSiteGuidListener implements Response.Listener<String> {

        public final PreloadCallback configPreloadRequest;

        public final long startTime;

        /**
         * Default constructor
         */
        public SecuredSiteGuidListener(PreloadCallback configPreloadRequest, long startTime) {
            this.configPreloadRequest = configPreloadRequest;
            this.startTime = startTime;
        }

        @Override
        public void onResponse(String obj) {
            System.currentTimeMillis();
            if (obj != null) {
                // Removing quotes turns a JSON string body such as "abc" into abc before it is
                // stored.
                String guuid = obj.replaceAll("\"", "");

                ApiClient.getInstance().saveSetting("key_configurations_secured_site_guid", guuid);
                // Marked done only after the setting is saved, so work that follows this operation
                // can read it.
                configPreloadRequest.owner.markOperationDone(ConfigPreloadRequest.Operation.SecuredSiteGuid);
            } else {
                // error
                configPreloadRequest.owner.logError(new MenuListResponse(ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_SECURED_SITE_GUUID, null)), configPreloadRequest.owner.mThrowable);
            }
        }
    }
