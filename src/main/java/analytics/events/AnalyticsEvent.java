/*
 * Mutable record of one analytics event: a timestamp, the action, the session, plus a broad set of
 * public optional fields that callers fill in as the action requires. Only purchases starts
 * non-null, as an empty list, so it can be appended to at once. Every other reference field starts
 * null, so readers must null-check any field the producing code may not have set.
 */
package analytics.events;

import com.calmetra.remotesdk.model.CompanionDevice;

import analytics.events.model.Action;
import analytics.events.model.ContentType;

import app.catalog.BaseModel;
import app.catalog.Channel;
import app.catalog.ContentItem;
import app.catalog.ItemPrice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AnalyticsEvent extends BaseModel {

    public long timestamp;
    public Action action;
    public SessionInfo session;

    /**
     * Starts as an empty ArrayList, so callers can add items without creating the list first.
     */
    public List<ContentItem> purchases = new ArrayList<>();
    public List<CompanionDevice> devicesList;
    /**
     * Boxed rather than int, so these start as null and stay null when no channel change was
     * recorded.
     */
    public Integer previousChannel;
    public Integer newChannel;
    /**
     * Boxed Long, so an unset position reads as null rather than 0.
     */
    public Long assetInitialPosition;
    public Long assetFinalPosition;
    public String actionNavigation;
    public BackgroundPlayerData backgroundPlayerData;
    public String actionName;
    public String epgViewTimeInterval;
    public List<EpgPositionChannel> epgViewChannelInterval;
    public String launchButton;
    public String errorCode;
    public String buttonName;
    public String relativePosition;
    public String newValue;
    public String prevValue;
    public String localeSelectedTag;
    public String rateFeedback;
    public String rateApp;
    public HashMap<String, List<ContentItem>> searchResult;
    public ItemPrice itemPrice;
    // recording
    public String recordingId;
    /**
     * Boxed Boolean, so it has three states: true, false, or null when never set.
     */
    public Boolean isDownload;
    // query id
    public String queryID;
    // query string
    public String queryString;
    // epg filter navigation
    public String epgFilterNavigation;
    // epg day navigation
    public String epgDayNavigation;
    // epg time navigation
    public String epgTimeNavigation;
    // nav path
    public String navPath;

    //Event Data
    public Channel mChannel;
    public ContentItem mAsset;
    public ContentType contentType;

    public String targetDeviceID;
    public String targetDeviceName;
    public String targetDeviceIP;
}
