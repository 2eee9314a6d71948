/*
 * A shared singleton formatter that casts each element to String. A null element stays null, and a
 * non-String element throws ClassCastException.
 */
package app.api.request;

import app.util.format.CollectionFormatter;

public final class StringElementFormatter implements CollectionFormatter.ElementFormatter {

    public static final StringElementFormatter INSTANCE = new StringElementFormatter();

    @Override
    public final String format(Object element) {
        return (String) element;
    }
}
