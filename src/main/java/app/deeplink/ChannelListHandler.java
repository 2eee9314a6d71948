/*
 * Routes a channel-list response for a deep-linked asset into one of two view-model results. On
 * success the asset gets the response's channels and providers and is posted as a recording
 * result. On failure the same asset is posted unchanged as a VOD result, so the asset is posted in
 * both branches.
 */
package app.deeplink;

import com.calmetra.vodafonetv.viewmodel.deeplinkin.DeepLinkViewModel;

import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;
import app.remote.response.guide.ChannelListResponse;

public final class ChannelListHandler implements io.reactivex.functions.Consumer {
    public final DeepLinkViewModel viewModel;

    public final ContentAssetUI assetUI;

    /**
     * Passed to setChannels together with the channel list; this field has no other use.
     */
    public final Channel assetInfo;

    public ChannelListHandler(DeepLinkViewModel viewModel, ContentAssetUI assetUI, Channel assetInfo) {
        this.viewModel = viewModel;
        this.assetUI = assetUI;
        this.assetInfo = assetInfo;
    }

    @Override
    public final void accept(Object o) {
        DeepLinkViewModel viewModel = this.viewModel;
        ContentAssetUI assetUI = this.assetUI;
        Channel assetInfo = this.assetInfo;
        ChannelListResponse channelListResponse = (ChannelListResponse) o;
        // Both setters run before postValue, so the posted assetUI already carries the channels
        // and providers.
        if (channelListResponse.success) {
            assetUI.setChannels(channelListResponse.channels, assetInfo);
            assetUI.setProviders(channelListResponse.providers);
            viewModel.getRecordingResult().postValue(assetUI);
        } else {
            viewModel.getVodResult().postValue(assetUI);
        }
    }
}
