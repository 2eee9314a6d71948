/*
 * Holds the download item an error refers to; the no-argument constructor leaves downloadInfo
 * null. It does not extend BaseResult, so it has no success flag or errorInfo of its own.
 */
package app.result;

import app.access.control.ApiConstants;
import app.catalog.DownloadItem;

public class DownloadErrorHolder {
    public DownloadItem downloadInfo;

    public DownloadErrorHolder() {
        ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.DOWNLOADS_ERRORS, ApiConstants.DownloadErrorType.instanceInitializer);
    }

    public DownloadErrorHolder(DownloadItem download) {
        ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.DOWNLOADS_ERRORS, ApiConstants.DownloadErrorType.instanceInitializer);
        this.downloadInfo = download;
    }
}
