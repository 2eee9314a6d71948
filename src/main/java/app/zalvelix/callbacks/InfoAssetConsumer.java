/*
 * Handles an item-list reply for a folder programme, using the view model held by the InfoSource.
 * On success the programme selects its bundle data from the items, the view model loads bundles
 * for it, and it is posted to the reminder live data. On failure the error and then the whole
 * reply are posted.
 */
package app.zalvelix.callbacks;

import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixViewModel;

import app.catalog.list.FolderAssetUI;
import app.remote.response.collections.ItemListResponse;
import io.reactivex.functions.Consumer;

public final class InfoAssetConsumer implements Consumer {

    public final InfoSource state;
    public final FolderAssetUI programme;

    public InfoAssetConsumer(InfoSource state, FolderAssetUI programme) {
        this.state = state;
        this.programme = programme;
    }

    @Override
    public final void accept(Object object) {
        ItemListResponse response = (ItemListResponse) object;
        ZalveLixViewModel viewModel = state.viewModel;
        if (response.success) {
            programme.selectBundleData(response.items);
            viewModel.loadBundles(programme);
            viewModel.reminderLiveData.postValue(programme);
        } else {
            viewModel.errorEvent.postValue(response.errorInfo);
            viewModel.playbackLiveData.postValue(response);
        }
    }
}
