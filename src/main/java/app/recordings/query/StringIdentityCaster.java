package app.recordings.query;

import app.util.format.CollectionFormatter;

/**
 * Element formatter that returns each element cast to String; null stays null and a non-String
 * throws.
 */
public final class StringIdentityCaster implements CollectionFormatter.ElementFormatter {
    public static final StringIdentityCaster INSTANCE = new StringIdentityCaster();

    @Override
    public final String format(Object obj) {
        return (String) obj;
    }
}
