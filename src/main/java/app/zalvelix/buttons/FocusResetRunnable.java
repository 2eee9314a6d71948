/*
 * Deferred task that clears the owner's buttonsFocusable flag and, in some cases, makes the
 * divider view unfocusable.
 */
package app.zalvelix.buttons;

import android.util.Pair;

import java.util.List;

import app.settings.AppUtils2;

public final class FocusResetRunnable implements Runnable {
    public final Pair result;
    public final ZalveLixButtonsFragment owner;

    @Override
    public final void run() {
        ZalveLixButtonsFragment zalveLixFragment = this.owner;
        Pair pair = this.result;
        // Example: singleEvent true with a null or empty list keeps the divider focusable; a
        // non-empty list or singleEvent false turns it off.
        if (!AppUtils2.isNullOrEmpty((List) pair.second) || !zalveLixFragment.singleEvent) {
            zalveLixFragment.viewBinding.dividerView.setFocusable(false);
        }
        zalveLixFragment.buttonsFocusable = false;
    }

    public FocusResetRunnable(ZalveLixButtonsFragment zalveLixFragment, Pair pair) {
        this.owner = zalveLixFragment;
        this.result = pair;
    }
}
