/*
 * Receives the list of canceled recordings emitted by an Rx stream and hands it to the handler's
 * cancelSingleRecordings, together with the single recordings and position captured when this
 * consumer was built.
 */
package app.pvr.recording.action;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CancelRecordingsConsumer implements Consumer {

    public final CancelRecordingHandler presenter;

    public final List singleRecordings;

    public final int position;

    public CancelRecordingsConsumer(CancelRecordingHandler presenter, List singleRecordings, int position) {
        this.presenter = presenter;
        this.singleRecordings = singleRecordings;
        this.position = position;
    }

    @Override
    public final void accept(Object obj) {
        CancelRecordingHandler presenter = this.presenter;
        List singleRecordings = this.singleRecordings;
        int position = this.position;
        // The emitted item must be a List, or the cast throws before any null check runs; the
        // handler gets the canceled list as its second argument.
        List canceledRecordings = (List) obj;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(singleRecordings, "$singleRecordings");
        Intrinsics.checkNotNullExpressionValue(canceledRecordings, "canceledRecordings");
        presenter.cancelSingleRecordings(singleRecordings, canceledRecordings, position);
    }
}
