/*
 * Orders rail rows in ascending order of the order value the lineup fragment gives each row.
 */
package app.syretia;

import app.rail.row.RailRow;

import java.util.Comparator;

public final class RowComparator implements Comparator {
    public final /* synthetic */ SyreTiaFragment lineup;

    public /* synthetic */ RowComparator(SyreTiaFragment syreTiaFragment) {
        this.lineup = syreTiaFragment;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        SyreTiaFragment lineupFragment = this.lineup;
        RailRow row1 = (RailRow) obj;
        RailRow row2 = (RailRow) obj2;
        // The difference gives the sign the sort needs. For orders 2 and 5 the result is -3, so
        // row1 sorts first; equal orders compare as 0.
        return lineupFragment.getRowOrder(row1) - lineupFragment.getRowOrder(row2);
    }
}
