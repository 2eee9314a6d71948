package app.notification.pin;

import androidx.core.util.Pair;

import com.calmetra.vodafonetv.repository.HouseholdRepository;
import com.calmetra.vodafonetv.viewmodel.notification.NotificationViewModel;
import io.reactivex.functions.Consumer;

/**
 * Converts the household state to a Boolean, caches it in the repository and
 * posts a pair of (state, changed compared to the last known state).
 */
public final class HouseholdStateConsumer implements Consumer {
    public final NotificationViewModel viewModel;

    public HouseholdStateConsumer(NotificationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        NotificationViewModel model = this.viewModel;
        HouseholdRepository.TriState triState = (HouseholdRepository.TriState) o;
        Boolean prevState = model.repository.lastKnownValue;
        Boolean boolState = HouseholdRepository.triStateToBoolean(triState);
        // Counts as changed when no state was cached yet, so the first known state is reported as
        // a change.
        boolean stateChanged = prevState == null || prevState != boolState;
        // A tri-state that maps to null leaves the cache as it is and posts nothing.
        if (boolState != null) {
            // Cached before posting, so the next emission is compared against this value.
            model.repository.lastKnownValue = boolState;
            model.gdprStatusLiveData.postValue(Pair.create(boolState, Boolean.valueOf(stateChanged)));
        }
    }
}
