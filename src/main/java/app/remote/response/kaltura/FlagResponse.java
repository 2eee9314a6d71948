/*
 * Boolean flag result; building it from an error holder always sets enabled false and stores that
 * error info.
 */
package app.remote.response.kaltura;

import app.catalog.ErrorHolder;
import app.result.BaseResult;

public class FlagResponse extends BaseResult {

    public boolean enabled;

    public FlagResponse(boolean enabled) {
        this.enabled = enabled;
    }

    public FlagResponse(ErrorHolder errorInfo) {
        this.enabled = false;
        this.errorInfo = errorInfo;
    }
}
