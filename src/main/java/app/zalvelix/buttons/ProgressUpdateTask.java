/*
 * Runnable, posted to the UI thread by ZalveLixPairObserver, that applies watch progress to the
 * fragment's buttons. The pair holds a key and a map of progress values. When the key matches,
 * each WatchButton receives the map and a partial redraw, and the fragment then schedules its
 * watch-TV delay for that key.
 */
package app.zalvelix.buttons;

import android.util.Pair;

import com.calmetra.vodafonetv.general.components.view.zalvelix.ButtonsRecyclerView;

import app.programme.button.ZalveLixButton;
import app.programme.button.WatchButton;
import app.programme.rail.ButtonsAdapter;
import app.settings.AppUtils2;

import java.util.Map;

public final class ProgressUpdateTask implements Runnable {

  public final ZalveLixButtonsFragment fragment;
  public final Pair progressPair;

  public ProgressUpdateTask(ZalveLixButtonsFragment fragment, Pair progressPair) {
    this.fragment = fragment;
    this.progressPair = progressPair;
  }

  @Override
  public void run() {
    if (progressPair != null) {
      String first = (String) progressPair.first;
      // Only progress for the asset shown by the fragment is applied
      if (first.equals(fragment.selectedPlaybackMode)) {
        ButtonsRecyclerView buttonsList = fragment.viewBinding.buttonsList;
        Map second = (Map) progressPair.second;
        ButtonsAdapter adapter = buttonsList.adapter;
        if (adapter != null) {
          for (int i = 0; i < AppUtils2.sizeOf(adapter.items); i++) {
            ZalveLixButton button = adapter.items.get(i);
            if (button instanceof WatchButton) {
              if (second != null) {
                ((WatchButton) button).getWatchOption().updateRelatedWatched(second);
              }
              // The payload asks RecyclerView for a partial rebind of the row instead of a full
              // one; the call is made even when the map is null.
              adapter.notifyItemChanged(i, "PROGRESS_PAYLOAD");
            }
          }
        }
        fragment.scheduleWatchTvDelay(first);
      }
    }
  }
}
