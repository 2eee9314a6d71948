package dorsafen.otv.sdk.offline;

/**
 * Receives the events of the download manager: items added and removed, progress and state
 * changes.
 */
public interface OTVDownloadListener {

    void onDownloadAdded(OTVDownloadItem downloadItem);

    void onDownloadProgress(OTVDownloadItem downloadItem, float progress);

    void onDownloadRemoved(String uuid);

    void onDownloadStateChange(OTVDownloadItem downloadItem, OTVDownloadState state);
}
