/*
 * Enumerates the eight states a download can be in, from queued through removed.
 */
package app.download.state;

public enum DownloadStatus {
    Queued,
    Downloading,
    Completed,
    Paused,
    Paused_System,
    Failed,
    Expired,
    Removed
}
