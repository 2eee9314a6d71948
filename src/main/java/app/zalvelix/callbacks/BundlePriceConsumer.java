/*
 * Handles a price reply for a folder programme. On success it looks up the programme's collection
 * id in the returned map, stores any match as the bundle price on the underlying Folder, and posts
 * the programme to the related live data. On failure it posts the reply's error and then the whole
 * reply to the playback live data.
 */
package app.zalvelix.callbacks;

import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixViewModel;

import app.catalog.list.FolderAssetUI;
import app.catalog.Folder;
import app.catalog.PurchaseProduct;
import app.remote.response.collections.ValueMapResponse;
import io.reactivex.functions.Consumer;

import java.util.Map;

public final class BundlePriceConsumer implements Consumer {

    public final ZalveLixViewModel state;
    public final FolderAssetUI programme;

    public BundlePriceConsumer(ZalveLixViewModel state, FolderAssetUI programme) {
        this.state = state;
        this.programme = programme;
    }

    @Override
    public final void accept(Object object) {
        ValueMapResponse response = (ValueMapResponse) object;
        ZalveLixViewModel viewModel = state;
        if (response.success) {
            Map<String, PurchaseProduct> prices = response.valuesByKey;
            if (prices != null && prices.containsKey(programme.getCollectionId())) {
                PurchaseProduct price = prices.get(programme.getCollectionId());
                ((Folder) programme.mAsset).bundlePrice = price;
            }
            // The programme is posted on success even when no price matched, so observers still
            // receive it.
            viewModel.relatedLiveData.postValue(programme);
        } else {
            viewModel.errorEvent.postValue(response.errorInfo);
            viewModel.playbackLiveData.postValue(response);
        }
    }
}
