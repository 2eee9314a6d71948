/*
 * Observer that extracts the error from each emitted ErrorResponse and shows it on the owning
 * settings activity, tagged with the Settings trigger.
 */
package app.settings.screens;

import androidx.lifecycle.Observer;

import analytics.events.model.Trigger;
import app.catalog2.ErrorResponse;
import com.calmetra.vodafonetv.view.settings.SettingsContentActivity;

/** Shows errors reported to the settings screen. */
public final class SettingsActivityUpdater implements Observer {
    public final SettingsContentActivity owner;

    public SettingsActivityUpdater(SettingsContentActivity ownerRef) {
        owner = ownerRef;
    }

    @Override
    public final void onChanged(Object callbackResult) {
        // A null value throws on the field read, and a value of another type fails the cast.
        ErrorResponse response = (ErrorResponse) callbackResult;
        owner.showError(response.error, Trigger.Settings);
    }
}
