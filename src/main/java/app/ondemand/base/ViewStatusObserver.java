/*
 * Does the same forwarding as StatusObserver but for OnDemandFragment: each emitted value is cast
 * to LoadedBadgesEvent and handed to onRowDataChanged, so a value of another type throws
 * ClassCastException.
 */
package app.ondemand.base;

import androidx.lifecycle.Observer;

import app.event.LoadedBadgesEvent;

/**
 * Forwards the received badge events to the fragment.
 */
public final class ViewStatusObserver implements Observer {

    private final OnDemandFragment fragment;
    public ViewStatusObserver(OnDemandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        OnDemandFragment fragment = this.fragment;
        LoadedBadgesEvent badgesEvent = (LoadedBadgesEvent) o;

        fragment.onRowDataChanged(badgesEvent);
    }
}
