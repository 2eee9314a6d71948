/*
 * Passes each list of date categories it receives, together with the TV category given at
 * construction, to the owner view model's cacheAndPostRecordings.
 */
package app.mytv.recordings2;

import com.calmetra.vodafonetv.viewmodel.mytv.MyTvViewModel;

import app.catalog.list.item.DateCategory;
import app.catalog.list.item.TvCategory;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class SecondDispatchConsumer implements Consumer<List<DateCategory>> {
    public final MyTvViewModel ownerViewModel;
    public final TvCategory category;

    public SecondDispatchConsumer(MyTvViewModel viewModel1, TvCategory entry) {
        super();
        ownerViewModel = viewModel1;
        category = entry;
    }

    @Override
    public final void accept(List<DateCategory> items) {
        MyTvViewModel ownerViewModel = this.ownerViewModel;
        ownerViewModel.cacheAndPostRecordings(category, items);
    }
}
