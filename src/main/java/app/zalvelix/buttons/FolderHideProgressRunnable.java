/*
 * Runnable that turns off row focus on the related fragment of the given folder activity when it
 * runs. The activity is fixed at construction, so the task always acts on that one instance.
 */
package app.zalvelix.buttons;

import com.calmetra.vodafonetv.view.zalvelix.FolderZalveLixActivity;
import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;

import kotlin.jvm.internal.Intrinsics;
public final class FolderHideProgressRunnable implements Runnable {

    public final FolderZalveLixActivity activity;

    public FolderHideProgressRunnable(FolderZalveLixActivity folderZalveLixActivity) {
        this.activity = folderZalveLixActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ZalveLixActivity zalveLixActivity = this.activity;
        // Throws before the fragment is touched if the activity is null, so a null activity fails
        // here and not deeper in the call.
        Intrinsics.checkNotNullParameter(zalveLixActivity, "this$0");
        zalveLixActivity.relatedFragment.setRowFocus(false);
    }
}
