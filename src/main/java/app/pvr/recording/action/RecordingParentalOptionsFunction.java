/*
 * Maps each emitted recording to a Flowable of the recordings that the repository fetches for that
 * recording's series, using the parental options captured at construction. Because it returns a
 * Flowable, each input recording yields its own stream.
 */
package app.pvr.recording.action;

import app.catalog.list.ContentAssetUI;
import app.catalog.list.RecordingUI;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import io.reactivex.Single;

public final class RecordingParentalOptionsFunction implements Function {

    public final CancelRecordingHandler owner;

    /**
     * Passed unchanged to every fetchRecordings call made by this function.
     */
    public final List parentalOptions;

    public RecordingParentalOptionsFunction(CancelRecordingHandler owner, List parentalOptions) {
        this.owner = owner;
        this.parentalOptions = parentalOptions;
    }

    @Override
    public final Object apply(Object obj) {
        PvrActionHandler owner = this.owner;
        List parentalOptions = this.parentalOptions;
        // The input must be a RecordingUI; if getSeriesIdOrNull returns null, that null is passed
        // straight to fetchRecordings.
        RecordingUI contentAssetUI = (RecordingUI) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(parentalOptions, "$parentalOptions");
        Intrinsics.checkNotNullParameter(contentAssetUI, "it");
        // The cancel targets the series id of the incoming recording.
        Single source = owner.pvrRepository.fetchRecordings(contentAssetUI.getSeriesIdOrNull(), parentalOptions);
        // Convert the single result into a flowable stream.
        return source.toFlowable();
    }
}
