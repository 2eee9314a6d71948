/*
 * Rebinds content on the fragment's four guide cards whenever the view model publishes a new list
 * of channel, program and lock type entries. It changes only each card's position and bound
 * content, not visibility or listeners, which ScheduleObserver sets.
 */
package tvguide.onnow;

import androidx.lifecycle.Observer;

import app.settings.AppUtils2;

import com.calmetra.vodafonetv.general.components.view.card.tlm.TopLevelTVGuideCardView;
import com.calmetra.vodafonetv.viewmodel.tlm.TLMOnNowViewModel;

import java.util.Arrays;
import java.util.List;

public final class CardsUpdateObserver implements Observer {
    public final OnNowFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        OnNowFragment onNowFragment = this.fragment;
        List<TLMOnNowViewModel.ChannelProgramUi> list = (List) obj;
        AppUtils2.checkList(list);
        // When the list is empty, every card stays as it was.
        if (!AppUtils2.isEmpty(list)) {
            List asList = Arrays.asList(onNowFragment.binding.firstGuideCard, onNowFragment.binding.secondGuideCard, onNowFragment.binding.thirdGuideCard, onNowFragment.binding.fourthGuideCard);
            // Only the first min(4, list size) cards are rebound; with two entries, cards 0 and 1
            // get new content while cards 2 and 3 keep what they showed.
            for (int i = 0; i < asList.size(); i++) {
                if (i < list.size()) {
                    TopLevelTVGuideCardView topLevelTVGuideCardView = (TopLevelTVGuideCardView) asList.get(i);
                    onNowFragment.assignCardPosition(topLevelTVGuideCardView);
                    TLMOnNowViewModel.ChannelProgramUi channelProgramUi = list.get(i);
                    topLevelTVGuideCardView.bindContent(channelProgramUi.getChannelUi(), channelProgramUi.getProgramUi(), channelProgramUi.getContentLockedType());
                }
            }
        }
    }

    public CardsUpdateObserver(OnNowFragment onNowFragment) {
        this.fragment = onNowFragment;
    }
}
