/*
 * Turns a channel lookup into an asset-and-channel pair for the deep-link view model. Only the
 * first channel of a successful, non-empty response is used. Any other response falls back to
 * posting the bare asset as a VOD result.
 */
package app.deeplink;

import com.calmetra.vodafonetv.viewmodel.deeplinkin.DeepLinkViewModel;

import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;
import app.remote.response.guide.ChannelListResponse;
import app.settings.AppUtils2;

public final class ChannelResponseHandler implements io.reactivex.functions.Consumer {
    public final DeepLinkViewModel viewModel;

    public final ContentAssetUI assetUI;

    public ChannelResponseHandler(DeepLinkViewModel viewModel, ContentAssetUI assetUI) {
        this.viewModel = viewModel;
        this.assetUI = assetUI;
    }

    @Override
    public final void accept(Object o) {
        DeepLinkViewModel viewModel = this.viewModel;
        ContentAssetUI assetUI = this.assetUI;
        ChannelListResponse response = (ChannelListResponse) o;
        // Both conditions must hold, so a successful response with no channels still takes the VOD
        // fallback. Example: with three channels returned, only index 0 is wrapped and the other
        // two are ignored.
        if (response.success && !AppUtils2.isEmpty(response.channels)) {
            Channel asset = Channel.wrap(AppUtils2.getFirst(response.channels));
            viewModel.getAssetResult().postValue(new kotlin.Pair<>(assetUI, asset));
        } else {
            viewModel.getVodResult().postValue(assetUI);
        }
    }
}
