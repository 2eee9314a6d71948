/*
 * Links a programme buttons state callback to the buttons view model it was built with, and adds
 * no callback methods of its own.
 */
package app.zalvelix.callbacks;

import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;

import app.programme.button.ProgrammeButtonsState;

public final class ZalveLixButtonsListener implements ProgrammeButtonsState.Callback {
    public final ZalveLixButtonsViewModel viewModel;

    public ZalveLixButtonsListener(ZalveLixButtonsViewModel viewModel) {
        this.viewModel = viewModel;
    }

}
