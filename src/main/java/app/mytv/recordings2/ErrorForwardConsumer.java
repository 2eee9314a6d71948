/*
 * Forwards each error holder it receives, unchanged, to the deleteEvent LiveData of the recordings
 * view model.
 */
package app.mytv.recordings2;

import com.calmetra.vodafonetv.viewmodel.mytv.MyTvRecordingsViewModel;

import app.catalog.ErrorHolder;
import io.reactivex.functions.Consumer;

public final class ErrorForwardConsumer implements Consumer<ErrorHolder> {
    public final MyTvRecordingsViewModel viewModel;

    public ErrorForwardConsumer(MyTvRecordingsViewModel vm) {
        super();
        viewModel = vm;
    }

    @Override
    public final void accept(ErrorHolder ignored) {
        viewModel.deleteEvent.postValue(ignored);
    }
}
