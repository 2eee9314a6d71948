/*
 * Forwards each emission, cast to LoadedBadgesEvent, to the fragment's onRowDataChanged; any other
 * value type throws ClassCastException.
 */
package app.recordings.rail;

import androidx.lifecycle.Observer;

import app.event.LoadedBadgesEvent;

public final class ScheduleEventObserver implements Observer {
    public final BaseRecordingsRailFragment fragment;

    public ScheduleEventObserver(BaseRecordingsRailFragment baseRecordingsRailFragment) {
        this.fragment = baseRecordingsRailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        this.fragment.onRowDataChanged((LoadedBadgesEvent) obj);
    }
}
