/*
 * Relays LoadedBadgesEvent emissions from a LiveData to the SyreTiaFragment's onRowDataChanged.
 */
package app.syretia;

import androidx.lifecycle.Observer;

import app.event.LoadedBadgesEvent;

public final class LineupStateObserver implements Observer {
    public final /* synthetic */ SyreTiaFragment presenter;

    public /* synthetic */ LineupStateObserver(SyreTiaFragment syreTiaFragment) {
        this.presenter = syreTiaFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SyreTiaFragment fragment = this.presenter;
        LoadedBadgesEvent event = (LoadedBadgesEvent) obj;
        // Loaded badges rebind the items of the event's rail.
        if (event != null && event.category != null) {
            // A null event, or one whose category is null, is dropped. onRowDataChanged therefore
            // never receives an event without a category.
            fragment.onRowDataChanged(event);
        }
    }
}
