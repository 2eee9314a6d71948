/*
 * Decides what a deep link does once the asset's buttons are known: start playback or open the
 * asset. The pair's second element is the button list. The first button typed WATCH is examined,
 * either directly or through the first button of its group, and a watch option found there goes to
 * handlePlaybackState. Every other outcome, including a list with no WATCH button, opens the view
 * model's current series through openZalveLix.
 */
package e.h.d.s.deeplink;

import android.util.Pair;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.deeplinkin.DeepLinkActivity;

import app.catalog.list.ContentAssetUI;
import app.programme.button.ButtonGroup;
import app.programme.button.ZalveLixButton;
import app.programme.button.WatchButton;
import app.playback.watchoption.WatchOption;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class DeepLinkResultObserver implements Observer {
    public final /* synthetic */ DeepLinkActivity activity;

    public /* synthetic */ DeepLinkResultObserver(DeepLinkActivity deepLinkActivity) {
        this.activity = deepLinkActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DeepLinkActivity deepLinkActivity = this.activity;
        Pair pair = (Pair) obj;
        // pair.first is never read; only the button list matters.
        Object second = pair.second;
        // only the first "WATCH" button is used; without a watch option the asset is opened instead
        for (ZalveLixButton button : (List<ZalveLixButton>) second) {
            if (!Intrinsics.areEqual(button.getType(), "WATCH")) {
                continue;
            }
            if (button instanceof ButtonGroup) {
                ButtonGroup buttonGroup = (ButtonGroup) button;
                Collection collection = buttonGroup.getButtons();
                // An empty group skips to the WatchButton check below.
                if (!collection.isEmpty()) {
                    ZalveLixButton firstButton = buttonGroup.getButtons().get(0);
                    // Only the group's first button is tried; the group's later buttons are never
                    // looked at.
                    if (firstButton instanceof WatchButton) {
                        WatchButton watchButton = (WatchButton) firstButton;
                        if (watchButton.getWatchOption() != null) {
                            WatchOption watchOption = watchButton.getWatchOption();
                            deepLinkActivity.handlePlaybackState(watchOption);
                            return;
                        }
                    }
                    // A non-empty group whose first button has no watch option opens the current
                    // series.
                    ContentAssetUI asset = deepLinkActivity.getDeepLinkViewModel().getCurrentSeries();
                    deepLinkActivity.openZalveLix(asset);
                    return;
                }
            }
            if (button instanceof WatchButton) {
                WatchButton watchButton = (WatchButton) button;
                if (watchButton.getWatchOption() != null) {
                    WatchOption watchOption = watchButton.getWatchOption();
                    deepLinkActivity.handlePlaybackState(watchOption);
                    return;
                }
            }
            // A WATCH button that gave no watch option through either check opens the current
            // series.
            ContentAssetUI asset = deepLinkActivity.getDeepLinkViewModel().getCurrentSeries();
            deepLinkActivity.openZalveLix(asset);
            return;
        }
        // Reached only when no button is typed WATCH, for example when the list is empty.
        ContentAssetUI asset = deepLinkActivity.getDeepLinkViewModel().getCurrentSeries();
        deepLinkActivity.openZalveLix(asset);
    }
}
