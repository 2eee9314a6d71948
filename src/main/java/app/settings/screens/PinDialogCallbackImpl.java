package app.settings.screens;

import app.dialog.BaseMessageDialog;
import app.dialog.ConfirmationDialog;

/** Forwards a back press on the dialog to the language fragment without a locale. */
public final class PinDialogCallbackImpl implements BaseMessageDialog.BackPressedListener {
    public final SystemLanguageFragment owner;
    public final ConfirmationDialog dialog;

    public PinDialogCallbackImpl(SystemLanguageFragment ownerRef, ConfirmationDialog dialogRef) {
        owner = ownerRef;
        dialog = dialogRef;
    }

    @Override
    public final void onDismissRequested(BaseMessageDialog dialog) {
        // Reports the dialog given at construction, not the parameter, with no locale and false,
        // as PinDialogClickListener does.
        owner.onLanguageConfirmed(this.dialog, null, false);
    }
}
