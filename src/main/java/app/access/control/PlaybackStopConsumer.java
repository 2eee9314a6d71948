/*
 * When an app-foreground event arrives, marks the DownloadManager as out of the background, sends
 * one new DownloadErrorHolder through EventDispatcher and another through AppEvents, and expires
 * downloads only if resumeOnConnect is set.
 */
package app.access.control;

import app.tv.client.lib.events.AppForegroundEvent;
import app.result.DownloadErrorHolder;
import app.events.AppEvents;

import io.reactivex.functions.Consumer;

public final class PlaybackStopConsumer implements Consumer {
    public final DownloadManager playback;

    public PlaybackStopConsumer(DownloadManager downloadManager) {
        this.playback = downloadManager;
    }

    @Override
    public final void accept(Object obj) {
        DownloadManager downloadManager = this.playback;
        // Any other item type throws ClassCastException here, and the event's contents are never
        // read.
        AppForegroundEvent event = (AppForegroundEvent) obj;
        downloadManager.inBackground = false;
        EventDispatcher.register(new DownloadErrorHolder());
        AppEvents.publishDownloadsUpdate(new DownloadErrorHolder());
        if (downloadManager.resumeOnConnect) {
            downloadManager.expireDownloads();
        }
    }
}
