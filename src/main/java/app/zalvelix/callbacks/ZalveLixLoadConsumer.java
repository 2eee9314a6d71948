/*
 * Forwards the result of a details load to the view model, together with the programme and the
 * season position selector captured at construction. The result must be a
 * PurchaseLoader.ItemListResult; any other type fails with a ClassCastException at the cast,
 * before applyDetails runs.
 */
package app.zalvelix.callbacks;

import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixViewModel;

import app.catalog.list.ContentAssetUI;
import app.catalog.list.SeasonPositionSelector;
import app.catalog.sync.PurchaseLoader;
import io.reactivex.functions.Consumer;

public final class ZalveLixLoadConsumer implements Consumer<Object> {
    public final ZalveLixViewModel viewModel;
    public final ContentAssetUI programme;
    public final SeasonPositionSelector context;

    public ZalveLixLoadConsumer(ZalveLixViewModel viewModel, ContentAssetUI programme,
                                     SeasonPositionSelector context) {
        this.viewModel = viewModel;
        this.programme = programme;
        this.context = context;
    }

    @Override
    public void accept(final Object result) {
        viewModel.applyDetails(programme, (PurchaseLoader.ItemListResult) result, context);
    }
}
