/*
 * Posts the same task that ButtonsClickListener posts when a button in mode 1 loses focus. Each
 * value must be a ZalveLixButton or the cast throws, and an update is dropped unless the host is a
 * BaseActivity.
 */
package app.zalvelix.buttons;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.programme.button.ZalveLixButton;

import com.calmetra.vodafonetv.view.BaseActivity;

/**
 * Posts each changed button to the UI thread as a RailItemChangedTask.
 */
public final class ZalveLixUiObserver implements Observer {

  public final ZalveLixButtonsFragment fragment;

  public ZalveLixUiObserver(ZalveLixButtonsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Object o) {
    ZalveLixButton button = (ZalveLixButton) o;
    RailItemChangedTask task = new RailItemChangedTask(fragment, button);
    FragmentActivity activity = fragment.getActivity();
    if (activity instanceof BaseActivity) {
      ((BaseActivity) activity).runOnUiThread(task);
    }
  }
}
