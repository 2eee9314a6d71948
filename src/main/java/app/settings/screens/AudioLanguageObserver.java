/*
 * Handles each value delivered to this observer by treating it as a Locale, wrapping it in an
 * AUDIO_LANGUAGE accessibility change, posting that change through the owning fragment's lifecycle
 * helper, and then refreshing the fragment's items; a non-Locale value throws on the cast.
 */
package app.settings.screens;

import androidx.lifecycle.Observer;

import java.util.Locale;

import app.event.AccessibilityChange;

public final class AudioLanguageObserver implements Observer {

    public final AudioLanguageFragment owner;

    public AudioLanguageObserver(AudioLanguageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        AudioLanguageFragment fragment = owner;
        Locale locale = (Locale) o;
        // A null locale is still posted, as a disabled change. Every emission posts another
        // change.
        boolean enabled = locale != null;
        AccessibilityChange change = new AccessibilityChange("AUDIO_LANGUAGE", enabled, locale);
        fragment.lifecycleHelper.postAccessibilityChange(change);
        fragment.refreshItems();
    }
}
