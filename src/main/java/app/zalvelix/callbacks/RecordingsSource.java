/*
 * A callback that subscribes a RecordingsUpdateConsumer, carrying the programme id and button, to
 * the VOD channel response observable it is given. It hands the subscription's Disposable to the
 * view model. ProgrammeLoadConsumer passes it along with the availability request.
 */
package app.zalvelix.callbacks;

import e.h.d.l.f.u.vod.VodChannelsRequest;
import app.launch.SingleResultCallback;
import app.programme.button.ComparableButton;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;

public class RecordingsSource extends SingleResultCallback<VodChannelsRequest> {
    public final ZalveLixButtonsViewModel viewModel;

    public final String programmeId;

    public final ComparableButton recordingRequest;

    public RecordingsSource(ZalveLixButtonsViewModel viewModel, String programmeId, ComparableButton comparableButton) {
        super();
        this.viewModel = viewModel;
        this.programmeId = programmeId;
        this.recordingRequest = comparableButton;
    }

    @Override
    public void emit(io.reactivex.Observable<VodChannelsRequest> single) {
        viewModel.addDisposable(single.subscribe(new RecordingsUpdateConsumer(this, programmeId, recordingRequest)));
    }
}
