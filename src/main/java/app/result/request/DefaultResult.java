/*
 * Generic result; the error form sets only errorInfo, so success stays true and hasError false.
 */
package app.result.request;

import app.catalog.ErrorHolder;
import app.result.BaseResult;

public class DefaultResult
        extends BaseResult {
    public DefaultResult() {
    }

    public DefaultResult(ErrorHolder error) {
        this.errorInfo = error;
    }
}
