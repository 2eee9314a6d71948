/*
 * Chooses the next focus target around the fragment's header and buttons list. From the header,
 * only a downward move while buttonsFocusable is set is passed on to the fragment's getNextFocus;
 * any other header move returns null. A target outside the buttons list first triggers
 * onRailAdded(null) if the target is not null, and is then passed to getNextFocus. Targets inside
 * the list are returned unchanged.
 */
package app.zalvelix.buttons;

import android.view.View;

import app.image.loading.RailViewUtils;
import app.ui.binding.ButtonsListBinding;
import app.ui.focus.FocusNavigator;

public class FocusSearchListener implements FocusNavigator {

  public final ZalveLixButtonsFragment fragment;

  public FocusSearchListener(ZalveLixButtonsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public View findNextFocus(View focused, View finalFocus, int direction) {
    RailViewUtils.getViewResourceName(focused);
    RailViewUtils.getViewResourceName(finalFocus);
    RailViewUtils.getDirectionName(direction);
    ButtonsListBinding binding = fragment.viewBinding;
    if (focused == binding.headerView) {
      // 130 is View.FOCUS_DOWN
      if (direction == 130 && fragment.buttonsFocusable) {
        finalFocus = fragment.getNextFocus(focused, finalFocus, direction);
      } else {
        finalFocus = null;
      }
    } else if (!RailViewUtils.containsView(binding.buttonsList, finalFocus)) {
      if (finalFocus != null) {
        RailsCallbacks listener = fragment.listener;
        if (listener != null) {
          listener.onRailAdded(null);
        }
      }
      finalFocus = fragment.getNextFocus(focused, finalFocus, direction);
    }
    return finalFocus;
  }

  @Override
  public void onFocusStateChanged(View view, boolean hasFocus) {
  }
}
