/*
 * Formatter that turns a rail row into its category title, writing a dash for a null row.
 */
package mytv.rail;

import app.util.text.CollectionJoiner;
import app.rail.row.RailRow;

public final class ItemTitleMapper implements CollectionJoiner.Formatter {
    public static final ItemTitleMapper INSTANCE = new ItemTitleMapper();

    @Override
    public final String format(Object value) {
        RailRow railRow = (RailRow) value;
        return railRow != null ? railRow.getCategoryTitle() : "-";
    }
}
