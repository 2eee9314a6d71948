/*
 * Formatter that returns each value cast to String; a null value gives null.
 */
package mytv.rail;

import app.util.text.CollectionJoiner;

public final class TitleMapper implements CollectionJoiner.Formatter {
    public static final TitleMapper INSTANCE = new TitleMapper();

    @Override
    public final String format(Object value) {
        return (String) value;
    }
}
