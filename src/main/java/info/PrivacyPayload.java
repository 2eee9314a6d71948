/*
 * Holds one rails-content payload, which is null after the no-argument constructor and is the
 * given object otherwise.
 */
package info;

import app.catalog.RailsContent;
import app.result.BaseResult;

public class PrivacyPayload extends BaseResult {
    public RailsContent payload;

    public PrivacyPayload() {
    }

    public PrivacyPayload(RailsContent railsContent) {
        this.payload = railsContent;
    }
}
