/*
 * Volley error listener that, on any failure, resets the FAQ state the same way FaqsConfigListener
 * does when nothing could be stored. It clears the FAQ cache and definition, turns
 * key_settings_ppe_feature_enable off, and then asks the DeviceRegistrationRequest to finish if it
 * is ready.
 */
package app.device.registration;

import com.android.volley.VolleyError;

import com.android.volley.Response;
import app.settings.AppSettings;
import app.settings.ContentUtils;
import app.settings.ProgramUtils;
import app.settings.SettingsUtils;

public final class FeatureDisabledErrorListener implements Response.ErrorListener {

    public final DeviceRegistrationRequest callback;

    public final long startTime;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        System.currentTimeMillis();
        ProgramUtils.clearFaqsCache();
        ContentUtils.setFaqsDefinition(null);
        AppSettings.getInstance();
        SettingsUtils.putBoolean("key_settings_ppe_feature_enable", false);
        this.callback.finishIfReady();
    }

    public FeatureDisabledErrorListener(DeviceRegistrationRequest request, long startTime) {
        this.callback = request;
        this.startTime = startTime;
    }
}
