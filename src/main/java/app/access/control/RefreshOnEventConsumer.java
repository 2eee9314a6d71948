package app.access.control;

import app.remote.response.kaltura.PropertiesResponse;

/** Consumer used to request the rating pop up. */
public final class RefreshOnEventConsumer implements io.reactivex.functions.Consumer {

    public static final RefreshOnEventConsumer INSTANCE = new RefreshOnEventConsumer();

    /** Loads the rating pop up when the received response and the rating manager enable it. */
    @Override
    public void accept(Object event) {
        PropertiesResponse response = (PropertiesResponse) event;

        // Both the response flag and the static RatingManager.enabled must be true. Otherwise the
        // event is ignored.
        if (response.success && RatingManager.enabled) {
            RatingManager.getInstance().loadRatingPopUp();
        }
    }
}
