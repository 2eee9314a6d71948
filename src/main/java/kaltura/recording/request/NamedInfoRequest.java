/*
 * Pairs a name with a status code as a result. The three-argument constructor also sets the
 * inherited error info, and the two-argument one leaves it as the base class sets it.
 */
package kaltura.recording.request;

import app.catalog.ErrorHolder;
import api.model.purchase.StatusCode;
import app.result.BaseResult;

public class NamedInfoRequest extends BaseResult {
    public StatusCode info;
    public String name;

    public NamedInfoRequest(String str, StatusCode statusCode) {
        this.name = str;
        this.info = statusCode;
    }

    public NamedInfoRequest(String str, StatusCode statusCode, ErrorHolder errorHolder) {
        this.name = str;
        this.info = statusCode;
        this.errorInfo = errorHolder;
    }
}
