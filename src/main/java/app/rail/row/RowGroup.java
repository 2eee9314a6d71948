/*
 * Pairs a RailRow with a list of names and takes its title from the row's category, giving an
 * empty string when there is none; rows remains null until it is assigned.
 */
package app.rail.row;

import app.catalog.list.AssetUI;

import java.util.List;

public class RowGroup {
    public final RailRow railRow;
    public final List<String> names;
    public List<AssetUI> rows;

    public RowGroup(RailRow railRow, List<String> names) {
        this.railRow = railRow;
        this.names = names;
    }

    public String getTitle() {
        return railRow.getCategoryTitle();
    }
}
