/*
 * Element formatter that casts each element to String. A null element stays null and a non-String
 * element throws ClassCastException.
 */
package app.api.request;

import app.util.format.CollectionFormatter;

public final class StringConverter implements CollectionFormatter.ElementFormatter {
    public static final StringConverter STRING_CONVERTER = new StringConverter();

    @Override
    public final String format(Object obj) {
        return (String) obj;
    }
}
