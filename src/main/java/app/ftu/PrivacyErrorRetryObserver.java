package app.ftu;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;

import app.catalog2.ErrorResponse;

/**
 * Handles retry errors. It refreshes before showing the dialog, the reverse of the order in
 * PrivacyDeclineErrorObserver.
 */
public final class PrivacyErrorRetryObserver implements Observer {
    public final PrivacyFragment fragment;

    public PrivacyErrorRetryObserver(PrivacyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        fragment.refresh();
        // The value must be an ErrorResponse, or the cast throws.
        fragment.showErrorDialog(R.string.privacy_consent_error_title, (ErrorResponse) obj);
    }
}
