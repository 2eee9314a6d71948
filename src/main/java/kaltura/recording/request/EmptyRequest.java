/*
 * A result type that adds no fields, so it carries only base-class state.
 */
package kaltura.recording.request;

import app.result.BaseResult;

public class EmptyRequest extends BaseResult {
    public EmptyRequest() {
    }
}
