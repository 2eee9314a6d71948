/*
 * Maps the SourcesRequest outcome of a series deletion into an OldDeleteSeriesRecording named by
 * the string given at construction.
 */
package app.recordings.query;

import kaltura.recording.request.OldDeleteSeriesRecording;
import kaltura.recording.request.SourcesRequest;
import app.result.BaseResult;
import io.reactivex.functions.Function;

public final class StringRecordMapper implements Function {

    public final String name;

    @Override
    public final Object apply(Object obj) {
        BaseResult result = (SourcesRequest) obj;
        // Failure sets both flags false and forwards the request's errorInfo; success sets both
        // true with no error.
        return !result.success ? new OldDeleteSeriesRecording(name, false, false, result.errorInfo)
                : new OldDeleteSeriesRecording(name, true, true, null);
    }

    public StringRecordMapper(String name) {
        this.name = name;
    }
}
