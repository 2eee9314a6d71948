/*
 * Download result with no fields of its own; its state comes only from the base result.
 */
package app.remote.response.downloads;

import app.result.BaseResult;

public class DownloadResponse extends BaseResult {


    public DownloadResponse() {
        // Empty
    }
}
