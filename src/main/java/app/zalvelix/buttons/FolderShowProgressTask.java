/*
 * Runnable that turns on row focus on the related fragment of the given folder activity. It
 * mirrors the hide task but passes true.
 */
package app.zalvelix.buttons;

import com.calmetra.vodafonetv.view.zalvelix.FolderZalveLixActivity;
import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;

import kotlin.jvm.internal.Intrinsics;
public final class FolderShowProgressTask implements Runnable {

    public final FolderZalveLixActivity activity;

    public FolderShowProgressTask(FolderZalveLixActivity folderZalveLixActivity) {
        this.activity = folderZalveLixActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ZalveLixActivity zalveLixActivity = this.activity;
        // A null activity throws here, before the fragment field is read.
        Intrinsics.checkNotNullParameter(zalveLixActivity, "this$0");
        zalveLixActivity.relatedFragment.setRowFocus(true);
    }
}
