/*
 * Applies the result of a purchases toggle to the content options screen. Flagged results are
 * reported to analytics, and results without an error status update purchaseEnabled and refresh
 * the items.
 */
package app.settings.screens;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.viewmodel.settings.SettingsViewModel;

import app.analytics.actions.AnalyticsEventBuilder;
import analytics.events.model.Action;
import app.catalog.ErrorHolder;

public final class PurchasesStateObserver implements Observer {
    public final ContentOptionsFragment fragment;

    public PurchasesStateObserver(ContentOptionsFragment contentOptionsFragment) {
        this.fragment = contentOptionsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SettingsViewModel.Result s = (SettingsViewModel.Result) obj;
        if (s != null && s.payload != null) {
            if (s.flagged) {
                AnalyticsEventBuilder analyticsEventBuilder = fragment.dispatcher;
                Action action = Action.ATV_SETTINGS_PURCHASES;
                // Only the new value is carried, so the old value is taken as its opposite; e.g. a
                // payload of true is logged as false to true.
                boolean purchaseActiveOld = !(Boolean) s.payload;
                boolean purchaseActive = (Boolean) s.payload;
                ErrorHolder errorHolder = s.status;
                String code = (errorHolder != null ? errorHolder.errorCodeName : null);
                analyticsEventBuilder.setToggles(action, purchaseActiveOld, purchaseActive, code);
            }
            // A result that carries a status leaves the fragment's previous purchase flag in
            // place.
            if (s.status == null) {
                fragment.purchaseEnabled = (Boolean) s.payload;
                fragment.refreshItems();
            }
        }
    }
}
