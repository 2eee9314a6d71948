/*
 * Stops the rating timer on each reset event by calling updateTimer(false) on the static
 * RatingManager instance rather than on the owner field.
 */
package app.access.control;

import app.account.ResetEvent;

/** Consumer used to stop the rating timer. */
public final class ResetConsumer implements io.reactivex.functions.Consumer {

    public final RatingManager owner;

    public ResetConsumer(RatingManager owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object event) {
        ResetEvent ignored = (ResetEvent) event;
        RatingManager instance = RatingManager.instance;
        // Nothing happens while no instance exists.
        if (instance != null) {
            instance.updateTimer(false);
        }
    }
}
