/*
 * On a back press from the dialog, navigates back from the activity that hosts the locked channels
 * fragment; the dialog is not dismissed here.
 */
package app.settings.screens;

import app.dialog.BaseMessageDialog;
import app.launch.Navigator;

public final class RestartDialogCallback implements BaseMessageDialog.BackPressedListener {
    public final LockedChannelsFragment fragment;

    public RestartDialogCallback(LockedChannelsFragment lockedChannelsFragment) {
        this.fragment = lockedChannelsFragment;
    }

    @Override
    public final void onDismissRequested(BaseMessageDialog messageDialog) {
        Navigator.goBack(fragment.getActivity());
    }


}
