/*
 * Header item that carries only a title and adds nothing to BaseHeaderItem.
 */
package app.rail.row;

public class TitleHeaderItem extends BaseHeaderItem {
    public TitleHeaderItem(String name) {
        super(name);
    }
}
