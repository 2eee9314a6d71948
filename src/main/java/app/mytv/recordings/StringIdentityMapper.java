/*
 * A single shared formatter for CollectionJoiner that returns each element cast to String,
 * unchanged.
 */
package app.mytv.recordings;

import app.util.text.CollectionJoiner;

// Formats a string as itself.
public final class StringIdentityMapper implements CollectionJoiner.Formatter
{
    public static final StringIdentityMapper INSTANCE;

    static {
        INSTANCE = new StringIdentityMapper();
    }

    @Override
    public final String format(final Object o)
    {
        // A non-String element throws ClassCastException, and null is returned as null.
        final String s = (String) o;
        return s;
    }
}
