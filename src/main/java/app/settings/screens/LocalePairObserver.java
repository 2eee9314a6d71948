package app.settings.screens;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import app.onboarding.AppEventBus;
import app.settings.ui.SettingsCategoryUi;

import java.util.Locale;

/** Applies a confirmed locale change and clears the pending language state. */
public final class LocalePairObserver implements Observer {
    public final SystemLanguageFragment owner;

    public LocalePairObserver(SystemLanguageFragment ownerRef) {
        owner = ownerRef;
    }

    @Override
    public final void onChanged(Object result) {
        Pair pair = (Pair) result;
        if (pair != null) {
            Object first = pair.first;
            // Only a true first element with a non-null locale updates the category and posts
            // localeChanges.
            if (first != null && (Boolean) first && pair.second != null) {
                owner.updateRowHeader(new SettingsCategoryUi(owner.category.getTitle(), owner.getActionTitle()));
                Locale second = (Locale) pair.second;
                AppEventBus.localeChanges.onNext(second);
            }
        }
        // The pending state is cleared on every emission, success or not, so loading always ends.
        owner.pendingLocale = null;
        owner.hasPendingChange = false;
        owner.setHeaderVisible(false);
    }
}
