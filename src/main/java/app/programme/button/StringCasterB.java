/*
 * Joiner formatter casting each element to String, so null stays null and any non-String element
 * throws ClassCastException.
 */
package app.programme.button;

import app.util.text.CollectionJoiner;

public final class StringCasterB implements CollectionJoiner.Formatter {
    public static final StringCasterB INSTANCE = new StringCasterB();

    @Override
    public final String format(Object obj) {
        return (String) obj;
    }
}
