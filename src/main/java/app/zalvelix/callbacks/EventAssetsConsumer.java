package app.zalvelix.callbacks;

import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixViewModel;

import java.util.List;

import app.catalog.ContentItem;
import app.catalog.ErrorHolder;
import app.catalog.list.ContentAssetUI;
import app.catalog2.BaseResponse;
import io.reactivex.functions.Consumer;

/**
 * Merges the assets fetched for one event of the info page into that event, or posts each error.
 * The event is posted either way, so the page is not left waiting on a failure.
 */
public final class EventAssetsConsumer implements Consumer<BaseResponse> {
    public final ZalveLixViewModel viewModel;
    public final ContentAssetUI event;

    public EventAssetsConsumer(ZalveLixViewModel viewModel, ContentAssetUI event) {
        this.viewModel = viewModel;
        this.event = event;
    }

    @Override
    public void accept(final BaseResponse assets) {
        if (assets.hasData()) {
            // The response list is changed in place, so it must be mutable. The event's own asset
            // always leads the list.
            List items = assets.items;
            ContentItem asset = event.mAsset;
            if (items.indexOf(asset) != 0) {
                items.remove(asset);
                items.add(0, asset);
            }
            event.setChildren(items);
        } else {
            for (ErrorHolder error : (List<ErrorHolder>) assets.getAssets()) {
                viewModel.errorEvent.postValue(error);
            }
        }
        viewModel.recordingLiveData.postValue(event);
    }
}
