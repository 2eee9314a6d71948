/*
 * Posts the two fixed scheduled-recording categories to the view model's categoriesLiveData,
 * SINGLE first and SERIES second. Both carry the type tag "RECORDING_SCHEDULED".
 */
package app.mytv.recordings2;

import com.calmetra.vodafonetv.viewmodel.mytv.MyTvRecordingsViewModel;

import app.catalog.list.item.ScheduledRecordingsCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ScheduledTypesRunnable implements Runnable {
    public final MyTvRecordingsViewModel viewModel;

    public ScheduledTypesRunnable(MyTvRecordingsViewModel ownerViewModel) {
        super();
        viewModel = ownerViewModel;
    }

    @Override
    public final void run() {
        final MyTvRecordingsViewModel viewModel = this.viewModel;
        Objects.requireNonNull(viewModel);

        final List<ScheduledRecordingsCategory> allCategories = new ArrayList<>();
        allCategories.add(new ScheduledRecordingsCategory("RECORDING_SCHEDULED", "SINGLE"));
        allCategories.add(new ScheduledRecordingsCategory("RECORDING_SCHEDULED", "SERIES"));

        viewModel.categoriesLiveData.postValue(allCategories);
    }
}
