/*
 * After consent is rejected, resets the consent screen's data, rebuilds and shows its views again,
 * then logs the consent action with no error code.
 */
package app.settings.screens;

import androidx.lifecycle.Observer;

import app.catalog.list.ScreenGdprUI;
import analytics.events.model.Action;

public final class PrivacyConsentRejectObserver implements Observer {
    public final PrivacyConsentFragment viewModel;

    public PrivacyConsentRejectObserver(PrivacyConsentFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override public final void onChanged(Object p1) {
        ScreenGdprUI page = (ScreenGdprUI) p1;

        PrivacyConsentFragment owner = viewModel;
        owner.dataSource.reset();
        owner.initViews();
        owner.onShow();

        // The state names are passed in the reverse order of the accept observer.
        owner.observer.setValues(Action.ATV_SETTINGS_PRIVACY_CONSENT, 
                "REJECTED", 
                "ACCEPTED", 
                null);
    }
}
