/*
 * When run, removes the entry for status tagged "NONE" from the view model's
 * ProgrammeButtonsState; this is the same removeId call the response consumers make when a step
 * ends.
 */
package app.zalvelix.callbacks;

import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;

public final class ButtonsStatusRunnable implements Runnable {

  public final ZalveLixButtonsViewModel viewModel;

  public final String status;

  public ButtonsStatusRunnable(ZalveLixButtonsViewModel viewModel, String status) {
    this.viewModel = viewModel;
    this.status = status;
  }

  @Override
  public final void run() {
    viewModel.holder.removeId(status, "NONE");
  }
}
