/*
 * Serves as the close button action of the PIN success dialog. A click navigates back from the
 * activity hosting the change PIN screen.
 */
package app.settings.screens;

import android.view.View;

import app.launch.Navigator;

public final class OpenSettingsClickListener implements View.OnClickListener {
    public final PinChangeFragment owner;

    public OpenSettingsClickListener(PinChangeFragment owner) {
        this.owner = owner;
    }

    @Override public final void onClick(View v) {
        Navigator.goBack(owner.getActivity());
    }
}
