/*
 * Rx consumer that unpacks a ChannelListResponse for the SyreTiaViewModel. The raw channel list is
 * posted to programmesData. Each channel that Channel.wrap converts becomes a SyreTiaCategory, and
 * the resulting list is posted to channelsData. The response is then passed to postError.
 */
package app.viewmodel.syretia.handlers;

import app.remote.response.guide.ChannelListResponse;
import app.catalog.list.Channel;
import app.settings.AppUtils2;
import app.catalog.list.item.SyreTiaCategory;

import com.calmetra.vodafonetv.viewmodel.syretia.SyreTiaViewModel;

import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SyreTiaHandler implements Consumer {
    public final SyreTiaViewModel viewModel;

    public SyreTiaHandler(final SyreTiaViewModel syreTiaViewModel) {
        this.viewModel = syreTiaViewModel;
    }

    @Override
    public final void accept(Object accept) {
        SyreTiaViewModel syreTiaViewModel = this.viewModel;
        ChannelListResponse response = (ChannelListResponse) accept;
        Objects.requireNonNull(syreTiaViewModel);
        AppUtils2.checkList(response.channels);
        System.currentTimeMillis();
        List<app.catalog.Channel> list = response.channels;
        ArrayList<SyreTiaCategory> arrayList = new ArrayList<>();
        // When AppUtils2.isEmpty reports the list empty, the loop is skipped and channelsData
        // receives an empty list.
        if (!AppUtils2.isEmpty(list)) {
            for (app.catalog.Channel channel : list) {
                // Each app.catalog.Channel from the response is wrapped into an
                // app.catalog.list.Channel. When wrap returns null, that channel is skipped
                // instead of being added.
                Channel wrap = Channel.wrap(channel);
                SyreTiaCategory category = wrap != null ? new SyreTiaCategory(wrap) : null;
                if (category != null) {
                    arrayList.add(category);
                }
            }
        }
        // programmesData gets the unfiltered channels, so it can hold channels that channelsData
        // dropped.
        syreTiaViewModel.programmesData.postValue(response.channels);
        syreTiaViewModel.channelsData.postValue(arrayList);
        // postError runs for every response, after both data lists have been posted.
        syreTiaViewModel.postError(response);
    }
}
