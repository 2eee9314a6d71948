/*
 * Posts a subtitle accessibility change when the subtitle locale changes, with the flag set to
 * whether a locale is present, then redraws the subtitles items.
 */
package app.settings.screens;

import androidx.lifecycle.Observer;

import java.util.Locale;

import app.event.AccessibilityChange;

public final class LocaleObserver implements Observer {
    public final SubtitlesFragment viewModel;

    public LocaleObserver(SubtitlesFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override public final void onChanged(Object p1) {
        Locale locale = (Locale) p1;

        SubtitlesFragment owner = viewModel;
        owner.lifecycleHelper.postAccessibilityChange(new AccessibilityChange("SUBTITLE", locale != null, locale));
        owner.refreshItems();
    }
}
