/*
 * Passes a recording-deletion result to the view model's onPlaybackResult. It adds the programme
 * id, cancel-single option and record button captured at construction, and the view model handles
 * both success and failure.
 */
package app.zalvelix.callbacks;

import kaltura.recording.request.DeleteAssetRecording;
import app.programme.button.RecordButton;
import recording.options.CancelSingleOption;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;
import io.reactivex.functions.Consumer;

public final class ContentUpdateConsumer implements Consumer {
    public final ZalveLixButtonsViewModel viewModel;

    public final String programmeId;

    public final CancelSingleOption cancelSingleOption;

    public final RecordButton recordButton;

    public ContentUpdateConsumer(ZalveLixButtonsViewModel zalveLixButtonsViewModel, String programmeId, CancelSingleOption cancelSingleOption, RecordButton recordButton) {
        this.viewModel = zalveLixButtonsViewModel;
        this.programmeId = programmeId;
        this.cancelSingleOption = cancelSingleOption;
        this.recordButton = recordButton;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        // No branching happens here. The cast expects the stream to emit DeleteAssetRecording
        // values.
        viewModel.onPlaybackResult(programmeId, (DeleteAssetRecording) obj, cancelSingleOption, recordButton);
    }
}
