/*
 * Observer for the language fragment that ignores the emitted value and redraws the fragment's
 * items, so rows rebuild from current state.
 */
package app.settings.screens;

import androidx.lifecycle.Observer;

/** Refreshes the items when the locale changes. */
public final class LocaleChangeObserver implements Observer {
    public final SystemLanguageFragment owner;

    public LocaleChangeObserver(SystemLanguageFragment ownerRef) {
        owner = ownerRef;
    }

    @Override
    public final void onChanged(Object locale) {
        owner.refreshItems();
    }
}
