/*
 * Turns a payload reply into a rail. When the reply carries no data, it first posts the reply's
 * assets as items. In every case it then posts a rail keyed by the category id, with the reply's
 * items converted to assets for that category.
 */
package app.zalvelix.callbacks;

import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixRailsViewModel;

import app.catalog2.PayloadResponse;
import app.catalog.list.Category;
import app.catalog.list.item.ZalveLixCategory;
import app.programme.seasons.KeyCodeUtils;
import app.settings.AppUtils2;
import io.reactivex.functions.Consumer;

public final class CastRailConsumer implements Consumer {

    public final ZalveLixRailsViewModel viewModel;

    public CastRailConsumer(ZalveLixRailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object object) {
        PayloadResponse response = (PayloadResponse) object;
        AppUtils2.size(response.items);
        // Note the negation: the assets are posted as items only when hasData() is false.
        if (!response.hasData()) {
            viewModel.postItems(response.getAssets());
        }
        // Assumes the category is a ZalveLixCategory. Any other type throws
        // ClassCastException.
        String railKey = ((ZalveLixCategory) response.category).getId();
        Category category = response.category;
        viewModel.postRail(railKey, (ZalveLixCategory) category, KeyCodeUtils.toAssets(response.items, category));
    }
}
