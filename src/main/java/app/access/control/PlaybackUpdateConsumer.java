package app.access.control;

import app.remote.response.kaltura.FlagResponse;
import app.catalog.DownloadItem;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class PlaybackUpdateConsumer implements Consumer {
    public final DownloadItem target;
    public final DownloadManager playback;

    public PlaybackUpdateConsumer(DownloadManager downloadManager, DownloadItem downloadItem) {
        this.playback = downloadManager;
        this.target = downloadItem;
    }

    /**
     * Passes the response's enabled flag and error to handleDownloadResult for the captured item;
     * a failed request counts as a retry. requireNonNull throws if the manager is null.
     */
    @Override
    public final void accept(Object obj) {
        DownloadManager downloadManager = this.playback;
        DownloadItem downloadItem = this.target;
        FlagResponse response = (FlagResponse) obj;
        Objects.requireNonNull(downloadManager);
        downloadManager.handleDownloadResult(downloadItem, response.enabled, response.errorInfo, !response.success);
    }
}
