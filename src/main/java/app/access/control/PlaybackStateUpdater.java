/*
 * Settles the first item of a list as queued or paused depending on a rating check, then lets the
 * DownloadManager start its next download and renew expiring licences.
 */
package app.access.control;

import app.catalog.DownloadItem;
import app.catalog.Item;
import app.catalog.ParentalOption;
import app.download.state.DownloadStatus;

import java.util.Collections;
import java.util.List;

public final class PlaybackStateUpdater implements Runnable {
    public final DownloadManager manager;
    public final List items;

    @Override /* java.lang.Runnable */
    public final void run() {
        DownloadManager manager = this.manager;
        List items = this.items;
        // An empty list or a null first element skips the state change but still starts the next
        // download. The first element must be a DownloadItem, because both branches cast it to
        // one.
        if (!items.isEmpty() && items.get(0) != null) {
            // Items in the rating list for the show option are stored with true and queued; all
            // others are stored with false and paused.
            if (AccessControlManager.isInRatingList((Item) items.get(0), Collections.singletonList(ParentalOption.OptionType.show))) {
                DownloadItem item = (DownloadItem) items.get(0);
                manager.storeDownloadItem(item, true);
                manager.updateState(item, DownloadStatus.Queued, null);
            } else {
                DownloadItem item = (DownloadItem) items.get(0);
                manager.storeDownloadItem(item, false);
                manager.updateState(item, DownloadStatus.Paused, null);
            }
            manager.clearOngoing();
        }
        manager.startNextDownload(false);
        // With a ready downloader the licences due for renewal are renewed.
        if (DownloadManager.ready) {
            manager.renewExpiringLicences();
        }
    }

    public PlaybackStateUpdater(DownloadManager manager, List list) {
        this.manager = manager;
        this.items = list;
    }
}
