/*
 * Routes click and focus events of the buttons list to the owning ZalveLixButtonsFragment, which
 * runs each button's action, and forwards clicked and newly focused buttons to the fragment's
 * listener when one is set.
 */
package app.zalvelix.buttons;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calmetra.vodafonetv.general.components.view.zalvelix.ButtonsRecyclerView;
import com.calmetra.vodafonetv.view.BaseActivity;

import app.programme.button.ZalveLixButton;

public class ButtonsClickListener implements ButtonsRecyclerView.ButtonListener {

  public final ZalveLixButtonsFragment fragment;

  public ButtonsClickListener(ZalveLixButtonsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onButtonClicked(View view, ZalveLixButton item) {
    // Set before the action runs; ButtonsReplaceTask and ButtonsUpdateTask set it back to false
    // once a new button list is applied.
    fragment.viewBinding.buttonsList.isUpdating.set(true);
    fragment.handleButtonAction(item);
    if (fragment.listener != null) {
      fragment.listener.onItemFocused(item);
    }
  }

  @Override
  public void onButtonFocusChanged(View view, boolean hasFocus, ZalveLixButton item) {
    // A button left in error mode goes back to its default mode once it loses focus
    if (item != null && item.isMode(1) && !hasFocus) {
      item.setMode(0);
      RailItemChangedTask task = new RailItemChangedTask(fragment, item);
      FragmentActivity activity = fragment.getActivity();
      // With no BaseActivity host, for example after the fragment is detached, the button is left
      // in mode 0 but is not redrawn.
      if (activity instanceof BaseActivity) {
        ((BaseActivity) activity).runOnUiThread(task);
      }
    }
    if (hasFocus && fragment.listener != null) {
      fragment.listener.onRailAdded(item);
    }
  }
}
