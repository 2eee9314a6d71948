/*
 * Forwards a reply to the buttons view model's shared recording-update handler. It passes the view
 * model held by the ButtonsSubscriptionSource, the request id, the ProtectSingleOption and the
 * record button captured at construction.
 */
package app.zalvelix.callbacks;

import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;

import recording.options.ProtectSingleOption;
import app.programme.button.RecordButton;
import io.reactivex.functions.Consumer;
import kaltura.recording.request.NamedInfoRequest;

public final class ButtonsLoadConsumer implements Consumer {

    public final ButtonsSubscriptionSource state;
    public final String requestId;
    public final ProtectSingleOption rail;
    public final RecordButton context;

    public ButtonsLoadConsumer(ButtonsSubscriptionSource state, String requestId, ProtectSingleOption rail, RecordButton context) {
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
