/*
 * A channel category that also carries search filters: a date window and a duration range, stored
 * together in a FilterCriteria built by the constructor.
 */
package app.catalog;

public class FilteredSearch extends ChannelCategory {

    private FilterCriteria filterCriteria;

    public FilterCriteria getFilterCriteria() {
        return filterCriteria;
    }

    public FilteredSearch(String name, ChannelCategory.CategoryType categoryType, long fromDate, long toDate, int minDuration, int maxDuration) {
        super(name, categoryType);
        this.filterCriteria = new FilterCriteria(fromDate, toDate, minDuration, maxDuration);
    }

    /**
     * Plain holder; values are stored as given, with no check that fromDate precedes toDate or
     * that minDuration is below maxDuration.
     */
    public static class FilterCriteria {
        public long fromDate;
        public long toDate;
        public int minDuration;
        public int maxDuration;

        public FilterCriteria(long fromDate, long toDate, int minDuration, int maxDuration) {
            this.fromDate = fromDate;
            this.toDate = toDate;
            this.minDuration = minDuration;
            this.maxDuration = maxDuration;
        }
    }
}
