/*
 * Stores each value delivered to this observer as the TermsAndConditionsFragment's terms; a value
 * that is not a SettingsPageUi throws on the cast.
 */
package app.settings.screens;

import androidx.lifecycle.Observer;

import app.settings.ui.SettingsPageUi;

public final class ValueObserver implements Observer {

    public final TermsAndConditionsFragment target;

    public ValueObserver(TermsAndConditionsFragment target) {
        this.target = target;
    }

    @Override
    public void onChanged(Object indent) {
        target.terms = (SettingsPageUi) indent;
    }
}
