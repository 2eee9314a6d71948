/*
 * Receives a list of TV categories and posts it, as it is, to the view model's recordingsList
 * LiveData.
 */
package app.mytv.recordings2;

import com.calmetra.vodafonetv.viewmodel.mytv.MyTvRecordingsViewModel;

import app.catalog.list.item.TvCategory;
import app.settings.AppUtils2;

import java.util.List;
import java.util.Objects;
import io.reactivex.functions.Consumer;

public final class SortedListConsumer implements Consumer<List<TvCategory>> {
    public final MyTvRecordingsViewModel viewModel;

    public SortedListConsumer(MyTvRecordingsViewModel vm) {
        super();
        viewModel = vm;
    }

    @Override
    public final void accept(List<TvCategory> item) {
        MyTvRecordingsViewModel viewModel = this.viewModel;
        // Throws NullPointerException if the consumer was built without a view model.
        Objects.requireNonNull(viewModel);

        AppUtils2.size(item);
        viewModel.recordingsList.postValue(item);
    }
}
