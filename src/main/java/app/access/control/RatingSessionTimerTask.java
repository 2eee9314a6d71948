/*
 * Timer task counting a rating timeout down and, when it expires, recording one more session in
 * the saved rating values.
 */
package app.access.control;

import app.config.JsonUtils;
import app.settings.AppSettings;
import app.settings.AppUtils;
import app.settings.SettingsUtils;

import java.util.TimerTask;

public class RatingSessionTimerTask extends TimerTask {

    public final RatingManager session;

    public RatingSessionTimerTask(RatingManager session) {
        this.session = session;
    }

    @Override
    public void run() {
        // The step is one per run regardless of the timer period; with timeoutMs 3, the third run
        // reaches 0.
        session.timeoutMs -= 1;
        if (session.timeoutMs <= 0) {
            cancel();
            RatingManager instance = RatingManager.getInstance();
            // The check and update act on RatingManager.getInstance(), not on the session field.
            if (instance.session != null && !instance.sessionPaused && !instance.shouldShowRating()) {
                instance.session.sessionCounter += 1;
                String values = JsonUtils.toJson(instance.session);
                AppSettings.getInstance();
                SettingsUtils.saveStringPref("key_settings_rating_user_session_values", values);
            }
        }
    }
}
