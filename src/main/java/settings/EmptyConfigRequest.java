/*
 * A result type with no fields of its own, holding only base-class state.
 */
package settings;

import app.result.BaseResult;

public class EmptyConfigRequest extends BaseResult {
    public EmptyConfigRequest() {
    }
}
