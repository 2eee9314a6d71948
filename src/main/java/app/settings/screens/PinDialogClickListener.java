package app.settings.screens;

import android.view.View;

import app.dialog.ConfirmationDialog;

/** Forwards a click on the dialog to the language fragment without a locale. */
public final class PinDialogClickListener implements View.OnClickListener {
    public final SystemLanguageFragment owner;
    public final ConfirmationDialog dialog;

    public PinDialogClickListener(SystemLanguageFragment ownerRef, ConfirmationDialog dialogRef) {
        owner = ownerRef;
        dialog = dialogRef;
    }

    @Override
    public final void onClick(View v) {
        // Any click reports false with no locale, the same result PinDialogCallbackImpl gives on
        // back press.
        owner.onLanguageConfirmed(dialog, null, false);
    }
}
