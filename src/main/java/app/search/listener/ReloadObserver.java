/*
 * Clears every row of the owning search callback each time the observed value changes, whatever
 * string is delivered.
 */
package app.search.listener;

import androidx.lifecycle.Observer;

import app.browse.listeners.BaseRowFragment;

public final class ReloadObserver implements Observer {
    public final CardCallback owner;

    public ReloadObserver(CardCallback cardCallback) {
        this.owner = cardCallback;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseRowFragment baseRowFragment = this.owner;
        String str = (String) obj;
        baseRowFragment.clearRows();
    }
}
