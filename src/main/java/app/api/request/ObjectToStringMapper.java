/*
 * Element formatter that casts each element to String; a non-String element throws
 * ClassCastException and null passes through as null.
 */
package app.api.request;

import app.util.format.CollectionFormatter;

public final class ObjectToStringMapper
        implements CollectionFormatter.ElementFormatter {
    @Override
    public final String format(Object param) {
        return (String) param;
    }

    public static final ObjectToStringMapper INSTANCE = new ObjectToStringMapper();
}
