package app.result;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import app.access.control.ApiConstants;
import player.api.PlayerFactory;
import app.settings.AppSettings;
import app.settings.SettingsUtils;

public class RootDetector {
    public boolean rooted = false;

    /**
     * Stores the detection outcome; only with the DORSAFEN player is it also saved to the
     * key_last_root_detection_result preference.
     */
    public RootDetector(boolean isDeviceRooted) {
        ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.LOCAL_ERRORS, ApiConstants.AppErrorType.rootedDevices);
        this.rooted = isDeviceRooted;
        if (PlayerFactory.getPlayerType(VodafoneTVLibApp.getContext()) == PlayerFactory.PlayerType.DORSAFEN) {
            boolean lastResult = this.rooted;
            SettingsUtils.saveBooleanPref("key_last_root_detection_result", lastResult);
        }
    }
}
