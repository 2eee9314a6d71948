/*
 * Holds the recording resource type as a constant; its only constructor is protected and passes
 * null or zero for every base argument.
 */
package api.requests.asset;

import api.model.ResourceType;
import api.model.ResultRequest;

public class RecordingRequest extends ResultRequest {


    public static final ResourceType RECORDING_TYPE = ResourceType.RECORDING;

    static {
        // the value is read and discarded
        RECORDING_TYPE.getValue();
    }

    protected RecordingRequest() {
        super(null, 0, null, null, null, null, null, null, null, null);
    }
}
