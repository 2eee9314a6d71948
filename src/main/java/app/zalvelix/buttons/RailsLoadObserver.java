/*
 * Handles a finished button load, delivered as a pair of playback mode and button list. It first
 * clears the in-progress flag and cancels the pending refresh. If an asset was queued in the
 * meantime, that asset is loaded instead and this result is dropped. Otherwise a result for the
 * selected mode is normalised, posted to the buttons list and reported to the host, and a focus
 * reset is posted.
 */
package app.zalvelix.buttons;

import android.os.Handler;
import android.util.Pair;

import androidx.lifecycle.Observer;

import app.catalog.list.ContentAssetUI;
import app.settings.AppUtils2;

import java.util.List;

public final class RailsLoadObserver implements Observer {

    public final ZalveLixButtonsFragment fragment;

    public RailsLoadObserver(ZalveLixButtonsFragment zalveLixButtonsFragment) {
        this.fragment = zalveLixButtonsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ZalveLixButtonsFragment zalveLixButtonsFragment = this.fragment;
        Pair pair = (Pair) obj;
        zalveLixButtonsFragment.updateInProgress.set(false);
        zalveLixButtonsFragment.cancelTask(zalveLixButtonsFragment.refreshRunnable);
        ContentAssetUI contentAssetUI = zalveLixButtonsFragment.pendingAsset;
        if (contentAssetUI != null) {
            zalveLixButtonsFragment.loadAsset(contentAssetUI, zalveLixButtonsFragment.getSourceTag());
        } else if (pair != null && pair.first != null && pair.second != null) {
            zalveLixButtonsFragment.paused = false;
            String str = zalveLixButtonsFragment.selectedPlaybackMode;
            // A result whose mode differs from the selected mode, or any result when no mode is
            // selected, is discarded.
            if (str != null && str.equals(pair.first)) {
                AppUtils2.normalizeList((List) pair.second);
                zalveLixButtonsFragment.postButtonsUpdate((List) pair.second);
                // The default view is forced when the list has buttons or the asset is a single
                // event; otherwise the flag keeps its value.
                if (!AppUtils2.isEmpty((List) pair.second) || zalveLixButtonsFragment.singleEvent) {
                    zalveLixButtonsFragment.forceDefaultView = true;
                }
                List list = (List) pair.second;
                boolean buttonsFocusable = zalveLixButtonsFragment.buttonsFocusable;
                RailsCallbacks railsCallbacks = zalveLixButtonsFragment.listener;
                if (railsCallbacks != null) {
                    railsCallbacks.onRailsUpdated(list, buttonsFocusable);
                }
                // The focus reset is posted to the handler and skipped when there is no handler.
                FocusResetRunnable focusResetRunnable = new FocusResetRunnable(zalveLixButtonsFragment, pair);
                Handler handler = zalveLixButtonsFragment.handler;
                if (handler != null) {
                    handler.post(focusResetRunnable);
                }
            }
        }
    }
}
