/*
 * Runnable that removes the given buttons from the fragment's buttons list: from the list's own
 * store and, when an adapter exists, from the adapter after any opened stack is collapsed. Nothing
 * happens once the view binding is null.
 */
package app.zalvelix.buttons;

import com.calmetra.vodafonetv.general.components.view.zalvelix.ButtonsRecyclerView;

import app.ui.binding.ButtonsListBinding;

import java.util.List;

public final class ButtonsRemoveTask implements Runnable {

  public final ZalveLixButtonsFragment fragment;
  public final List items;

  public ButtonsRemoveTask(ZalveLixButtonsFragment fragment, List items) {
    this.fragment = fragment;
    this.items = items;
  }

  @Override
  public void run() {
    ButtonsListBinding binding = fragment.viewBinding;
    if (binding != null) {
      ButtonsRecyclerView buttonsList = binding.buttonsList;
      buttonsList.buttons.removeAll(items);
      if (buttonsList.adapter != null) {
        buttonsList.collapseOpenedStack();
        buttonsList.adapter.removeItems(0, items);
      }
    }
  }
}
