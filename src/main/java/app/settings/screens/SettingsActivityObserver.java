/*
 * Observer that takes the error out of each emitted ErrorResponse and passes it to the settings
 * activity's error display with the Settings trigger.
 */
package app.settings.screens;

import androidx.lifecycle.Observer;

import analytics.events.model.Trigger;
import app.catalog2.ErrorResponse;
import com.calmetra.vodafonetv.view.settings.SettingsContentActivity;

/** Shows errors reported to the settings screen. */
public final class SettingsActivityObserver implements Observer {
    public final SettingsContentActivity activity;

    public SettingsActivityObserver(SettingsContentActivity activityRef) {
        activity = activityRef;
    }

    @Override
    public final void onChanged(Object result) {
        // A null value throws on the field read, and a value of another type fails the cast.
        ErrorResponse response = (ErrorResponse) result;
        activity.showError(response.error, Trigger.Settings);
    }
}
