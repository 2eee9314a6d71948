/*
 * Passes each LoadedBadgesEvent from the view model's rows stream to the recordings fragment's
 * onRowDataChanged. A payload of another type fails the cast.
 */
package app.mytv.recordings.category;

import androidx.lifecycle.Observer;

import app.event.LoadedBadgesEvent;
import app.browse.listeners.BaseRowFragment;

public final class RecordingsCategoryObserver implements Observer {
    public final RecordingsCategoryFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        BaseRowFragment fragment = this.fragment;
        LoadedBadgesEvent event = (LoadedBadgesEvent) obj;
        fragment.onRowDataChanged(event);
    }

    public RecordingsCategoryObserver(RecordingsCategoryFragment fragment) {
        this.fragment = fragment;
    }
}
