/*
 * Back-press handler for the privacy error dialog. It only fades the privacy views back in and
 * does not dismiss the dialog itself.
 */
package app.ftu;

import app.dialog.BaseMessageDialog;

public final class PrivacyRetryListener implements BaseMessageDialog.BackPressedListener {
    public final PrivacyFragment fragment;

    public PrivacyRetryListener(PrivacyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismissRequested(BaseMessageDialog messageDialog) {
        fragment.animateViews(true);
    }
}
