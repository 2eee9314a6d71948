/*
 * Marks the settings rail for a refresh whenever a locale change is emitted. The emitted locale
 * itself is not used; only the fact that a change arrived matters.
 */
package app.settings.screens;

import java.util.Locale;

public final class LocaleChangeConsumer implements io.reactivex.functions.Consumer {
    public final SettingsRailFragment fragment;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        SettingsRailFragment settingsRailFragment = this.fragment;
        Locale locale = (Locale) obj;
        settingsRailFragment.needsRefresh = true;
    }

    public LocaleChangeConsumer(SettingsRailFragment fragment) {
        this.fragment = fragment;
    }
}
