/*
 * A callback that subscribes a ButtonsPurchasesConsumer for the programme to the observable of VOD
 * items responses, and hands the Disposable to the view model. RecordingsLoadConsumer attaches it
 * to the repository's deviceSubject before sending its purchases request.
 */
package app.zalvelix.callbacks;

import e.h.d.l.f.u.vod.VodItemsResponse;
import app.launch.SingleResultCallback;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;

public class SeriesProgrammeSource extends SingleResultCallback<VodItemsResponse> {
    public final ZalveLixButtonsViewModel viewModel;

    public final String programmeId;

    public SeriesProgrammeSource(ZalveLixButtonsViewModel viewModel, String programmeId) {
        super();
        this.viewModel = viewModel;
        this.programmeId = programmeId;
    }

    @Override
    public void emit(io.reactivex.Observable<VodItemsResponse> single) {
        viewModel.addDisposable(single.subscribe(new ButtonsPurchasesConsumer(this, programmeId)));
    }
}
