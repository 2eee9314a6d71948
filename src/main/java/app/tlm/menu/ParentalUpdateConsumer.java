package app.tlm.menu;

import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;
import io.reactivex.functions.Consumer;

/**
 * Consumer signal to notify an update on the blocked contents.
 */
public final class ParentalUpdateConsumer implements Consumer<Boolean> {
    public final TopLevelMenuActivity activity;

    /**
     * Constructor
     *
     * @param activity the activity to wrap.
     */
    public ParentalUpdateConsumer(final TopLevelMenuActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing happens immediately: the update is only recorded as a pending action, whatever the
     * Boolean value, false included.
     */
    @Override
    public void accept(final Boolean updated) {
        // Queue the parental content update as a pending action.
        activity.pendingActions.add("PARENTAL_UPDATED");
    }
}
