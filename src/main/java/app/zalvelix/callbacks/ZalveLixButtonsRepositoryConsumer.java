/*
 * Decides what a subscribe-folder button press does once the household repository answers. The
 * answer arrives as an Object and is cast to a tri-state. Any state other than NULL or TRUE
 * triggers a subscription fetch for the programme. NULL or TRUE posts the buttons dialog for the
 * same programme and request, with false and 0.
 */
package app.zalvelix.callbacks;

import com.calmetra.vodafonetv.repository.HouseholdRepository;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;

import app.programme.button.SubscribeFolderButton;
import io.reactivex.functions.Consumer;

public final class ZalveLixButtonsRepositoryConsumer implements Consumer<Object> {
    public final ZalveLixButtonsViewModel viewModel;
    public final String programId;
    public final SubscribeFolderButton request;

    public ZalveLixButtonsRepositoryConsumer(ZalveLixButtonsViewModel viewModel,
                                                  String programId, SubscribeFolderButton request) {
        this.viewModel = viewModel;
        this.programId = programId;
        this.request = request;
    }

    @Override
    public void accept(final Object subscribed) {
        // An answer of another type throws ClassCastException here, and a null answer throws
        // NullPointerException at the first equals call.
        HouseholdRepository.TriState state = (HouseholdRepository.TriState) subscribed;
        // Only an explicit negative household answer blocks the action
        if (!state.equals(HouseholdRepository.TriState.NULL) && !state.equals(HouseholdRepository.TriState.TRUE)) {
            viewModel.fetchSubscription(programId, request);
        } else {
            viewModel.postButtonsDialog(programId, request, false, 0);
        }
    }
}
