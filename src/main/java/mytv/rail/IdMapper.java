/*
 * Formatter that returns each value cast to String; non-strings throw ClassCastException.
 */
package mytv.rail;

import app.util.text.CollectionJoiner;

public final class IdMapper implements CollectionJoiner.Formatter {
    public static final IdMapper INSTANCE = new IdMapper();

    @Override
    public final String format(Object value) {
        return (String) value;
    }
}
