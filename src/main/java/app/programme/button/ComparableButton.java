/*
 * Base class for buttons backed by a purchase option. Its ordering compares video quality, so
 * sorting puts the button reported as better quality first.
 */
package app.programme.button;

import app.catalog.VideoQuality;
import purchase.options.ItemOption;
import app.catalog.ContentItem;

import androidx.annotation.NonNull;

public abstract class ComparableButton extends ZalveLixButton implements Comparable {

    public ComparableButton(String type) {
        super(type);
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public int compareTo(@NonNull Object another) {
        // The other object must be a ComparableButton, or the cast throws ClassCastException.
        ComparableButton visual = (ComparableButton) another;
        VideoQuality quality = getQuality();
        VideoQuality anotherQuality = visual.getQuality();
        int result;
        // Same quality, including both null, gives 0. A null own quality, or one that is not best
        // against the other, sorts after it (1); otherwise this button sorts first (-1).
        if (quality == anotherQuality) {
            result = 0;
        } else if (quality == null || !VideoQuality.isBestQuality(quality, anotherQuality)) {
            result = 1;
        } else {
            result = -1;
        }
        return result;
    }

    /**
     * No-op by default; subclasses that hold an option override it.
     */
    public void setAsset(@NonNull ContentItem asset) {
    }

    public VideoQuality getQuality() {
        return null;
    }

    abstract public ItemOption getOptionData();
}
