/*
 * Posts the captured load data to pendingPrograms whenever any value arrives, ignoring the value
 * itself. This marks that particular load as pending for the view model's observers.
 */
package app.tvguide.callbacks;

import com.calmetra.vodafonetv.viewmodel.tvguide.TVGuideViewModel;

import io.reactivex.functions.Consumer;

public final class ShowLoadingObserver implements Consumer {
    public final TVGuideViewModel viewModel;
    public final TVGuideViewModel.ProgramsLoadedData state;

    public ShowLoadingObserver(TVGuideViewModel tVGuideViewModel, TVGuideViewModel.ProgramsLoadedData programsloadeddata) {
        this.viewModel = tVGuideViewModel;
        this.state = programsloadeddata;
    }

    @Override
    public final void accept(Object obj) {
        TVGuideViewModel tVGuideViewModel = this.viewModel;
        tVGuideViewModel.pendingPrograms.postValue(this.state);
    }
}
