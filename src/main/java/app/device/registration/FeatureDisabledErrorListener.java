package app.device.registration;

import com.android.volley.VolleyError;

import app.network.ResponseHandler;
import app.settings.AppSettings;
import app.settings.ContentUtils;
import app.tv.core.client.settings.PpeConfigUtils;
import app.settings.SettingsUtils;

/**
 * On a request failure, clears the PPE config and the FAQ definition and turns the PPE flag off.
 * It still finishes the step, so registration goes on.
 */
public final class FeatureDisabledErrorListener implements ResponseHandler.FailureListener {

    public final DeviceRegistrationRequest callback;

    public final long startTime;

    @Override
    public final void onFailure(VolleyError volleyError) {
        System.currentTimeMillis();
        PpeConfigUtils.clear();
        ContentUtils.setFaqsDefinition(null);
        AppSettings settings = AppSettings.getInstance();
        SettingsUtils.putBoolean("key_settings_ppe_feature_enable", false);
        this.callback.finishStep();
    }

    public FeatureDisabledErrorListener(DeviceRegistrationRequest request, long startTime) {
        this.callback = request;
        this.startTime = startTime;
    }
}
