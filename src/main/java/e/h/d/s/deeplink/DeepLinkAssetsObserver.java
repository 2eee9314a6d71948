/*
 * Works out which channels a deep-linked asset's children are broadcast on before the result is
 * published. Programme children add their distinct channel EPG ids, and VOD children add their
 * providers. If any channel id is found, the EPG repository loads those channels and
 * ChannelListHandler continues with the asset and the programme's channel. Otherwise the asset
 * gets no channel list and is posted straight to the recording result.
 */
package e.h.d.s.deeplink;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.deeplinkin.DeepLinkActivity;
import com.calmetra.vodafonetv.viewmodel.deeplinkin.DeepLinkViewModel;

import app.catalog.ParentalOption;
import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.ProgramUI;
import app.catalog.list.VodAssetUI;
import app.deeplink.ChannelListHandler;

import java.util.ArrayList;

public final class DeepLinkAssetsObserver implements Observer {
    public final /* synthetic */ DeepLinkActivity activity;

    public /* synthetic */ DeepLinkAssetsObserver(DeepLinkActivity deepLinkActivity) {
        this.activity = deepLinkActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DeepLinkActivity deepLinkActivity = this.activity;
        kotlin.Pair pair = (kotlin.Pair) obj;
        DeepLinkViewModel model = deepLinkActivity.getDeepLinkViewModel();
        // The pair's first element is the asset whose children are scanned. The second is an
        // optional programme that supplies the preferred channel.
        ContentAssetUI asset = (ContentAssetUI) pair.getFirst();
        ProgramUI program = (ProgramUI) pair.getSecond();
        ArrayList<Integer> channelIds = new ArrayList<>();
        ArrayList<String> providers = new ArrayList<>();
        for (ContentAssetUI child : asset.getChildren()) {
            // Linear children (programmes) name the channel they are broadcast on.
            if (child instanceof ProgramUI) {
                int channelId = ((ProgramUI) child).getChannelEpgId();
                // This check keeps the id list free of duplicates. For example, children on
                // channels 7, 7 and 9 give [7, 9].
                if (!channelIds.contains(channelId)) {
                    channelIds.add(Integer.valueOf(channelId));
                }
                continue;
            }
            if (child instanceof VodAssetUI) {
                String provider = ((VodAssetUI) child).getProvider();
                // Providers are added without a duplicate check, so two VOD children from the same
                // provider add that provider twice.
                providers.add(provider);
            }
        }
        if (!channelIds.isEmpty()) {
            channelIds.size();
            // Every parental option type is requested. The subscription is registered through
            // addDisposable. The programme's channel is handed on, or null when the pair has no
            // programme.
            model.addDisposable(model.epgRepository.loadEpgByIds(channelIds, providers, java.util.Arrays.asList(ParentalOption.OptionType.values())).subscribe(new ChannelListHandler(model, asset, program != null ? program.getChannel() : null)));
        } else {
            // Without programme children the channel list is set to null, and only the programme's
            // channel is kept, before the asset is posted.
            asset.setChannels(null, program != null ? program.getChannel() : null);
            model.getRecordingResult().postValue(asset);
        }
    }
}
