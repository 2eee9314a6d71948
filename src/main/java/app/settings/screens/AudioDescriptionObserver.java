/*
 * Reacts to a change of the audio description setting. It redraws the accessibility items, posts
 * an accessibility change event and reports the toggle to analytics, in that order.
 */
package app.settings.screens;

import androidx.lifecycle.Observer;

import app.event.AccessibilityChange;
import analytics.events.model.Action;

public final class AudioDescriptionObserver implements Observer {
    public final AccessibilityFragment viewModel;

    public AudioDescriptionObserver(AccessibilityFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override public final void onChanged(Object p1) {
        Boolean isEnabled = (Boolean) p1;

        AccessibilityFragment owner = viewModel;
        owner.refreshItems();
        owner.lifecycleHelper.postAccessibilityChange(new AccessibilityChange("AUDIO_DESCRIPTION", isEnabled, null));
        // The previous value is reported as the negation of the new one, so turning the setting on
        // is logged as a change from false to true.
        owner.dispatcher.setToggles(Action.ATV_SETTINGS_ACCESSIBILITY_AUDIO_DESCRIPTION, !isEnabled, isEnabled, null);
    }
}
