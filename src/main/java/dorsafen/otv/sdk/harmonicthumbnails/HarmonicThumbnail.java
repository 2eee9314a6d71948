/*
 * Holds one thumbnail entry: start and end times in milliseconds, the image URL, and the region
 * text found after "#xywh=". The region is null when the cue has none.
 */
package dorsafen.otv.sdk.harmonicthumbnails;

public class HarmonicThumbnail {
    public long startTime;
    private long endTime;
    private String thumbnailUrl;
    private String location;
    public HarmonicThumbnail(long startTime, long endTime, String AbsoluteUrl, String location) {
        this.startTime= startTime;
        this.endTime=endTime;
        this.thumbnailUrl=AbsoluteUrl;
        this.location =location;

    }

    public long endTime() {
        return endTime;
    }
    public String getLocation() {return location;}

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public long startTime() { return startTime; }
}
