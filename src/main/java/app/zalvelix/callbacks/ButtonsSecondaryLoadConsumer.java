/*
 * Forwards a reply to the buttons view model's shared recording-update handler. It passes the view
 * model held by the ButtonsBundleSource, the request id, the UnprotectSingleOption and the record
 * button captured at construction.
 */
package app.zalvelix.callbacks;

import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;

import recording.options.UnprotectSingleOption;
import app.programme.button.RecordButton;
import io.reactivex.functions.Consumer;
import kaltura.recording.request.NamedInfoRequest;

public final class ButtonsSecondaryLoadConsumer implements Consumer {

    public final ButtonsBundleSource state;
    public final String requestId;
    public final UnprotectSingleOption rail;
    public final RecordButton context;

    public ButtonsSecondaryLoadConsumer(ButtonsBundleSource state, String requestId, UnprotectSingleOption rail, RecordButton context) {
        this.state = state;
        this.requestId = requestId;
        this.rail = rail;
        this.context = context;
    }

    @Override
    public final void accept(Object object) {
        // The cast throws ClassCastException if the reply is not a NamedInfoRequest.
        ZalveLixButtonsViewModel.handleRecordingUpdate(state.viewModel, requestId, (NamedInfoRequest) object, rail, context);
    }
}
