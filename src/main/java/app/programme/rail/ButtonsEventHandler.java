package app.programme.rail;

import android.view.View;

import com.calmetra.vodafonetv.general.components.view.zalvelix.ButtonsRecyclerView;

import app.programme.button.ButtonGroup;
import app.programme.button.ZalveLixButton;

/** Handles button clicks and focus changes for {@link ButtonsRecyclerView}. */
public class ButtonsEventHandler implements ButtonsRecyclerView.ButtonListener {

  public final ButtonsRecyclerView recyclerView;

  public ButtonsEventHandler(final ButtonsRecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  /**
   * Tells the hosting activity about the user interaction (resets its idle timers).
   */
  private static void notifyUserInteraction(final View view) {
    if (view != null && view.getContext() instanceof android.app.Activity) {
      ((android.app.Activity) view.getContext()).onUserInteraction();
    }
  }

  @Override
  public void onButtonClicked(final View view, final ZalveLixButton zalveLixButton) {
    // This is reported before the checks, so ignored clicks still count as user interaction.
    notifyUserInteraction(view);
    // Clicks are dropped while the button is unavailable or the rail is updating.
    if (zalveLixButton.isAvailable() && !recyclerView.isUpdating.get()) {
      // An activated GroupButton is handled by the rail itself and is not forwarded to
      // buttonListener.
      if (zalveLixButton instanceof ButtonGroup && zalveLixButton.isActivated()) {
        // A click opens the group's stack, or closes it when it is the open one.
        final ButtonGroup group = (ButtonGroup) zalveLixButton;
        if (recyclerView.isButtonStackOpen.get() && recyclerView.getOpenedStackableButton() == group) {
          recyclerView.collapseStack(group);
        } else {
          recyclerView.expandButton(group, false);
        }
      } else {
        final ButtonsRecyclerView.ButtonListener listener = recyclerView.buttonListener;
        if (listener != null) {
          listener.onButtonClicked(view, zalveLixButton);
        }
      }
    }
  }

  @Override
  public void onButtonFocusChanged(
      final View view, final boolean gainFocus, final ZalveLixButton zalveLixButton) {
    notifyUserInteraction(view);
    // Focusing another group while a stack is open closes that stack.
    if (gainFocus
        && zalveLixButton instanceof ButtonGroup
        && recyclerView.isButtonStackOpen.get()
        && recyclerView.getOpenedStackableButton() != zalveLixButton) {
      recyclerView.collapseOpenedStack();
    }
    // Forwarded on both gain and loss of focus, whether or not the group focus handling ran.
    final ButtonsRecyclerView.ButtonListener listener = recyclerView.buttonListener;
    if (listener != null) {
      listener.onButtonFocusChanged(view, gainFocus, zalveLixButton);
    }
  }
}
