/*
 * Records one cached program lookup: the channel, the start date it covered, when it was cached,
 * whether it had results, and the time zone used.
 */
package app.catalog;

public class ProgramCache {
    public int channelId;
    public int startDate;
    public long cacheDate;
    public boolean hasResults;
    public String timeZone;

    public ProgramCache(int channelId, int startDate, long cacheDate, boolean hasResults, String timeZone) {
        this.channelId = channelId;
        this.startDate = startDate;
        this.cacheDate = cacheDate;
        this.hasResults = hasResults;
        this.timeZone = timeZone;
    }

    /**
     * Prints all five fields in declaration order.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ProgramCache{channelId=");
        builder.append(this.channelId);
        builder.append(", startDate=");
        builder.append(this.startDate);
        builder.append(", cacheDate=");
        builder.append(this.cacheDate);
        builder.append(", hasResults=");
        builder.append(this.hasResults);
        builder.append(", timeZone=");
        builder.append(this.timeZone);
        builder.append('}');
        return builder.toString();
    }
}
