/*
 * Failed download result whose base error info is resolved for the DOWNLOADS_ERRORS request type
 * with a fixed download error type; the item is kept by reference.
 */
package app.remote.response.downloads;

import app.access.control.ApiConstants;
import app.catalog.DownloadItem;
import app.result.BaseResult;

public class DownloadErrorResponse extends BaseResult {
    public DownloadItem downloadInfo;

    public DownloadErrorResponse(DownloadItem downloadItem) {
        super(ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.DOWNLOADS_ERRORS,
                ApiConstants.DownloadErrorType.instanceInitializer));
        this.downloadInfo = downloadItem;
    }
}
