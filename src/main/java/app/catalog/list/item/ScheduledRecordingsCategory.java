/*
 * Defines a scheduled-recordings row with no menu category and no subscription. It shows the
 * series text when its type string is exactly SERIES and the single-recording text otherwise, null
 * included.
 */
package app.catalog.list.item;

import androidx.annotation.NonNull;

import com.vodafone.vtv.atv.es.R;

import app.catalog.list.Category;
import app.image.loading.RailViewUtils;

public class ScheduledRecordingsCategory extends TvCategory {
    private final String type;

    public ScheduledRecordingsCategory(String categoryType, String type) {
        super(null, categoryType, null);
        this.type = type;
    }

    public boolean isSeries() {
        return "SERIES".equals(type);
    }

    @Override
    public Category copy() {
        return new ScheduledRecordingsCategory(this);
    }

    /**
     * The title is the localized name, so TvCategory.equals treats any two instances with the same
     * series flag as equal.
     */
    @Override
    public String getTitle() {
        return getName();
    }

    @Override
    public String getName() {
        return RailViewUtils.getString(isSeries() ? R.string.my_tv_category_series_scheduled_recordings : R.string.my_tv_category_single_scheduled_recordings);
    }

    public ScheduledRecordingsCategory(@NonNull final ScheduledRecordingsCategory other) {
        super(other);
        type = other.type;
    }
}
