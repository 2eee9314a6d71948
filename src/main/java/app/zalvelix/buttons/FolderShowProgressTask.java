package app.zalvelix.buttons;

import com.calmetra.vodafonetv.view.zalvelix.FolderZalveLixActivity;
import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;

import j.s.c.j_2;

public final class FolderShowProgressTask implements Runnable {

    public final FolderZalveLixActivity activity;

    public FolderShowProgressTask(FolderZalveLixActivity folderZalveLixActivity) {
        this.activity = folderZalveLixActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ZalveLixActivity zalveLixActivity = this.activity;
        int unsetValue = FolderZalveLixActivity.UNSET_VALUE;
        // relatedFragment must already be set on the activity, or this throws a
        // NullPointerException.
        j_2.e(zalveLixActivity, "this$0");
        // Gives row focus to the related rails, the reverse of the hide tasks.
        zalveLixActivity.relatedFragment.setRowFocus(true);
    }
}
