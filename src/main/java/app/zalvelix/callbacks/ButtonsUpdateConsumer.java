/*
 * Passes a reply, cast to DeleteAssetRecording, straight to the buttons view model's
 * onPlaybackResult. It adds the request id, the DeleteSingleOption and the record button captured
 * at construction, and the consumer keeps no state beyond these four fields.
 */
package app.zalvelix.callbacks;

import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;

import recording.options.DeleteSingleOption;
import app.programme.button.RecordButton;
import io.reactivex.functions.Consumer;
import kaltura.recording.request.DeleteAssetRecording;

public final class ButtonsUpdateConsumer implements Consumer {

    public final ZalveLixButtonsViewModel viewModel;
    public final String requestId;
    public final DeleteSingleOption rail;
    public final RecordButton context;

    public ButtonsUpdateConsumer(ZalveLixButtonsViewModel viewModel, String requestId, DeleteSingleOption rail, RecordButton context) {
        this.viewModel = viewModel;
        this.requestId = requestId;
        this.rail = rail;
        this.context = context;
    }

    @Override
    public final void accept(Object object) {
        viewModel.onPlaybackResult(requestId, (DeleteAssetRecording) object, rail, context);
    }
}
