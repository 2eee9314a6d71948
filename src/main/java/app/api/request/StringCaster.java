/*
 * Element formatter that casts each element to String: null stays null, and a non-String element
 * throws ClassCastException.
 */
package app.api.request;

import app.util.format.CollectionFormatter;

public final class StringCaster
        implements CollectionFormatter.ElementFormatter {

    @Override
    public final String format(Object param)
    {
        return (String) param;
    }

    public static final StringCaster INSTANCE = new StringCaster();
}
