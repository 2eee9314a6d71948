/*
 * Converts a SourcesRequest outcome into a RecordAsset for one channel, taking the message from
 * the MessageState captured at construction rather than from the request.
 */
package app.recordings.query;

import app.checkout.result.state.MessageState;
import kaltura.recording.request.RecordAsset;
import kaltura.recording.request.SourcesRequest;
import app.result.BaseResult;
import io.reactivex.functions.Function;

public final class ItemPageMapper implements Function {
    public final int channelId;
    public final MessageState response;

    @Override
    public final Object apply(Object obj) {
        // Held as BaseResult so that success and errorInfo are read from the base type.
        BaseResult request = (SourcesRequest) obj;
        BaseResult result;
        if (request.success) {
            result = new RecordAsset(channelId, response.message, true);
        } else {
            result = new RecordAsset(channelId, "", false, request.errorInfo);
            // The error code name is assigned onto the result's errorInfo after construction, so
            // it matches the request's even if the constructor builds its own errorInfo.
            result.errorInfo.errorCodeName = request.errorInfo.errorCodeName;
        }
        return result;
    }

    public ItemPageMapper(int channelId, MessageState response) {
        this.channelId = channelId;
        this.response = response;
    }
}
