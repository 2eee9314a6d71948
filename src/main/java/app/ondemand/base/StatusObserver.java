/*
 * Casts each emitted value to LoadedBadgesEvent and passes it to the rails fragment's
 * onRowDataChanged; a value of any other type throws ClassCastException.
 */
package app.ondemand.base;

import androidx.lifecycle.Observer;

import app.event.LoadedBadgesEvent;

/**
 * Forwards the received badge events to the fragment.
 */
public final class StatusObserver implements Observer {
    private final OnDemandRailsFragment fragment;

    public StatusObserver(OnDemandRailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        fragment.onRowDataChanged((LoadedBadgesEvent) o);
    }
}
