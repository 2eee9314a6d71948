/*
 * Describes a stored channel record whose fields are written through setters, often as plain
 * strings, and read back through parse methods that return typed values. These include ChannelType
 * lists, stream and picture maps keyed by quality or image type, a rating map and a MenuItem type.
 * Most setters have a matching parse method. The record also holds a BaseContentRealm with its own
 * getter and setter.
 */
package app.data.realm.mapper;

import com.calmetra.vodafonetv.lib.realm.model.BaseContentRealm;

import app.catalog.AssetFile;
import app.catalog.ChannelType;
import app.catalog.ImageType;
import app.catalog.MenuItem;
import app.catalog.Picture;
import app.catalog.RatingType;
import app.catalog.VideoQuality;

import java.util.List;
import java.util.Map;

public interface ChannelContent {

    void setTypes(String types);

    void setGenres(String genres);

    void setRecordable(boolean isRecordable);

    void setStreams(String streams);

    /**
     * The cache date can be written here, but this interface has no parse method that reads it
     * back.
     */
    void setCacheDate(long cacheDate);

    void setPictures(String pictures);

    void setSubscribed(boolean isSubscribed);

    void setSubscriptionId(String subscriptionId);

    void setEpgId(int epgId);

    void setNumber(int number);

    void setSortable(boolean isSortable);

    void setName(String name);

    void setHideUnsubscribed(boolean isHidden);

    void setStartPadding(String startPadding);

    void setEndPadding(String endPadding);

    void setRadio(boolean isRadio);

    void setProvider(String name);

    void setSource(String source);

    void setSubscriptionApp(String subscriptionApp);

    void setExclusionGroup(String exclusionGroup);

    void setInclusionGroup(String inclusionGroup);

    void setRatings(String ratings);

    void setPostSubscriptionApp(String postSubscriptionApp);

    void setId(int id);

    BaseContentRealm getBaseContent();

    void setBaseContent(BaseContentRealm baseContentRealm);

    List<ChannelType> parseTypes();

    List<String> parseGenres();

    boolean parseIsRecordable();

    Map<VideoQuality, List<AssetFile>> parseStreams();

    Map<ImageType, List<Picture>> parsePictures();

    boolean parseIsSubscribed();

    String parseSubscriptionId();

    int parseEpgId();

    int parseNumber();

    boolean parseIsSortable();

    String parseName();

    boolean parseHideUnsubscribed();

    String parseStartPadding();

    String parseEndPadding();

    boolean parseIsRadio();

    String parseProvider();

    /**
     * The source goes in through setSource as a String but comes back here as a
     * MenuItem.MenuItemType.
     */
    MenuItem.MenuItemType parseSource();

    String parseSubscriptionApp();

    String parseExclusionGroup();

    String parseInclusionGroup();

    Map<RatingType, String> parseRatings();

    String parsePostSubscriptionApp();

    int parseId();
}
