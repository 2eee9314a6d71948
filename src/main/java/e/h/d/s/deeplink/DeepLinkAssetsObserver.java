package e.h.d.s.deeplink;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.deeplinkin.DeepLinkActivity;
import com.calmetra.vodafonetv.viewmodel.deeplinkin.DeepLinkViewModel;

import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.ProgramUI;
import app.catalog.list.VodAssetUI;
import app.deeplink.ChannelListHandler;

import java.util.ArrayList;

/**
 * Resolves the channels of an asset's children before the asset is published.
 */
public final class DeepLinkAssetsObserver implements Observer {
    public final /* synthetic */ DeepLinkActivity activity;

    public /* synthetic */ DeepLinkAssetsObserver(DeepLinkActivity deepLinkActivity) {
        this.activity = deepLinkActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DeepLinkActivity deepLinkActivity = this.activity;
        j.g_2 pair = (j.g_2) obj;
        DeepLinkViewModel model = deepLinkActivity.getViewModel();
        ContentAssetUI asset = (ContentAssetUI) pair.c();
        ProgramUI program = (ProgramUI) pair.d();
        // Channel ids are deduplicated, while providers keep one entry per VOD child, repeats
        // included. Other child types are skipped.
        ArrayList<Integer> channelIds = new ArrayList<>();
        ArrayList<String> providers = new ArrayList<>();
        for (ContentAssetUI child : asset.getChildren()) {
            if (child instanceof Channel) {
                int channelId = ((Channel) child).getChannelId();
                if (!channelIds.contains(channelId)) {
                    channelIds.add(Integer.valueOf(channelId));
                }
                continue;
            }
            if (child instanceof VodAssetUI) {
                String provider = ((VodAssetUI) child).getProvider();
                providers.add(provider);
            }
        }
        // With at least one channel, the fetch handler receives the asset and programme. Without
        // channels, setRelatedContent gets null and the programme, and the asset is posted
        // directly.
        if (!channelIds.isEmpty()) {
            channelIds.size();
            model.addDisposable(model.channelRepository.fetchChannels(channelIds, providers, model.session.getProfileId()).subscribe(new ChannelListHandler(model, asset, program)));
        } else {
            asset.setRelatedContent(null, program);
            model.assetLiveData.postValue(asset);
        }
    }
}
