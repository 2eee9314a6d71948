/*
 * Reacts to the message dialog's dismiss request by navigating back from the activity that hosts
 * the PinChangeFragment.
 */
package app.settings.screens;

import app.dialog.BaseMessageDialog;
import app.launch.Navigator;

public final class DialogActionListener implements BaseMessageDialog.BackPressedListener {

    public final PinChangeFragment fragment;

    public DialogActionListener(PinChangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismissRequested(BaseMessageDialog appCompatDialog) {
        Navigator.goBack(fragment.getActivity());
    }
}
