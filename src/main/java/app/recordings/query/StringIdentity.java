/*
 * Element formatter that returns each element cast to String; a non-String element throws
 * ClassCastException.
 */
package app.recordings.query;

import app.util.format.CollectionFormatter;

public final class StringIdentity implements CollectionFormatter.ElementFormatter {
    public static final StringIdentity INSTANCE = new StringIdentity();

    @Override
    public final String format(Object obj) {
        return (String) obj;
    }
}
