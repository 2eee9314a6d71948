/*
 * Splits the channels of a successful channel-list reply into two lists, by whether the EPG
 * repository reports each channel as locked, and posts the pair to the view model. A failed reply
 * is posted unchanged as the session status.
 */
package app.settings.handlers;

import androidx.core.util.Pair;

import com.calmetra.vodafonetv.viewmodel.settings.SettingsViewModel;

import app.remote.response.guide.ChannelListResponse;
import app.catalog.list.Channel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class DeviceListHandler implements io.reactivex.functions.Consumer {
    public final SettingsViewModel viewModel;

    public DeviceListHandler(SettingsViewModel settingsViewModel) {
        this.viewModel = settingsViewModel;
    }

    @Override
    public final void accept(Object o) {
        SettingsViewModel settingsViewModel = this.viewModel;
        ChannelListResponse channelListResponse = (ChannelListResponse) o;
        Objects.requireNonNull(settingsViewModel);
        if (channelListResponse.success) {
            // The wrapped channels are iterated in list order, so each half keeps the relative
            // order of the reply.
            List<Channel> channels = Channel.wrapAll(channelListResponse.channels);
            ArrayList matching = new ArrayList<>();
            ArrayList others = new ArrayList<>();
            for (Channel channel : (ArrayList<Channel>) (ArrayList) channels) {
                // Each channel lands in exactly one list: locked channels in matching, all others
                // in others.
                if (settingsViewModel.epgRepository.isEpgLocked(channel, false)) {
                    matching.add(channel);
                    continue;
                }
                others.add(channel);
            }
            // Channels that match the filter go second in the pair
            settingsViewModel.channelLists.postValue(Pair.create(others, matching));
        } else {
            settingsViewModel.sessionStatus.postValue(channelListResponse);
        }
    }
}
