package app.zalvelix.buttons;

import app.dialog.BaseMessageDialog;
import app.dialog.ConfirmationDialog;
import app.image.loading.RailViewUtils;

/**
 * Back-press handling for a confirmation dialog.
 */
public final class DialogConfirmListener implements BaseMessageDialog.BackPressedListener {

  public final ZalveLixButtonsFragment fragment;
  public final ConfirmationDialog dialog;

  public DialogConfirmListener(ZalveLixButtonsFragment fragment, ConfirmationDialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  /**
   * Dismisses the dialog, moves focus back to the buttons, and clears the processing state so the
   * buttons react again.
   */
  @Override
  public void onDismissRequested(BaseMessageDialog messageDialog) {
    dialog.dismiss();
    RailViewUtils.requestFocusSafely(fragment.viewBinding.buttonsList);
    fragment.viewBinding.buttonsList.resetState(false);
  }
}
