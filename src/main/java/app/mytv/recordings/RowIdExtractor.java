/*
 * Formatter for joining rail rows: each row becomes its category title, and a null row becomes
 * "-".
 */
package app.mytv.recordings;

import app.util.text.CollectionJoiner;
import app.rail.row.RailRow;

public final class RowIdExtractor implements CollectionJoiner.Formatter {
    public static final RowIdExtractor INSTANCE = new RowIdExtractor();

    @Override
    public final String format(Object obj) {
        RailRow row = (RailRow) obj;
        return row != null ? row.getCategoryTitle() : "-";
    }
}
