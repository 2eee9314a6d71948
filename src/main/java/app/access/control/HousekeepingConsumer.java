/*
 * On any emitted value, marks the DownloadManager as running in the background, expires its
 * downloads, then schedules the next HousekeepingJob with arguments 1 and true.
 */
package app.access.control;

import com.calmetra.vodafonetv.lib.jobs.HousekeepingJob;

public final class HousekeepingConsumer implements io.reactivex.functions.Consumer {
    public final DownloadManager owner;

    public HousekeepingConsumer(DownloadManager downloadManager) {
        this.owner = downloadManager;
    }

    @Override
    public final void accept(Object obj) {
        DownloadManager downloadManager = this.owner;
        downloadManager.inBackground = true;
        downloadManager.expireDownloads();
        HousekeepingJob.schedule(1L, true);
    }
}
