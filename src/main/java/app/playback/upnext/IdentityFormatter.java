/*
 * Formatter for CollectionJoiner that returns each item cast to String; a non-String item throws
 * ClassCastException.
 */
package app.playback.upnext;

import app.util.text.CollectionJoiner;

public final class IdentityFormatter implements CollectionJoiner.Formatter {
    public static final IdentityFormatter INSTANCE = new IdentityFormatter();

    @Override
    public final String format(Object item) {
        String text = (String)item;
        return text;
    }
}
