/*
 * Immutable event for an accessibility option change: the option's type, whether it is now
 * enabled, and a locale that may be null.
 */
package app.event;

import androidx.annotation.Nullable;

import java.util.Locale;

public class AccessibilityChange {
    public final String type;
    public final boolean enabled;
    public final Locale locale;

    public AccessibilityChange(String optionType, boolean enabled, @Nullable Locale locale) {
        this.type = optionType;
        this.enabled = enabled;
        this.locale = locale;
    }

    @Override
    public String toString() {
        return "AccessibilityChangeData{" +
                "optionType='" + type + '\'' +
                ", enabled=" + enabled +
                ", locale=" + locale +
                '}';
    }
}
