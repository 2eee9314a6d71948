/*
 * Merges a fresh channel list into a folder programme. If the programme already has KalturaChannel
 * entries, each known channel whose id matches one in the list takes that entry's active flag and
 * URL, and the view model is told the channels were refreshed. Otherwise the list is handed to the
 * view model as newly loaded channels.
 */
package app.zalvelix.callbacks;

import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixRailsViewModel;

import app.catalog.list.FolderAssetUI;
import app.catalog.KalturaChannel;
import app.settings.AppUtils2;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class RailsRelatedConsumer implements Consumer {

    public final ZalveLixRailsViewModel viewModel;
    public final FolderAssetUI programme;

    public RailsRelatedConsumer(ZalveLixRailsViewModel viewModel, FolderAssetUI programme) {
        this.viewModel = viewModel;
        this.programme = programme;
    }

    @Override
    public final void accept(Object object) {
        List list = (List) object;
        if (!AppUtils2.isEmpty(programme.getKalturaChannels())) {
            if (!AppUtils2.isEmpty(list)) {
                // Copy the refreshed values onto the channels that are already known
                for (KalturaChannel channel : programme.getKalturaChannels()) {
                    for (KalturaChannel update : (List<KalturaChannel>) list) {
                        // Every matching update is applied in list order, so if ids repeat in the
                        // list, the last match wins.
                        if (channel.getId() == update.getId()) {
                            channel.setActive(update.isActive());
                            channel.setUrl(update.getUrl());
                        }
                    }
                }
            }
            viewModel.onChannelsRefreshed(programme, null);
        } else {
            viewModel.onChannelsLoaded(programme, list);
        }
    }
}
