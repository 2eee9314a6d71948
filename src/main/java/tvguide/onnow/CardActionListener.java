/*
 * Handles click and focus events for one guide card bound to a channel and program pair. A click
 * asks the fragment for an option code for the pair. Depending on the code, it opens live playback
 * directly or sends an unlock notification that carries the pair. A focus change records the card
 * as the fragment's selected view, reports gained focus to analytics and passes the change to
 * applyFocus.
 */
package tvguide.onnow;

import androidx.core.util.Pair;

import analytics.events.model.Screen;
import app.analytics.actions.RemoteKeyHandler;
import app.catalog.list.AssetUI;
import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.ProgramUI;
import app.catalog.list.item.ChannelNumberCategory;

import com.calmetra.vodafonetv.general.components.view.card.tlm.ExpandableCardView;

import java.util.HashMap;

public class CardActionListener implements ExpandableCardView.CardListener {
    public final OnNowFragment fragment;
    public final Pair<Channel, ProgramUI> pair;

    public CardActionListener(OnNowFragment onNowFragment, Pair<Channel, ProgramUI> pair) {
        this.fragment = onNowFragment;
        this.pair = pair;
    }

    @Override
    public void onClick2(ExpandableCardView expandableCardView) {
        Channel first = this.pair.first;
        // A null channel passes a null category to resolveOption.
        int resolveOption = this.fragment.resolveOption(first != null
                ? ChannelNumberCategory.of(first) : null, (ContentAssetUI) this.pair.second);
        boolean z = true;
        // The click acts only for option 0, 1 or 3, or for 2 when the fragment reports itself
        // available; option 2 while unavailable, or any other code such as 4 or -1, leaves the
        // click with no effect.
        if (!(resolveOption == 0 || resolveOption == 1 || (resolveOption == 2 && this.fragment.isAvailable()) || resolveOption == 3)) {
            z = false;
        }
        if (z) {
            // Options 2 and 3 ask for the content to be unlocked first
            if (resolveOption == 2 || resolveOption == 3) {
                OnNowFragment onNowFragment = this.fragment;
                Pair<Channel, ProgramUI> pair = this.pair;
                Channel channel = pair.first;
                ProgramUI programUI2 = pair.second;
                // ARG_CHANNEL is always put, even as null, while the program and the channel name
                // are added only when present; handleNotificationAction later reads ARG_CHANNEL
                // and ARG_PROGRAM back from this map.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("ARG_CHANNEL", channel);
                if (programUI2 != null) {
                    hashMap.put("ARG_PROGRAM", programUI2);
                }
                if (channel != null) {
                    hashMap.put("ARG_CONTENT_TITLE", channel.getName());
                }
                onNowFragment.sendPinNotification("ACTION_UNLOCK_CONTENT", resolveOption, hashMap);
            } else {
                OnNowFragment onNowFragment2 = this.fragment;
                Pair<Channel, ProgramUI> pair2 = this.pair;
                // Options 0 and 1 start playback without going through the notification.
                onNowFragment2.openLive(pair2.first, pair2.second);
            }
        }
    }

    @Override
    public void onFocusChange2(ExpandableCardView expandableCardView, boolean z) {
        OnNowFragment onNowFragment = this.fragment;
        // The card is recorded as selected on both gain and loss of focus.
        onNowFragment.selectedView = expandableCardView;
        if (z) {
            RemoteKeyHandler remoteKeyHandler = onNowFragment.dataSource;
            Screen screen = onNowFragment.getNavigationState();
            Pair<Channel, ProgramUI> pair = this.pair;
            remoteKeyHandler.dispatch(screen, "MyTV", (AssetUI) pair.second, pair.first);
        }
        OnNowFragment onNowFragment2 = this.fragment;
        onNowFragment2.applyFocus(expandableCardView, z, onNowFragment2.scrubberState, false);
    }
}
