/*
 * Joiner formatter that hands each element back cast to String; null passes through and non-String
 * elements throw ClassCastException.
 */
package app.programme.button;

import app.util.text.CollectionJoiner;

public final class StringCaster implements CollectionJoiner.Formatter {
    public static final StringCaster INSTANCE = new StringCaster();

    @Override
    public final String format(Object obj) {
        return (String) obj;
    }
}
