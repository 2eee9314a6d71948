/*
 * After consent is accepted, resets the consent screen's data, rebuilds its views and shows it
 * again. It then logs the consent action with both state names and no error code.
 */
package app.settings.screens;

import androidx.lifecycle.Observer;

import app.catalog.list.ScreenGdprUI;
import analytics.events.model.Action;

public final class PrivacyConsentAcceptObserver implements Observer {
    public final PrivacyConsentFragment viewModel;

    public PrivacyConsentAcceptObserver(PrivacyConsentFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override public final void onChanged(Object p1) {
        // The delivered page is never read. Only the arrival of the event matters.
        ScreenGdprUI page = (ScreenGdprUI) p1;

        PrivacyConsentFragment owner = viewModel;
        owner.dataSource.reset();
        owner.initViews();
        owner.onShow();

        owner.observer.setValues(Action.ATV_SETTINGS_PRIVACY_CONSENT, 
                "ACCEPTED", 
                "REJECTED", 
                null);
    }
}
