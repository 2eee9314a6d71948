/*
 * A single shared CollectionJoiner formatter that returns every element as the same String object
 * it was given.
 */
package app.mytv.recordings;

import app.util.text.CollectionJoiner;

// Formats a string as itself.
public final class StringPassThroughMapper implements CollectionJoiner.Formatter
{
    public static final StringPassThroughMapper INSTANCE;

    static {
        INSTANCE = new StringPassThroughMapper();
    }

    @Override
    public final String format(final Object o)
    {
        // Elements that are not Strings throw ClassCastException, and a null element comes back as
        // null.
        final String s = (String) o;
        return s;
    }
}
