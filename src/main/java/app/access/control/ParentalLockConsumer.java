/*
 * On a properties response, initialises the downloader only when the response reports success and
 * DownloadManager.ready is set; otherwise the response is ignored.
 */
package app.access.control;

import app.remote.response.kaltura.PropertiesResponse;

public final class ParentalLockConsumer implements io.reactivex.functions.Consumer {
    public static final ParentalLockConsumer INSTANCE = new ParentalLockConsumer();

    public ParentalLockConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        PropertiesResponse response = (PropertiesResponse) obj;
        if (response.success && DownloadManager.ready) {
            DownloadManager.getInstance().initDownloader();
        }
    }
}
