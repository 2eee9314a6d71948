/*
 * Shows the consent error dialog for each posted ErrorResponse, then refreshes so the first screen
 * not yet shown is handled.
 */
package app.ftu;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;

import app.catalog2.ErrorResponse;

public final class PrivacyDeclineErrorObserver implements Observer {
    public final PrivacyFragment fragment;

    public PrivacyDeclineErrorObserver(PrivacyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        fragment.showErrorDialog(R.string.privacy_consent_error_title, (ErrorResponse) obj);
        fragment.refresh();
    }
}
