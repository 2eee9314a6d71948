/*
 * Each LoadedBadgesEvent emitted by the observed data goes straight to the fragment's
 * onRowDataChanged, so the fragment can update the row item that the event refers to.
 */
package app.mytv.recordings;

import androidx.lifecycle.Observer;

import app.event.LoadedBadgesEvent;
import app.browse.listeners.BaseRowFragment;

// Refreshes the row item whose badges were loaded.
public final class DetailsObserver implements Observer
{
    public final MyTvHomeFragment fragment;

    @Override
    public final void onChanged(final Object o)
    {
        final BaseRowFragment fragment = this.fragment;
        // A value of any other type throws ClassCastException.
        final LoadedBadgesEvent notifyRowItemChanged = (LoadedBadgesEvent) o;
        fragment.onRowDataChanged(notifyRowItemChanged);
    }

    public DetailsObserver(final MyTvHomeFragment fragment)
    {
        this.fragment = fragment;
    }
}
