/*
 * Attaches loaded assets to a programme and publishes it. When the response has data, its items
 * become the programme's children, with the programme's own asset inserted first if it is absent.
 * Without data, each error holder in the response is posted as an error event. Both paths then
 * post the programme to the reminder and programme live data.
 */
package app.zalvelix.callbacks;

import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixViewModel;

import app.catalog.ContentItem;
import app.catalog.list.ContentAssetUI;
import app.catalog2.BaseResponse;
import app.catalog.ErrorHolder;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class ZalveLixAssetsConsumer implements Consumer<BaseResponse> {
    public final ZalveLixViewModel viewModel;
    public final ContentAssetUI programme;
    public final String programId;

    public ZalveLixAssetsConsumer(ZalveLixViewModel viewModel,
                                       ContentAssetUI programme, String programId) {
        this.viewModel = viewModel;
        this.programme = programme;
        this.programId = programId;
    }

    @Override
    public void accept(final BaseResponse assets) {
        if (assets.hasData()) {
            List items = assets.items;
            ContentItem asset = programme.mAsset;
            // The programme's own asset always leads the list
            if (!items.contains(asset)) {
                // The contains check uses equals, so an equal asset already elsewhere in the list
                // stays where it is; the insert also changes the response's own list.
                items.add(0, asset);
            }
            programme.setChildren(items);
        } else {
            for (ErrorHolder error : (List<ErrorHolder>) assets.getAssets()) {
                viewModel.errorEvent.postValue(error);
            }
        }
        // Posted on the error path as well, so observers receive the programme whether or not it
        // got children.
        viewModel.reminderLiveData.postValue(programme);
        viewModel.programmeLiveData.postValue(programme);
    }
}
