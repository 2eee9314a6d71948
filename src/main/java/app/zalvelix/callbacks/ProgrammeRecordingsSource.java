/*
 * A callback that receives the observable of a VOD channel response. It subscribes a
 * RecordingsLoadConsumer carrying the programme id and viewing options, and hands the resulting
 * Disposable to the view model.
 */
package app.zalvelix.callbacks;

import e.h.d.l.f.u.vod.VodChannelsRequest;
import app.launch.SingleResultCallback;
import app.catalog.list.ContentAssetUI;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;

public class ProgrammeRecordingsSource extends SingleResultCallback<VodChannelsRequest> {
    public final ZalveLixButtonsViewModel viewModel;

    public final String programmeId;

    public final ContentAssetUI viewingOptions;

    public ProgrammeRecordingsSource(ZalveLixButtonsViewModel viewModel, String programmeId, ContentAssetUI contentAssetUI) {
        super();
        this.viewModel = viewModel;
        this.programmeId = programmeId;
        this.viewingOptions = contentAssetUI;
    }

    @Override
    public void emit(io.reactivex.Observable<VodChannelsRequest> single) {
        // The Disposable is passed to the view model rather than kept in this object.
        viewModel.addDisposable(single.subscribe(new RecordingsLoadConsumer(this, programmeId, viewingOptions)));
    }
}
