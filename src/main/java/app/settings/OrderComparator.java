/*
 * Orders ParentalValue objects ascending by either their rating value or their index value, a
 * choice fixed once when the comparator is constructed.
 */
package app.settings;

import app.catalog.ParentalValue;

import java.util.Comparator;

public final class OrderComparator implements Comparator<ParentalValue> {

    // true compares by rating, false by index
    public final boolean reversed;

    public OrderComparator(boolean reversed) {
        this.reversed = reversed;
    }

    @Override
    public final int compare(ParentalValue o1, ParentalValue o2) {
        return reversed ? o1.getRatingValue().compareTo(o2.getRatingValue()) : o1.getIndexValue().compareTo(o2.getIndexValue());
    }

}
