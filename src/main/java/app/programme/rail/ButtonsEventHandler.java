package app.programme.rail;

import android.view.View;

import com.calmetra.vodafonetv.general.components.view.zalvelix.ButtonsRecyclerView;

import app.programme.button.ButtonGroup;
import app.programme.button.ZalveLixButton;
import app.image.loading.UiUtils;

/** Handles button clicks and focus changes for {@link ButtonsRecyclerView}. */
public class ButtonsEventHandler implements ButtonsRecyclerView.ButtonListener {

  public final ButtonsRecyclerView recyclerView;

  public ButtonsEventHandler(final ButtonsRecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  @Override
  public void onButtonClicked(final View view, final ZalveLixButton zalveLixButton) {
    // This is reported before the checks, so ignored clicks still count as user interaction.
    UiUtils.notifyUserInteraction(view);
    // Clicks are dropped while the button is unavailable or the rail is updating.
    if (zalveLixButton.isAvailable() && !recyclerView.isUpdating.get()) {
      // An activated GroupButton is handled by the rail itself and is not forwarded to
      // buttonListener.
      if (zalveLixButton instanceof ButtonGroup && zalveLixButton.isActivated()) {
        recyclerView.onGroupClicked((ButtonGroup) zalveLixButton, false);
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
    UiUtils.notifyUserInteraction(view);
    if (gainFocus
        && zalveLixButton instanceof ButtonGroup
        && recyclerView.groupFocusEnabled.get()) {
      recyclerView.onGroupFocused((ButtonGroup) zalveLixButton);
    }
    // Forwarded on both gain and loss of focus, whether or not the group focus handling ran.
    final ButtonsRecyclerView.ButtonListener listener = recyclerView.buttonListener;
    if (listener != null) {
      listener.onButtonFocusChanged(view, gainFocus, zalveLixButton);
    }
  }
}
