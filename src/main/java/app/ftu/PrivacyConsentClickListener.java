/*
 * On click, asks the user to confirm declining privacy consent in a ConfirmationDialog built on
 * the fragment's activity. The button labelled back only dismisses the dialog, the button labelled
 * continue runs PrivacyDeclineClickListener with the same dialog and profile, and an
 * FtuDismissListener for the fragment and dialog is passed as the last argument.
 */
package app.ftu;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.vodafone.vtv.atv.es.R;

import app.catalog.list.ScreenGdprUI;
import app.image.loading.RailViewUtils;
import app.presenter.view.ActionClickListener;
import app.presenter.view.LifecycleCallbacks;
import app.dialog.BaseMessageDialog;
import app.dialog.ConfirmationDialog;

public class PrivacyConsentClickListener extends ActionClickListener {

    public final PrivacyFragment fragment;
    public final ScreenGdprUI profile;

    public PrivacyConsentClickListener(PrivacyFragment fragment, LifecycleCallbacks viewCallback, boolean animateLayout, ScreenGdprUI profile) {
        super(viewCallback, animateLayout);
        this.fragment = fragment;
        this.profile = profile;
    }

    @Override
    public void handleClick(View view) {
        PrivacyFragment fragment = this.fragment;
        ScreenGdprUI profile = this.profile;
        FragmentActivity activity = fragment.getActivity();
        // The activity serves as the LifecycleCallbacks for both button listeners; instanceof is
        // also false for null, so a fragment without an activity shows no dialog.
        if (activity instanceof LifecycleCallbacks) {
            ConfirmationDialog dialog = new ConfirmationDialog(activity);
            String disagreeMessage = RailViewUtils.getString(R.string.privacy_consent_disagree_text);
            String positiveButton = RailViewUtils.getString(R.string.common_button_back);
            String negativeButton = RailViewUtils.getString(R.string.common_button_continue);
            int resId = R.drawable.bg_standard_transparent;
            DialogDismissClickListener positiveButtonListener = new DialogDismissClickListener(fragment, (LifecycleCallbacks) activity, true, dialog);
            // The title is empty; the dismiss listener is built with animateLayout true and the
            // decline listener with false.
            dialog.configure(resId, "", disagreeMessage, positiveButton, positiveButtonListener, negativeButton, new PrivacyDeclineClickListener(fragment, (LifecycleCallbacks) activity, false, dialog, profile), new FtuDismissListener(fragment, dialog));
            BaseMessageDialog.showSafely(activity, dialog);
        }
    }
}
