package player.api;

import java.util.Map;

import app.catalog.DownloadItem;

/**
 * Progress of the transfers of a Downloader.
 */
public interface ProgressListener {

    enum ProgressType {
        DOWNLOAD,
        LICENSE_RENEWAL
    }

    /**
     * @param download the transfer's state, as an item carrying its transfer id
     * @param progress percent done
     * @param data     tags of the transfer to keep with the item
     */
    void progressTransfer(DownloadItem download, int progress, Map<String, String> data);

    void progressTransfer(String transferId, ProgressType progressType, int progress);
}
