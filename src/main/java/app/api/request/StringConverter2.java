/*
 * Element formatter that returns each element cast to String, so a non-String element throws
 * ClassCastException. instance is a shared singleton.
 */
package app.api.request;

import app.util.format.CollectionFormatter.ElementFormatter;

public final class StringConverter2 implements ElementFormatter {
    public static final StringConverter2 instance = new StringConverter2();

    @Override
    public final String format(Object obj) {
        return (String) obj;
    }
}
