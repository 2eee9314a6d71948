/*
 * Click action that only dismisses the confirmation dialog it holds; PrivacyConsentClickListener
 * wires it to the dialog's back button, so that choice closes the prompt without running the
 * decline listener.
 */
package app.ftu;

import android.view.View;

import app.presenter.view.ActionClickListener;
import app.presenter.view.LifecycleCallbacks;
import app.dialog.ConfirmationDialog;

public class DialogDismissClickListener extends ActionClickListener {

    public final ConfirmationDialog dialog;

    /**
     * The fragment argument is not stored; only the callbacks and the animation flag reach the
     * base class.
     */
    public DialogDismissClickListener(PrivacyFragment fragment, LifecycleCallbacks viewCallback, boolean animateLayout, ConfirmationDialog dialog) {
        super(viewCallback, animateLayout);
        this.dialog = dialog;
    }

    @Override
    public void handleClick(View view) {
        this.dialog.dismiss();
    }
}
