package app.access.control;

import app.catalog.DownloadItem;
import app.catalog.Item;
import app.catalog.ParentalOption;
import app.download.state.DownloadStatus;

import java.util.Collections;
import java.util.List;

/**
 * Settles the first item of a download list, then starts the next download.
 */
public final class PlaybackStateUpdater implements Runnable {
    public final DownloadManager manager;
    public final List items;

    @Override /* java.lang.Runnable */
    public final void run() {
        DownloadManager manager = this.manager;
        List items = this.items;
        if (!items.isEmpty() && items.get(0) != null) {
            // A first item with the show parental option is activated and queued again. Otherwise
            // it is paused and deactivated.
            if (ParentalControlHelper.hasOption((Item) items.get(0), Collections.singletonList(ParentalOption.Kind.show))) {
                DownloadItem item = (DownloadItem) items.get(0);
                manager.setItemActive(item, true);
                manager.updateStatus(item, DownloadStatus.Queued, null);
            } else {
                DownloadItem item = (DownloadItem) items.get(0);
                manager.updateStatus(item, DownloadStatus.Paused, null);
                manager.setItemActive(item, false);
            }
            manager.clearOngoing();
        }
        // Runs even for an empty list or a null first item.
        manager.startNextDownload(false);
        // refreshRequested is set before refresh() is called.
        if (DownloadManager.refreshPending) {
            manager.refreshRequested = true;
            manager.refresh();
        }
    }

    public PlaybackStateUpdater(DownloadManager manager, List list) {
        this.manager = manager;
        this.items = list;
    }
}
