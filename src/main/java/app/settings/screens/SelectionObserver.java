/*
 * Reacts to a (position, confirmed) pair from the age-rating screen. A confirmed pick applies the
 * rating at that position, the confirmed flag is stored as pinRequired, and the list is refreshed
 * in every case.
 */
package app.settings.screens;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import java.util.Objects;

public final class SelectionObserver implements Observer {
    public final AgeRatingFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        AgeRatingFragment ageRatingFragment = this.fragment;
        Pair pair = (Pair) obj;
        Objects.requireNonNull(ageRatingFragment);
        Integer position = (Integer) pair.first;
        Boolean confirmed = (Boolean) pair.second;
        // The rating is applied only when both values are non-null and confirmed is true. For
        // example, (2, true) applies ratings[2], while (2, false) and (null, true) apply nothing.
        if (!(position == null || confirmed == null || !confirmed.booleanValue())) {
            ageRatingFragment.applyRating(ageRatingFragment.ratings.get(position), position);
        }
        // A null flag leaves pinRequired unchanged. Items are refreshed even when nothing was
        // applied.
        if (confirmed != null) {
            ageRatingFragment.pinRequired = confirmed;
        }
        ageRatingFragment.refreshItems();
    }

    public SelectionObserver(AgeRatingFragment fragment) {
        this.fragment = fragment;
    }
}
