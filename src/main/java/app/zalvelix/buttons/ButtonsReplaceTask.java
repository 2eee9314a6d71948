/*
 * Runnable that swaps the fragment's whole button list for a new one and animates the change. It
 * copies the new items into the list's store, clears the updating flag, re-expands whichever of
 * the two given stackable groups was open, then diffs the adapter's old items against the new list
 * so only changed rows are redrawn, and finally scrolls to the first button. A null view binding
 * skips all of this.
 */
package app.zalvelix.buttons;

import androidx.recyclerview.widget.DiffUtil;

import com.calmetra.vodafonetv.general.components.view.zalvelix.ButtonsRecyclerView;

import app.programme.button.ButtonGroup;
import app.programme.rail.ButtonsAdapter;
import app.programme.rail.RailItemDiffCallback;
import app.programme.seasons.KeyCodeUtils;
import app.settings.AppUtils2;
import app.ui.binding.ButtonsListBinding;

import java.util.ArrayList;
import java.util.List;

public final class ButtonsReplaceTask implements Runnable {

  public final ZalveLixButtonsFragment fragment;
  public final List items;
  public final ButtonGroup firstStackable;
  public final ButtonGroup secondStackable;
  public final boolean keepFocus;

  public ButtonsReplaceTask(ZalveLixButtonsFragment fragment, List items, ButtonGroup firstStackable,
      ButtonGroup secondStackable, boolean keepFocus) {
    this.fragment = fragment;
    this.items = items;
    this.firstStackable = firstStackable;
    this.secondStackable = secondStackable;
    this.keepFocus = keepFocus;
  }

  @Override
  public void run() {
    AppUtils2.sizeOf(items);
    ButtonsListBinding binding = fragment.viewBinding;
    if (binding != null) {
      ButtonsRecyclerView buttonsList = binding.buttonsList;
      // Read before the store is cleared, so the group that was open before the replacement
      // decides which group is re-expanded.
      ButtonGroup openedStackableButton = buttonsList.getOpenedStackableButton();
      ArrayList list = new ArrayList<>(items);
      buttonsList.buttons.clear();
      buttonsList.buttons.addAll(list);
      buttonsList.isUpdating.set(false);
      // Keep an opened stackable group expanded after the replacement
      if (KeyCodeUtils.areEqual(openedStackableButton, firstStackable)) {
        buttonsList.insertButtons(list, firstStackable);
      } else if (KeyCodeUtils.areEqual(openedStackableButton, secondStackable)) {
        buttonsList.insertButtons(list, secondStackable);
      }
      ButtonsAdapter adapter = buttonsList.adapter;
      if (adapter != null) {
        AppUtils2.sizeOf(list);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(
            new RailItemDiffCallback(new ArrayList<>(adapter.items), list));
        adapter.items.clear();
        adapter.items.addAll(list);
        result.dispatchUpdatesTo(adapter);
      }
      buttonsList.scrollToButton(0, keepFocus, list);
    }
  }
}
