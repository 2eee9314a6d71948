/*
 * Runnable that, when run, moves focus to whichever view the environment selector reports as
 * selected, using the focus helper from RailViewUtils.
 */
package app.ftu;

import com.calmetra.vodafonetv.view.ftu.EnvSelectorActivity;

import app.image.loading.RailViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class EnvSelectorRunnable implements Runnable {
    public final EnvSelectorActivity activity;

    public EnvSelectorRunnable(EnvSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        EnvSelectorActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The selected view is read when the runnable runs, not when it is built, so it follows
        // the latest selection.
        RailViewUtils.requestFocusSafely(activity.getSelectedView());
    }
}
