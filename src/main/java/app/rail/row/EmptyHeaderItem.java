/*
 * Header item that keeps its name but always returns empty strings for both the content
 * description and the description.
 */
package app.rail.row;

public class EmptyHeaderItem extends BaseHeaderItem {
    public EmptyHeaderItem(String name) {
        super(name);
    }

    @Override
    public CharSequence getContentDescription() {
        return "";
    }

    @Override
    public CharSequence getDescription() {
        return "";
    }
}
