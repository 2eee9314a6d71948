/*
 * Runnable that replaces the fragment's button list with the given buttons and redraws it in full
 * with a layout animation, unlike ButtonsReplaceTask, which diffs. A null list or a null view
 * binding leaves everything unchanged, including the updating flag.
 */
package app.zalvelix.buttons;

import com.calmetra.vodafonetv.general.components.view.zalvelix.ButtonsRecyclerView;

import app.programme.rail.ButtonsAdapter;
import app.settings.AppUtils2;
import app.ui.binding.ButtonsListBinding;

import java.util.List;

public final class ButtonsUpdateTask implements Runnable {

  public final ZalveLixButtonsFragment fragment;
  public final List buttons;

  public ButtonsUpdateTask(ZalveLixButtonsFragment fragment, List buttons) {
    this.fragment = fragment;
    this.buttons = buttons;
  }

  @Override
  public void run() {
    AppUtils2.sizeOf(buttons);
    ButtonsListBinding binding = fragment.viewBinding;
    if (binding != null) {
      ButtonsRecyclerView buttonsList = binding.buttonsList;
      if (buttons != null) {
        buttonsList.buttons.clear();
        buttonsList.buttons.addAll(buttons);
        ButtonsAdapter adapter = buttonsList.adapter;
        if (adapter != null) {
          AppUtils2.sizeOf(buttons);
          adapter.items.clear();
          adapter.items.addAll(buttons);
          adapter.notifyDataSetChanged();
          adapter.recyclerView.scheduleLayoutAnimation();
        }
        // Cleared even when no adapter exists yet, ending the updating state that is set when a
        // button is clicked.
        buttonsList.isUpdating.set(false);
      }
    }
  }
}
