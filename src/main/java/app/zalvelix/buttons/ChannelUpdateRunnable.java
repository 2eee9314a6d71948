/*
 * Deferred task that asks the owner fragment's buttons list to expand the given button group,
 * passing the flag through unchanged. The binding is read when the task runs, not when it is
 * built.
 */
package app.zalvelix.buttons;

import app.programme.button.ButtonGroup;
import app.ui.binding.ButtonsListBinding;

public final class ChannelUpdateRunnable implements Runnable {
    public final ButtonGroup item;
    public final boolean flag;
    public final ZalveLixButtonsFragment owner;

    @Override
    public final void run() {
        ZalveLixButtonsFragment zalveLixFragment = this.owner;
        ButtonGroup ctryPlatsFtrInfoButtonAPIResult = this.item;
        boolean storeLocalAsset = this.flag;
        ButtonsListBinding buttonsListBinding = zalveLixFragment.viewBinding;
        // A null binding, as when the fragment has no view, makes the run do nothing.
        if (buttonsListBinding != null) {
            buttonsListBinding.buttonsList.expandButton(ctryPlatsFtrInfoButtonAPIResult, storeLocalAsset);
        }
    }

    public ChannelUpdateRunnable(ZalveLixButtonsFragment zalveLixFragment, ButtonGroup ctryPlatsFtrInfoButtonAPIResult, boolean z) {
        this.owner = zalveLixFragment;
        this.item = ctryPlatsFtrInfoButtonAPIResult;
        this.flag = z;
    }
}
