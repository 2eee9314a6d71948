/*
 * Lays out the guide cards each time the view model publishes a schedule of channel and program
 * pairs. An empty schedule hides the four guide cards and shows the empty card. Otherwise each of
 * the first four pairs gets an option code, its channel image and content are set, and a
 * CardActionListener is attached. Either way it reposts the fragment's refresh task, which keeps
 * the loop running.
 */
package tvguide.onnow;

import android.graphics.Point;
import android.view.View;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import app.catalog.list.Channel;
import app.catalog.list.ProgramUI;
import app.catalog.list.item.ChannelNumberCategory;
import app.image.loading.RailViewUtils;
import app.settings.AppUtils2;
import app.util.text.CollectionJoiner;

import com.calmetra.vodafonetv.general.components.view.card.tlm.TopLevelTVGuideCardView;

import java.util.Arrays;
import java.util.List;

public final class ScheduleObserver implements Observer {
    public final OnNowFragment fragment;

    public ScheduleObserver(OnNowFragment onNowFragment) {
        this.fragment = onNowFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        OnNowFragment onNowFragment = this.fragment;
        List<Pair<Channel, ProgramUI>> list = (List) obj;
        CollectionJoiner.join(list, PairFormatter.instance);
        List asList = Arrays.asList(onNowFragment.binding.firstGuideCard, onNowFragment.binding.secondGuideCard, onNowFragment.binding.thirdGuideCard, onNowFragment.binding.fourthGuideCard);
        // Any schedule, even an empty one, hides the center layout and shows the left layout.
        // INVISIBLE keeps the hidden view's space in the layout.
        onNowFragment.binding.centerLayout.setVisibility(View.INVISIBLE);
        onNowFragment.binding.leftLayout.setVisibility(View.VISIBLE);
        int i = 0;
        if (AppUtils2.isEmpty(list)) {
            while (i < asList.size()) {
                ((TopLevelTVGuideCardView) asList.get(i)).setVisibility(View.INVISIBLE);
                i++;
            }
            // The empty card gets its position and a CardFocusListener, so its focus events still
            // reach the fragment.
            onNowFragment.binding.emptyCard.setVisibility(View.VISIBLE);
            onNowFragment.assignCardPosition(onNowFragment.binding.emptyCard);
            onNowFragment.binding.emptyCard.setViewListener(AppUtils2.bindListener(onNowFragment, new CardFocusListener(onNowFragment)));
            // With nothing to show, the next refresh waits 60 seconds instead of the 5 used after
            // a filled schedule.
            onNowFragment.scheduleRefresh(60000L);
        } else {
            onNowFragment.binding.emptyCard.setVisibility(View.INVISIBLE);
            while (i < asList.size()) {
                TopLevelTVGuideCardView topLevelTVGuideCardView = (TopLevelTVGuideCardView) asList.get(i);
                // Cards past the end of the list are hidden; with three pairs, cards 0 to 2 are
                // filled and card 3 is made invisible.
                if (i < list.size()) {
                    onNowFragment.assignCardPosition(topLevelTVGuideCardView);
                    Pair<Channel, ProgramUI> pair = list.get(i);
                    Channel channel = pair.first;
                    ProgramUI programUI = pair.second;
                    // The same option code that decides the click action in CardActionListener
                    // picks the image slot here and is passed to bindContent.
                    int resolveOption = onNowFragment.resolveOption(ChannelNumberCategory.of(channel), programUI);
                    Point[] pickResolution = RailViewUtils.pickResolution(RailViewUtils.posterSizesByResolutionT);
                    Point[] pickResolution2 = RailViewUtils.pickResolution(RailViewUtils.posterSizesByResolutionU);
                    // For options 2 and 3 the channel image goes to the banner view, and for every
                    // other code to the poster view, each with the two size arrays from
                    // pickResolution.
                    if (resolveOption == 3 || resolveOption == 2) {
                        topLevelTVGuideCardView.binding.bannerImage.setChannel(channel, pickResolution, pickResolution2);
                    } else {
                        topLevelTVGuideCardView.binding.posterImage.setChannel(channel, pickResolution, pickResolution2);
                    }
                    topLevelTVGuideCardView.bindContent(channel, programUI, resolveOption);
                    topLevelTVGuideCardView.setVisibility(View.VISIBLE);
                    // A new listener is built on each update so it holds this card's current pair.
                    topLevelTVGuideCardView.setViewListener(AppUtils2.bindListener(onNowFragment, new CardActionListener(onNowFragment, pair)));
                } else {
                    topLevelTVGuideCardView.setVisibility(View.INVISIBLE);
                }
                i++;
            }
            onNowFragment.scheduleRefresh(5000L);
        }
    }
}
