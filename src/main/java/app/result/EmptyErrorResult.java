/*
 * Result with only the base fields; IsRecordingRequest checks its success flag and message.
 */
package app.result;

import app.catalog.CacheSection;

public class EmptyErrorResult extends BaseResult {

    public EmptyErrorResult() {
    }

    public EmptyErrorResult(CacheSection librarySection) {
    }
}
