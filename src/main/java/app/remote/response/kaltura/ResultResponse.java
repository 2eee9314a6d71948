/*
 * Result carrying DRM info. The error constructor passes the holder to the base result, then
 * forces success false, whatever the base set.
 */
package app.remote.response.kaltura;

import app.catalog.ErrorHolder;
import app.result.BaseResult;
import household.DrmInfo;

public class ResultResponse extends BaseResult {

    public DrmInfo resultData;

    public ResultResponse(ErrorHolder errorInfo) {
        super(errorInfo);
        this.success = false;
    }

    public ResultResponse() {
        // Empty
    }

    public ResultResponse(DrmInfo resultData) {
        this.resultData = resultData;
    }

}
