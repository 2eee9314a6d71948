/*
 * Image list item with an added label, built through the four-field ImageItem constructor, so
 * extra stays null.
 */
package app.account;

import android.graphics.Bitmap;

public class NamedImageItem extends ImageItem {

    public String label;
    public NamedImageItem(String label, Bitmap bitmap, boolean selected, String title1, String title2) {
        super(bitmap, selected, title1, title2);
        this.label = null;
        this.label = label;
    }
}
