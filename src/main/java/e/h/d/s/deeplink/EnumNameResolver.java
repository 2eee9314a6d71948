/*
 * Formats PlaybackAllowance values for CollectionJoiner with each enum's toString. DEFAULT is a
 * shared instance that holds no state.
 */
package e.h.d.s.deeplink;

import app.settings.FeatureToggles;
import app.util.text.CollectionJoiner;

public final class EnumNameResolver implements CollectionJoiner.Formatter {
    public static final EnumNameResolver DEFAULT = new EnumNameResolver();

    @Override // app.util.text.CollectionJoiner.Formatter
    public final String format(Object obj) {
        // Any other type fails the cast with a ClassCastException.
        Enum value = (FeatureToggles.PlaybackAllowance) obj;
        return value.toString();
    }
}
