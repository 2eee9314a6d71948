/*
 * Runnable that turns off row focus on the related fragment of the given folder activity when run.
 * The activity is fixed at construction and checked for null before use.
 */
package app.zalvelix.buttons;

import com.calmetra.vodafonetv.view.zalvelix.FolderZalveLixActivity;
import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;

import kotlin.jvm.internal.Intrinsics;
public final class FolderHideProgressTask implements Runnable {

    public final FolderZalveLixActivity activity;

    public FolderHideProgressTask(FolderZalveLixActivity folderZalveLixActivity) {
        this.activity = folderZalveLixActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ZalveLixActivity zalveLixActivity = this.activity;
        // A null activity throws here, before the fragment field is read.
        Intrinsics.checkNotNullParameter(zalveLixActivity, "this$0");
        zalveLixActivity.relatedFragment.setRowFocus(false);
    }
}
