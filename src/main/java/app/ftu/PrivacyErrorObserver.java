/*
 * For each ErrorResponse the observed LiveData emits, shows the privacy-notice error dialog,
 * passing the response unchanged to showErrorDialog with the privacy title.
 */
package app.ftu;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;

import app.catalog2.ErrorResponse;

public final class PrivacyErrorObserver implements Observer {
    public final PrivacyFragment fragment;

    public PrivacyErrorObserver(PrivacyFragment privacyFragment) {
        this.fragment = privacyFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PrivacyFragment fragment = this.fragment;
        // The cast assumes ErrorResponse emissions; the value is not checked for null here.
        ErrorResponse errorResponse = (ErrorResponse) obj;
        // The soft keyboard is hidden before the error dialog is shown.
        fragment.hideKeyboard();
        fragment.showErrorDialog(R.string.privacy_notice_error_title, errorResponse);
    }
}
