/*
 * Abstract base for row headers that hands its name straight to Leanback's HeaderItem.
 */
package app.rail.row;

import androidx.leanback.widget.HeaderItem;

public abstract class BaseHeaderItem extends HeaderItem {
    public BaseHeaderItem(String name) {
        super(name);
    }
}
