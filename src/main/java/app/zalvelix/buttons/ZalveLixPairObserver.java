/*
 * Observer that wraps each progress pair, null included, in a ProgressUpdateTask and runs it on
 * the UI thread through the host activity. If the fragment is detached or its host is not a
 * BaseActivity, the update is dropped.
 */
package app.zalvelix.buttons;

import android.util.Pair;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.BaseActivity;

public final class ZalveLixPairObserver implements Observer {

  public final ZalveLixButtonsFragment fragment;

  public ZalveLixPairObserver(ZalveLixButtonsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Object o) {
    Pair pair = (Pair) o;
    ProgressUpdateTask task = new ProgressUpdateTask(fragment, pair);
    FragmentActivity activity = fragment.getActivity();
    if (activity instanceof BaseActivity) {
      ((BaseActivity) activity).runOnUiThread(task);
    }
  }
}
