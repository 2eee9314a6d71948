/*
 * Turns playback action events into a decision on whether downloads may run, then pauses, resumes
 * or starts downloads on the shared DownloadManager to match. All of this runs while holding the
 * manager's monitor, so it is serialised with any other code that synchronises on the same
 * manager.
 */
package app.access.control;

import app.catalog.DownloadItem;
import app.catalog.ProductType;
import app.download.state.DownloadStatus;
import app.playback.playbackinfo.PlaybackActionRequest;

public final class DownloadStateConsumer implements io.reactivex.functions.Consumer {
    public final DownloadManager manager;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object event) {
        DownloadManager manager = this.manager;
        PlaybackActionRequest request = (PlaybackActionRequest) event;
        synchronized (manager) {
            boolean closed = request.playbackStatus == PlaybackActionRequest.PlaybackStatus.ClickedPlay;
            boolean finished = request.playbackStatus == PlaybackActionRequest.PlaybackStatus.OnPlayerFinished;
            // Worked cases: OnPlayerFinished, or ClickedPlay with mode DOWNLOAD, gives
            // DOWNLOADS_ALLOWED. ClickedPlay with any other non-null mode gives
            // DOWNLOADS_NOT_ALLOWED. ClickedPlay with a null mode, and every other status, stay
            // INCONCLUSIVE, and then nothing changes.
            DownloadManager.DownloadsPermission permission = DownloadManager.DownloadsPermission.INCONCLUSIVE;
            if (!finished && (!closed || request.mode != ProductType.DOWNLOAD)) {
                if (closed && request.mode != null) {
                    permission = DownloadManager.DownloadsPermission.DOWNLOADS_NOT_ALLOWED;
                }
            } else {
                permission = DownloadManager.DownloadsPermission.DOWNLOADS_ALLOWED;
            }
            if (permission != DownloadManager.DownloadsPermission.INCONCLUSIVE) {
                manager.downloadsEnabled = permission == DownloadManager.DownloadsPermission.DOWNLOADS_ALLOWED;
                DownloadItem ongoingItem = manager.ongoingItem;
                // Only an ongoing item with an asset id is touched. A system-paused item is
                // stored, cleared and requeued, and the early return skips picking a next item. A
                // running item is marked system-paused, with a PLAYBACK pending action keyed by
                // its transfer id, before its transfer stops.
                if (ongoingItem != null && ongoingItem.downloadAssetId != null) {
                    DownloadStatus status = ongoingItem.state;
                    if (status == DownloadStatus.Paused_System && manager.downloadsEnabled) {
                        manager.storeDownloadItem(ongoingItem, true);
                        manager.clearOngoing();
                        manager.queueDownload(ongoingItem, false);
                        return;
                    } else if (status == DownloadStatus.Downloading && !manager.downloadsEnabled) {
                        manager.pendingActions.put(ongoingItem.transferID, DownloadManager.PendingAction.PLAYBACK);
                        manager.updateState(manager.ongoingItem, DownloadStatus.Paused_System, null);
                        manager.stopTransfer(manager.ongoingItem, false);
                    }
                }
                // takeNextItem is called whether or not downloads are allowed, but the next
                // download starts only when they are.
                DownloadItem takeNextItem = manager.takeNextItem(false);
                if (manager.downloadsEnabled && takeNextItem != null) {
                    manager.clearOngoing();
                    manager.startNextDownload(false);
                }
            }
        }
    }

    public DownloadStateConsumer(DownloadManager manager) {
        this.manager = manager;
    }
}
