/*
 * Joiner formatter returning each element cast to String; nulls pass through while non-String
 * values throw ClassCastException.
 */
package app.programme.button;

import app.util.text.CollectionJoiner;

public final class StringCasterC implements CollectionJoiner.Formatter {
    public static final StringCasterC INSTANCE = new StringCasterC();

    @Override
    public final String format(Object obj) {
        return (String) obj;
    }
}
