/*
 * Identifies a series by recording, series and boxed, nullable season number.
 */
package app.catalog;

public class SeriesInfo extends Item {
    public String recordingId;
    public String seriesId;
    public String seriesName;
    public Integer seasonNumber;

    public int epgChannelId;
}
