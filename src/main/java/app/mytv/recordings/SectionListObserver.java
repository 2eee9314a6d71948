/*
 * Each list of categories emitted by the observed data is passed straight to the fragment's
 * populateRows.
 */
package app.mytv.recordings;

import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Objects;

// Populates the rows from the observed categories.
public final class SectionListObserver implements Observer
{
    public final MyTvHomeFragment fragment;

    @Override
    public final void onChanged(final Object o)
    {
        final MyTvHomeFragment fragment = this.fragment;
        // A non-List value throws ClassCastException here, and a null list throws
        // NullPointerException at the size call below, before populateRows.
        final List populateRows = (List) o;
        Objects.requireNonNull(fragment);
        populateRows.size();
        fragment.populateRows(populateRows);
    }

    public SectionListObserver(final MyTvHomeFragment fragment)
    {
        this.fragment = fragment;
    }
}
