/*
 * Click handler on a language confirmation dialog. It hands the dialog and the chosen language
 * back to the system language fragment's onLanguageConfirmed, always passing true as the third
 * argument.
 */
package app.settings.screens;

import android.view.View;

import app.dialog.ConfirmationDialog;

public final class ConsentOptionClickListener implements View.OnClickListener {
    public final SystemLanguageFragment fragment;
    public final ConfirmationDialog dialog;
    public final String language;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        fragment.onLanguageConfirmed(dialog, language, true);
    }

    public ConsentOptionClickListener(SystemLanguageFragment fragment, ConfirmationDialog dialog, String language) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.language = language;
    }
}
