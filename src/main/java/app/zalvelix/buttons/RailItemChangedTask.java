/*
 * Rebinds only the row of the buttons list that shows the given button. It does nothing when the
 * view binding, the adapter or the button is null, or when the button is not among the adapter's
 * items.
 */
package app.zalvelix.buttons;

import app.programme.button.ZalveLixButton;
import app.programme.rail.ButtonsAdapter;
import app.ui.binding.ButtonsListBinding;

public final class RailItemChangedTask implements Runnable {

    public final ZalveLixButtonsFragment fragment;

    public final ZalveLixButton button;

    public RailItemChangedTask(ZalveLixButtonsFragment zalveLixButtonsFragment, ZalveLixButton zalveLixButton) {
        this.fragment = zalveLixButtonsFragment;
        this.button = zalveLixButton;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ZalveLixButtonsFragment zalveLixButtonsFragment = this.fragment;
        ZalveLixButton zalveLixButton = this.button;
        ButtonsListBinding buttonsListBinding = zalveLixButtonsFragment.viewBinding;
        if (buttonsListBinding != null) {
            ButtonsAdapter buttonsAdapter = buttonsListBinding.buttonsList.adapter;
            if (buttonsAdapter == null || zalveLixButton == null) {
                return;
            }
            // indexOf compares with equals and returns the first match; -1 means the button is not
            // in the list.
            int indexOf = buttonsAdapter.items.indexOf(zalveLixButton);
            if (indexOf != -1) {
                buttonsAdapter.notifyItemChanged(indexOf);
            }
        }
    }
}
