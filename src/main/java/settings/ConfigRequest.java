/*
 * A result that carries only an error holder, which both constructors store as the inherited error
 * info.
 */
package settings;

import app.catalog.ErrorHolder;
import app.result.BaseResult;

public class ConfigRequest extends BaseResult {
    public ConfigRequest(int i, ErrorHolder errorHolder) {
        this.errorInfo = errorHolder;
    }

    public ConfigRequest(int i, ErrorHolder errorHolder, boolean z) {
        this.errorInfo = errorHolder;
    }
}
