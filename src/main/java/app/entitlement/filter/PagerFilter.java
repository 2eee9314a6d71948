/*
 * Paging filter with a page size and a page index, tagged with a fixed pager objectType string.
 */
package app.entitlement.filter;

import com.google.gson.annotations.SerializedName;

public class PagerFilter extends BaseFilter {

    @SerializedName("pageSize")
    private int pageSize;

    @SerializedName("pageIndex")
    private int pageIndex;

    /**
     * The no-arg form leaves size and index at 0 until the setters run.
     */
    public PagerFilter() {
        super("KalturaFilterPager");
    }

    @SuppressWarnings("unused")
    public int getPageIndex() {
        return pageIndex;
    }

    @SuppressWarnings("unused")
    public int getPageSize() {
        return pageSize;
    }

    // The server expects a one-based page index
    public void setPageIndex(int pageIndex) {
        // Example: setPageIndex(0) stores 1, so callers pass zero-based indexes and getPageIndex
        // returns the shifted value.
        this.pageIndex = pageIndex + 1;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @SuppressWarnings("unused")
    public PagerFilter(int pageSize, int pageIndex) {
        super("KalturaFilterPager");
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
    }
}
