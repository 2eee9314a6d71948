package app.tlm.menu;

import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;
import io.reactivex.functions.Consumer;

/**
 * Clears the view model state and, when resumed, resets the profile event.
 */
public final class ResumeConsumer implements Consumer<Boolean> {
    public final TopLevelMenuActivity activity;

    /**
     * Constructor
     *
     * @param activity the activity to wrap.
     */
    public ResumeConsumer(final TopLevelMenuActivity activity) {
        this.activity = activity;
    }

    /**
     * The Boolean value is not read; view model state is always cleared, and the profile event is
     * reset only while the activity is resumed.
     */
    @Override
    public void accept(final Boolean isLegacy) {
        activity.clearViewModelState();
        if (activity.resumed) {
            activity.menuViewModel.openProfileEvent.postValue(null);
        }
    }
}
