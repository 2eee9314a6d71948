/*
 * Base for rows limited by a start and an end time. Both values are set once and then decide the
 * row's bucket, its title and its sameness check. A pair of -1 values marks a row with no limits.
 * Subclasses supply the display name, and the subscription passed up is always null.
 */
package app.catalog.list.item;

import androidx.annotation.NonNull;

import app.catalog.MenuCategory;
import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import list.slots.EndOnlySlots;
import list.slots.PassthroughItems;
import list.slots.SlotItemProvider;
import app.init.RealmHelpers;

public abstract class DateCategory extends TvCategory {

    private final long startDate;
    private final long endDate;

    public DateCategory(MenuCategory category, String categoryType, final long startDate, final long endDate) {
        super(category, categoryType, null);
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public long getStartDate() {
        return startDate;
    }

    /**
     * Only the exact pair -1 and -1 counts, so a row with just one bound set to -1 is still
     * treated as bounded.
     */
    public boolean isUnbounded() {
        return startDate == -1 && endDate == -1;
    }

    /**
     * Recording types always pass items through. Other types pass through only when unbounded and
     * otherwise get end-only slots, so a row with bounds 0 and 0 gets EndOnlySlots.
     */
    @Override
    public SlotItemProvider<AssetUI> createBucket() {
        switch (getCategoryType()) {
            case "RECORDING_RECORDING":
            case "RECORDING_UNWATCHED":
            case "RECORDING_SCHEDULED":
            case "RECORDING_GENRE":
                return PassthroughItems.INSTANCE;
            default:
                return isUnbounded() ? PassthroughItems.INSTANCE : new EndOnlySlots(this);
        }
    }

    /**
     * For bounds 100 and 200 this gives 100-200. Because TvCategory.equals and hashCode compare
     * getTitle, date rows with equal bounds are equal there.
     */
    @Override
    public String getTitle() {
        return startDate + "-" + endDate;
    }

    @NonNull
    @Override
    public String toString() {
        return RealmHelpers.createBuilder("MyTvDateCategoryUI{id=").append(getTitle())
                .append(", startDate=").append(startDate)
                .append(", endDate=").append(endDate).append('}').toString();
    }

    @Override
    public boolean isSameAs(final Category other) {
        // Against another date row, both the start and end values are compared.
        if (other instanceof DateCategory)
            return startDate == ((DateCategory) other).startDate
                    && endDate == ((DateCategory) other).endDate;
        return super.isSameAs(other);
    }

    public DateCategory(@NonNull final DateCategory other) {
        super(other);
        startDate = other.startDate;
        endDate = other.endDate;
    }
}
