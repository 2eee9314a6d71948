/*
 * Observer that hands each emitted ErrorHolder straight to the settings activity's error display,
 * tagged with the Settings trigger.
 */
package app.settings.screens;

import androidx.lifecycle.Observer;

import analytics.events.model.Trigger;
import app.catalog.ErrorHolder;
import com.calmetra.vodafonetv.view.settings.SettingsContentActivity;

/** Shows errors reported to the settings screen. */
public final class RatingResultObserver implements Observer {
    public final SettingsContentActivity activity;

    public RatingResultObserver(SettingsContentActivity activityRef) {
        activity = activityRef;
    }

    @Override
    public final void onChanged(Object result) {
        // A value of any other type fails this cast.
        ErrorHolder error = (ErrorHolder) result;
        activity.showError(error, Trigger.Settings);
    }
}
