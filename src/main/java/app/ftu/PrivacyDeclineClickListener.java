/*
 * Click handler for the decline action of a privacy confirmation dialog. It closes the dialog,
 * takes focus away from the scroll view, fades the privacy views out and submits a partial consent
 * for the held screen through the shared view model.
 */
package app.ftu;

import android.view.View;

import app.catalog.list.ScreenGdprUI;
import app.dialog.ConfirmationDialog;
import app.presenter.view.ActionClickListener;
import app.presenter.view.LifecycleCallbacks;

public class PrivacyDeclineClickListener extends ActionClickListener {
    public final PrivacyFragment fragment;
    public final ConfirmationDialog dialog;
    public final ScreenGdprUI screen;

    public PrivacyDeclineClickListener(PrivacyFragment privacyFragment, LifecycleCallbacks lifecycleCallbacks, boolean z, ConfirmationDialog confirmationDialog, ScreenGdprUI screenGdprUI) {
        super(lifecycleCallbacks, z);
        this.fragment = privacyFragment;
        this.dialog = confirmationDialog;
        this.screen = screenGdprUI;
    }

    @Override
    public void handleClick(View v) {
        dialog.dismiss();
        // The scroll view is made focusable again only when showScreen next draws a screen into
        // the fragment.
        fragment.binding.scrollView.setFocusable(false);
        fragment.animateViews(false);
        // The views are already hidden when this submits. What appears next depends on the view
        // model LiveData that PrivacyFragment observes.
        fragment.viewModel.submitPartialConsent(screen);
    }
}
