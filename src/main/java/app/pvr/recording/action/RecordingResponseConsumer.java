/*
 * Forwards each sources response, together with the recording captured at construction, to a
 * two-argument listener.
 */
package app.pvr.recording.action;

import app.catalog.list.RecordingUI;
import kaltura.recording.request.SourcesRequest;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RecordingResponseConsumer implements Consumer {

    public final Function2 listener;

    public final RecordingUI recordingUI;

    public RecordingResponseConsumer(Function2 listener, RecordingUI recordingUI) {
        this.listener = listener;
        this.recordingUI = recordingUI;
    }

    @Override
    public final void accept(Object obj) {
        Function2 listener = this.listener;
        RecordingUI recordingUI = this.recordingUI;
        // The input must be a SourcesRequest, or the cast throws.
        SourcesRequest sourcesRequest = (SourcesRequest) obj;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(recordingUI, "$recordingUI");
        Intrinsics.checkNotNullParameter(sourcesRequest, "response");
        // The response goes first and the recording second, so the listener must take its
        // arguments in that order.
        listener.invoke(sourcesRequest, recordingUI);
    }
}
