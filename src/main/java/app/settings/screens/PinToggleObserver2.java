package app.settings.screens;

import androidx.lifecycle.Observer;

import app.analytics.actions.AnalyticsEventBuilder;
import app.catalog.ErrorHolder;
import app.onboarding.AppEventBus;
import analytics.events.model.Action;
import com.calmetra.vodafonetv.viewmodel.settings.SettingsViewModel;

/** Reacts to PIN state changes reported by the view model. */
public final class PinToggleObserver2 implements Observer {
    public final RatingSettingsFragment owner;

    public PinToggleObserver2(RatingSettingsFragment ownerRef) {
        owner = ownerRef;
    }

    @Override
    public final void onChanged(Object changes) {
        // A null result or a null value is ignored; the value must be a Boolean, since it is cast
        // without a check.
        SettingsViewModel.Result result = (SettingsViewModel.Result) changes;
        if (result != null) {
            Object value = result.value;
            if (value != null) {
                if (result.trackEvent) {
                    AnalyticsEventBuilder builder = owner.analyticsBuilder;
                    Action action = ((Boolean) value).booleanValue() ? Action.ATV_SETTINGS_PIN_ON
                            : Action.ATV_SETTINGS_PIN_OFF;
                    // The previous state is the opposite of the new one, so true is logged as
                    // false to true with ATV_SETTINGS_PIN_ON.
                    boolean previousValue = !(Boolean) result.value;
                    boolean newValue = (Boolean) result.value;
                    ErrorHolder error = result.error;
                    builder.trackToggle(action, previousValue, newValue, error != null ? error.code : null);
                }
                // A failed change is still tracked above with its error code, but it leaves
                // pinEnabled unchanged and posts nothing.
                if (result.error == null) {
                    owner.pinEnabled = (Boolean) result.value;
                    AppEventBus.pinChanged.post(Boolean.TRUE);
                    owner.refreshItems();
                }
            }
        }
    }
}
