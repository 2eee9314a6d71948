/*
 * Attaches related assets to a deep-linked asset and posts the asset with its channel as an EPG
 * result. The deep-linked item is inserted at index 0 of the children unless the response already
 * contains it. Without data, only the asset is posted as a VOD result.
 */
package app.deeplink;

import com.calmetra.vodafonetv.viewmodel.deeplinkin.DeepLinkViewModel;

import app.catalog.ContentItem;
import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;
import app.catalog2.BaseResponse;

import java.util.List;

public final class RelatedAssetsHandler implements io.reactivex.functions.Consumer {
    public final DeepLinkViewModel viewModel;

    public final kotlin.Pair<ContentAssetUI, Channel> assetAndChannel;

    public RelatedAssetsHandler(DeepLinkViewModel viewModel, kotlin.Pair<ContentAssetUI, Channel> assetAndChannel) {
        this.viewModel = viewModel;
        this.assetAndChannel = assetAndChannel;
    }

    @Override
    public final void accept(Object o) {
        DeepLinkViewModel viewModel = this.viewModel;
        kotlin.Pair<ContentAssetUI, Channel> assetAndChannel = this.assetAndChannel;
        BaseResponse response = (BaseResponse) o;
        if (response.hasData()) {
            List<ContentItem> relatedAssets = response.items;
            ContentItem contentItem = assetAndChannel.getFirst().mAsset;
            // contains compares by equality, so an equal item already present stays where it is.
            // Example: related [B, C] with asset A becomes [A, B, C], while [B, A] stays [B, A].
            if (!relatedAssets.contains(contentItem)) {
                // Mutates the response's own item list before that list is passed to setChildren.
                relatedAssets.add(0, contentItem);
            }
            assetAndChannel.getFirst().setChildren(relatedAssets);
            viewModel.getEpgResult().postValue(assetAndChannel);
        } else {
            viewModel.getVodResult().postValue(assetAndChannel.getFirst());
        }
    }
}
