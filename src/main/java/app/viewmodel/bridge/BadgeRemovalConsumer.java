/*
 * Matches a finished ProgressTracker to the LoadedBadgesEvent stored in the view model's
 * badgeCache under the tracker's message key. It removes that entry and passes both objects to
 * onBadgesLoaded. A tracker with no cached entry, such as a second delivery for the same key, is
 * dropped, because the first removal already cleared the entry.
 */
package app.viewmodel.bridge;

import com.calmetra.vodafonetv.viewmodel.BadgeSupportViewModel;

import collection2.ProgressTracker;
import app.event.LoadedBadgesEvent;
import io.reactivex.functions.Consumer;

public final class BadgeRemovalConsumer implements Consumer {
    public final BadgeSupportViewModel viewModel;

    public BadgeRemovalConsumer(BadgeSupportViewModel badgeSupportViewModel) {
        this.viewModel = badgeSupportViewModel;
    }

    @Override
    public final void accept(Object obj) {
        BadgeSupportViewModel badgeSupportViewModel = this.viewModel;
        ProgressTracker tracker = (ProgressTracker) obj;
        LoadedBadgesEvent pendingEvent = (LoadedBadgesEvent) badgeSupportViewModel.badgeCache.remove(tracker.message);
        if (pendingEvent != null) {
            badgeSupportViewModel.onBadgesLoaded(pendingEvent, tracker);
        }
    }
}
