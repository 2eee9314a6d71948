/*
 * List item with an optional bitmap, a title, a subtitle, a selected flag and an optional extra
 * string.
 */
package app.account;

import android.graphics.Bitmap;

public class ImageItem {
    public Bitmap bitmap;
    public String extra;
    public String subtitle;
    public boolean selected;
    public String title;

    public ImageItem(Bitmap bitmap, boolean selected, String title, String subtitle) {
        this.bitmap = bitmap;
        this.selected = selected;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * This is the only constructor that sets extra; the others leave it null.
     */
    public ImageItem(Bitmap iconBitmap, boolean isOpen, String s, String s1, String groupName) {
				this.bitmap = iconBitmap;
                this.selected = isOpen;
                this.title = s;
                this.subtitle = s1;
                this.extra = groupName;
	}

	/**
	 * Text-only variant: bitmap and extra both stay null.
	 */
	public ImageItem(boolean selected, String title, String subtitle) {
        this.selected = selected;
        this.title = title;
        this.subtitle = subtitle;
    }
}
