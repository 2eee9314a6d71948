package app.zalvelix.callbacks;

import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixRailsViewModel;

import app.catalog2.PayloadResponse;
import app.catalog.list.Category;
import app.catalog.list.item.ZalveLixCategory;
import app.common.mapping.RailItemMapper;
import app.settings.AppUtils2;
import io.reactivex.functions.Consumer;

public final class RailsResultConsumer2 implements Consumer {

    public final ZalveLixRailsViewModel viewModel;

    public RailsResultConsumer2(ZalveLixRailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object object) {
        PayloadResponse response = (PayloadResponse) object;
        AppUtils2.size(response.items);
        // A failure is reported but not returned from. The rail is still delivered with whatever
        // items the response holds.
        if (!response.success) {
            viewModel.handleFailure(response.error);
        }
        // Assumes the category is a ZalveLixCategory. Any other type throws
        // ClassCastException.
        String railKey = ((ZalveLixCategory) response.category).getRailKey();
        Category category = response.category;
        viewModel.onRailLoaded(railKey, (ZalveLixCategory) category, RailItemMapper.mapItems(response.items, category));
    }
}
