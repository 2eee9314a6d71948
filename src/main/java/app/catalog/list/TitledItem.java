/*
 * A filler list item with a fixed title. It passes the description, image, button and link
 * resources to the parent and returns the title from getTitle.
 */
package app.catalog.list;

import androidx.annotation.StringRes;

public class TitledItem extends FillerAssetUI {

    public final String title;

    public TitledItem(String title, String description, @StringRes int imageResource, @StringRes int buttonText, @StringRes int linkText) {
        super(description, imageResource, buttonText, linkText);
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
