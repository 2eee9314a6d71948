package app.zalvelix.buttons;

import app.dialog.BaseMessageDialog;
import app.dialog.ConfirmationDialog;

/**
 * Back-press handling for a confirmation dialog.
 */
public final class DialogConfirmListener implements BaseMessageDialog.BackPressedListener {

  public final ZalveLixFragment fragment;
  public final ConfirmationDialog dialog;

  public DialogConfirmListener(ZalveLixFragment fragment, ConfirmationDialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  /**
   * Dismisses the dialog, tells the fragment it closed, and clears the processing state so the
   * buttons react again.
   */
  @Override
  public void onDismissRequested(BaseMessageDialog messageDialog) {
    dialog.dismiss();
    fragment.onDialogClosed();
    fragment.viewBinding.buttonsList.setProcessing(false);
  }
}
