package app.settings.screens;

import java.util.Locale;

/**
 * Any emitted locale marks the settings rail for a refresh; the value itself is ignored.
 */
public final class LocaleChangeConsumer implements g.a.u.c_2 {
    public final SettingsRailFragment fragment;

    @Override // g.a.u.c_2
    public final void accept(Object obj) {
        SettingsRailFragment settingsRailFragment = this.fragment;
        Locale locale = (Locale) obj;
        settingsRailFragment.needsRefresh = true;
    }

    public LocaleChangeConsumer(SettingsRailFragment fragment) {
        this.fragment = fragment;
    }
}
