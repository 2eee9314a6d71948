/*
 * Record of one watched asset for a profile, with playback position; timestamp and
 * networkTimestamp both stay -1 until assigned.
 */
package app.catalog;

import java.util.List;

public class WatchHistoryEntry extends BaseModel {

    public ContentItem asset;

    public String mediaId;

    public String profileId;

    public List<String> subscriptionIDs;

    public ProductType watchMode;

    public long position;

    public long timestamp = -1;

    public long networkTimestamp = -1;


}
