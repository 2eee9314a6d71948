/*
 * Subscribes a RecordingsResultConsumer to the observable of source requests it is given, passing
 * along the TV category fixed here. The subscription is handed to the view model's addDisposable.
 */
package app.mytv.recordings2;

import com.calmetra.vodafonetv.viewmodel.mytv.MyTvRecordingsViewModel;

import app.catalog.list.item.TvCategory;
import kaltura.recording.request.SourcesRequest;
import app.launch.SingleResultCallback;
import io.reactivex.Observable;

public class RecordingsLoader extends SingleResultCallback<SourcesRequest> {
    public final MyTvRecordingsViewModel viewModel;
    public final TvCategory category;

    public RecordingsLoader(MyTvRecordingsViewModel vm, TvCategory c) {
        super();
        viewModel = vm;
        category = c;
    }

    @Override
    public void emit(Observable<SourcesRequest> emitter) {
        viewModel.addDisposable(emitter.subscribe(new RecordingsResultConsumer(this, category)));
    }
}
