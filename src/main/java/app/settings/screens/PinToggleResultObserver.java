/*
 * Handles Boolean PIN results for the rating settings fragment: a flagged result emits an on or
 * off analytics toggle, and a result without an error status stores the new value, posts to
 * AppEventBus.pinChanges and redraws.
 */
package app.settings.screens;

import androidx.lifecycle.Observer;

import app.analytics.actions.AnalyticsEventBuilder;
import app.catalog.ErrorHolder;
import app.onboarding.AppEventBus;
import analytics.events.model.Action;
import com.calmetra.vodafonetv.viewmodel.settings.SettingsViewModel;

/** Reacts to PIN state changes reported by the view model. */
public final class PinToggleResultObserver implements Observer {
    public final RatingSettingsFragment owner;

    public PinToggleResultObserver(RatingSettingsFragment ownerRef) {
        owner = ownerRef;
    }

    @Override
    public final void onChanged(Object changes) {
        SettingsViewModel.Result result = (SettingsViewModel.Result) changes;
        if (result != null) {
            Object value = result.payload;
            if (value != null) {
                // The previous value is taken as the inverse of the new one, with the error code
                // name attached when a status is present.
                if (result.flagged) {
                    AnalyticsEventBuilder builder = owner.dispatcher;
                    Action action = ((Boolean) value).booleanValue() ? Action.ATV_SETTINGS_PIN_ON
                            : Action.ATV_SETTINGS_PIN_OFF;
                    boolean previousValue = !(Boolean) result.payload;
                    boolean newValue = (Boolean) result.payload;
                    ErrorHolder error = result.status;
                    builder.setToggles(action, previousValue, newValue, error != null ? error.errorCodeName : null);
                }
                // A null status means success; e.g. payload true with a null status sets
                // pinEnabled to true, while an error status leaves pinEnabled as it was.
                if (result.status == null) {
                    owner.pinEnabled = (Boolean) result.payload;
                    AppEventBus.pinChanges.onNext(Boolean.TRUE);
                    owner.refreshItems();
                }
            }
        }
    }
}
