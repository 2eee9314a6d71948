/*
 * Forwards a channel page result directly to the view model's onAssetListResponse. This class does
 * no success check, so failed pages are passed on as well.
 */
package app.deeplink;

import com.calmetra.vodafonetv.viewmodel.deeplinkin.DeepLinkViewModel;

import app.catalog.sync.ChannelPageLoader;

public final class DeepLinkResponseHandler implements io.reactivex.functions.Consumer {
    public final DeepLinkViewModel viewModel;

    public DeepLinkResponseHandler(DeepLinkViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        DeepLinkViewModel viewModel = this.viewModel;
        ChannelPageLoader.ItemsPageResult response = (ChannelPageLoader.ItemsPageResult) o;
        viewModel.onAssetListResponse(response);
    }
}
