/*
 * Stores one channel as a Realm record and exposes its columns through the ChannelContent parse
 * methods, so the same Channel mapping code can read it. Converting to and from a Channel is
 * handed to the static ChannelRealm helpers, which receive this object and fill or read it through
 * the setters and parse methods. Collection values are held as encoded strings and decoded by
 * ContentCodec on each parse call, while scalar columns are returned as stored. Public accessors
 * go through the realmGet$/realmSet$ pairs, so a managed proxy can redirect them to the database.
 * Sortable and padding values are not stored: their setters do nothing and their parse methods
 * return fixed values.
 */
package com.calmetra.vodafonetv.lib.realm.model;

import app.migration.ContentCodec;
import app.catalog.Channel;
import app.catalog.VideoQuality;
import app.catalog.ImageType;
import app.catalog.ChannelType;
import app.catalog.Picture;
import app.catalog.AssetFile;
import app.catalog.RatingType;
import app.catalog.MenuItem;
import app.data.realm.mapper.ChannelContent;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;
import java.util.Map;

/**
 * Class that represents the realm object for channel asset
 */
@RealmClass
public class TopChannelRealm extends RealmObject
        implements ChannelContent, com_calmetra_vodafonetv_lib_realm_model_TopChannelRealmRealmProxyInterface {

    /**
     * Passed as the first argument to ChannelRealm.fromRealm, the only place this class uses it.
     */
    private static final String TAG = "TopChannelRealm";

    /**
     * The primary key, so two stored channels cannot share an id; toRealm writes the incoming
     * channel's id here through setId.
     */
    @PrimaryKey
    private int id;

    /**
     * Indexed, like cacheDate, epgId and number below, so Realm equality queries on these columns
     * use an index instead of scanning every row.
     */
    @Index
    private String provider;

    /**
     * The value toRealm receives separately from the channel content, read back unchanged by
     * parseCacheDate.
     */
    @Index
    private long cacheDate;

    @Index
    private int epgId;

    @Index
    private int number;

    /**
     * A link to a separate Realm object, not an embedded copy, so deleteObjectFromRealm has to
     * remove it explicitly.
     */
    private BaseContentRealm baseContent;
    private String name;
    /**
     * Kept as text; parseSource turns it into a MenuItem.MenuItemType through
     * ContentCodec.parseSortOrder on each call.
     */
    private String source;
    private boolean isSubscribed;
    private boolean isRecordable;
    private boolean isRadio;
    /**
     * This field and the other String collection fields below hold encoded text. The parse methods
     * decode them with ContentCodec, so setters must receive the encoding ContentCodec reads.
     */
    private String types;
    private String genres;
    private String pictures;
    private String ratings;
    private String streams;
    /**
     * subscriptionApp, postSubscriptionApp, subscriptionId and the two group fields are plain
     * strings returned unchanged by their parse methods, with no decoding.
     */
    private String subscriptionApp;
    private String postSubscriptionApp;
    private String subscriptionId;
    private String inclusionGroup;
    private String exclusionGroup;
    /**
     * Read by both parseHideUnsubscribed and isHideUnsubscribed.
     */
    private boolean hideUnsubscribed;

    /**
     * When Realm creates this object as its generated proxy subclass, the object context is
     * injected here so the overridden accessors can reach the database; a plain instance skips the
     * branch and just uses the Java fields.
     */
    public TopChannelRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Builds a Channel from this record through ChannelRealm, which reads the values back through
     * the ChannelContent parse methods.
     */
    public Channel fromRealm() {
        return ChannelRealm.fromRealm(TAG, this);
    }

    /**
     * Fills this object from a Channel, stamping it with cacheDate; on a managed object Realm only
     * allows this inside a write transaction.
     */
    public void toRealm(long cacheDate, Channel content) {
        ChannelRealm.toRealm(cacheDate, content, this);
    }

    /**
     * The linked base content is removed first because after deleteFromRealm(this) the object is
     * no longer valid and its link can no longer be read; a null link is skipped. Both deletions
     * need an open write transaction.
     */
    public void deleteObjectFromRealm() {
        if (realmGet$baseContent() != null) {
            realmGet$baseContent().deleteObjectFromRealm();
        }
        deleteFromRealm(this);
    }

    public long parseCacheDate() {
        return getCacheDate();
    }

    @Override
    public int parseId() {
        return getId();
    }

    @Override
    public int parseEpgId() {
        return getEpgId();
    }

    @Override
    public String parseName() {
        return getName();
    }

    @Override
    public String parseProvider() {
        return getProvider();
    }

    /**
     * Decodes the stored source text into a menu item type each time it is called.
     */
    @Override
    public MenuItem.MenuItemType parseSource() {
        return ContentCodec.parseSortOrder(getSource());
    }

    @Override
    public int parseNumber() {
        return getNumber();
    }

    @Override
    public boolean parseIsSubscribed() {
        return isSubscribed();
    }

    @Override
    public boolean parseIsRecordable() {
        return isRecordable();
    }

    /**
     * Always false; setSortable ignores its argument, so no sortable value reaches storage.
     */
    @Override
    public boolean parseIsSortable() {
        return false;
    }

    @Override
    public boolean parseIsRadio() {
        return isRadio();
    }

    /**
     * Decodes the stored types string; the result depends entirely on what ContentCodec accepts.
     */
    @Override
    public List<ChannelType> parseTypes() {
        return ContentCodec.parseGenres(getTypes());
    }

    /**
     * Genres are decoded with splitEntries into plain strings, unlike types, which go through a
     * different ContentCodec method and yield ChannelType values.
     */
    @Override
    public List<String> parseGenres() {
        return ContentCodec.splitEntries(getGenres());
    }

    @Override
    public Map<ImageType, List<Picture>> parsePictures() {
        // Decodes the pictures string into a map keyed by image type on every call, so a caller
        // that needs it repeatedly should keep the result.
        return ContentCodec.parseImages(getPictures());
    }

    @Override
    public Map<RatingType, String> parseRatings() {
        // Decodes the ratings string into a map keyed by rating type each time it is called.
        return ContentCodec.parseMetadata(getRatings());
    }

    @Override
    public Map<VideoQuality, List<AssetFile>> parseStreams() {
        // Decodes the streams string into asset files grouped by video quality each time it is
        // called.
        return ContentCodec.parseContentMap(getStreams());
    }

    @Override
    public String parseSubscriptionApp() {
        return getSubscriptionApp();
    }

    @Override
    public String parsePostSubscriptionApp() {
        return getPostSubscriptionApp();
    }

    @Override
    public String parseSubscriptionId() {
        return getSubscriptionId();
    }

    @Override
    public String parseStartPadding() {
        // Always empty, as is parseEndPadding; setStartPadding and setEndPadding discard their
        // values, so padding written during toRealm cannot be read back.
        return "";
    }

    @Override
    public String parseEndPadding() {
        return "";
    }

    @Override
    public String parseInclusionGroup() {
        return getInclusionGroup();
    }

    @Override
    public String parseExclusionGroup() {
        return getExclusionGroup();
    }

    /**
     * Returns the stored hideUnsubscribed flag, the same value as isHideUnsubscribed.
     */
    @Override
    public boolean parseHideUnsubscribed() {
        return isHideUnsubscribed();
    }

    @Override
    public BaseContentRealm getBaseContent() {
        // Goes through realmGet$baseContent rather than the field so that a managed proxy returns
        // the stored link.
        return realmGet$baseContent();
    }

    @Override
    public void setBaseContent(BaseContentRealm baseContent) {
        realmSet$baseContent(baseContent);
    }

    public String getName() {
        return realmGet$name();
    }

    @Override
    public void setName(String name) {
        realmSet$name(name);
    }

    public String getProvider() {
        return realmGet$provider();
    }

    @Override
    public void setProvider(String provider) {
        realmSet$provider(provider);
    }

    public String getSource() {
        return realmGet$source();
    }

    @Override
    public void setSource(String source) {
        realmSet$source(source);
    }

    public int getNumber() {
        return realmGet$number();
    }

    @Override
    public void setNumber(int number) {
        realmSet$number(number);
    }

    public boolean isSubscribed() {
        return realmGet$isSubscribed();
    }

    @Override
    public void setSubscribed(boolean subscribed) {
        realmSet$isSubscribed(subscribed);
    }

    public boolean isRecordable() {
        return realmGet$isRecordable();
    }

    @Override
    public void setRecordable(boolean recordable) {
        realmSet$isRecordable(recordable);
    }

    /**
     * Intentionally empty; pairs with parseIsSortable, which always reports false.
     */
    @Override
    public void setSortable(boolean sortable) {}

    public boolean isRadio() {
        return realmGet$isRadio();
    }

    @Override
    public void setRadio(boolean radio) {
        realmSet$isRadio(radio);
    }

    public String getTypes() {
        return realmGet$types();
    }

    @Override
    public void setTypes(String types) {
        // Expects text in the encoding ContentCodec decodes; it is stored as given, without
        // checking.
        realmSet$types(types);
    }

    public String getGenres() {
        return realmGet$genres();
    }

    @Override
    public void setGenres(String genres) {
        realmSet$genres(genres);
    }

    public String getPictures() {
        return realmGet$pictures();
    }

    @Override
    public void setPictures(String pictures) {
        realmSet$pictures(pictures);
    }

    public String getRatings() {
        return realmGet$ratings();
    }

    @Override
    public void setRatings(String ratings) {
        realmSet$ratings(ratings);
    }

    public String getSubscriptionApp() {
        return realmGet$subscriptionApp();
    }

    @Override
    public void setSubscriptionApp(String subscriptionApp) {
        realmSet$subscriptionApp(subscriptionApp);
    }

    @Override
    public void setPostSubscriptionApp(String postSubscriptionApp) {
        realmSet$postSubscriptionApp(postSubscriptionApp);
    }

    public String getPostSubscriptionApp() {
        return realmGet$postSubscriptionApp();
    }

    public String getSubscriptionId() {
        return realmGet$subscriptionId();
    }

    @Override
    public void setSubscriptionId(String subscriptionId) {
        realmSet$subscriptionId(subscriptionId);
    }

    @Override
    public void setStreams(String streams) {
        realmSet$streams(streams);
    }

    public String getStreams() {
        return realmGet$streams();
    }

    public int getId() {
        return realmGet$id();
    }

    @Override
    public void setId(int id) {
        realmSet$id(id);
    }

    public long getCacheDate() {
        return realmGet$cacheDate();
    }

    @Override
    public void setCacheDate(long cacheDate) {
        realmSet$cacheDate(cacheDate);
    }

    public int getEpgId() {
        return realmGet$epgId();
    }

    @Override
    public void setEpgId(int epgId) {
        realmSet$epgId(epgId);
    }

    /**
     * On an unmanaged instance each realmGet$/realmSet$ pair reads or writes the Java field
     * directly; the generated proxy overrides them to reach the database, which is why every
     * public accessor calls these instead of touching fields.
     */
    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        name = value;
    }

    @Override
    public String realmGet$provider() {
        return provider;
    }

    @Override
    public void realmSet$provider(String value) {
        provider = value;
    }

    @Override
    public String realmGet$source() {
        return source;
    }

    @Override
    public void realmSet$source(String value) {
        source = value;
    }

    @Override
    public int realmGet$number() {
        return number;
    }

    @Override
    public void realmSet$number(int value) {
        number = value;
    }

    @Override
    public boolean realmGet$isSubscribed() {
        return isSubscribed;
    }

    @Override
    public void realmSet$isSubscribed(boolean value) {
        isSubscribed = value;
    }

    @Override
    public boolean realmGet$isRecordable() {
        return isRecordable;
    }

    @Override
    public void realmSet$isRecordable(boolean value) {
        isRecordable = value;
    }

    @Override
    public boolean realmGet$isRadio() {
        return isRadio;
    }

    @Override
    public void realmSet$isRadio(boolean value) {
        isRadio = value;
    }

    @Override
    public String realmGet$types() {
        return types;
    }

    @Override
    public void realmSet$types(String value) {
        types = value;
    }

    @Override
    public String realmGet$genres() {
        return genres;
    }

    @Override
    public void realmSet$genres(String value) {
        genres = value;
    }

    @Override
    public String realmGet$pictures() {
        return pictures;
    }

    @Override
    public void realmSet$pictures(String value) {
        pictures = value;
    }

    @Override
    public String realmGet$ratings() {
        return ratings;
    }

    @Override
    public void realmSet$ratings(String value) {
        ratings = value;
    }

    @Override
    public String realmGet$subscriptionApp() {
        return subscriptionApp;
    }

    @Override
    public void realmSet$subscriptionApp(String value) {
        subscriptionApp = value;
    }

    @Override
    public String realmGet$postSubscriptionApp() {
        return postSubscriptionApp;
    }

    @Override
    public void realmSet$postSubscriptionApp(String value) {
        postSubscriptionApp = value;
    }

    @Override
    public String realmGet$subscriptionId() {
        return subscriptionId;
    }

    @Override
    public void realmSet$subscriptionId(String value) {
        subscriptionId = value;
    }

    @Override
    public String realmGet$streams() {
        return streams;
    }

    /**
     * Same pattern as the other setters; only the parameter name differs.
     */
    @Override
    public void realmSet$streams(String realmStreams) {
        this.streams = realmStreams;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int value) {
        id = value;
    }

    @Override
    public long realmGet$cacheDate() {
        return cacheDate;
    }

    @Override
    public void realmSet$cacheDate(long value) {
        cacheDate = value;
    }

    @Override
    public int realmGet$epgId() {
        return epgId;
    }

    @Override
    public void realmSet$epgId(int value) {
        epgId = value;
    }

    @Override
    public BaseContentRealm realmGet$baseContent() {
        // Returns the field as held; the null check in deleteObjectFromRealm covers a channel
        // saved without base content.
        return baseContent;
    }

    @Override
    public void realmSet$baseContent(BaseContentRealm value) {
        baseContent = value;
    }

    /**
     * Not part of ChannelContent; it reads the same column that parseHideUnsubscribed reports.
     */
    public boolean isHideUnsubscribed() {
        return realmGet$hideUnsubscribed();
    }

    @Override
    public void setHideUnsubscribed(boolean value) {
        realmSet$hideUnsubscribed(value);
    }

    @Override
    public boolean realmGet$hideUnsubscribed() {
        return hideUnsubscribed;
    }

    @Override
    public void realmSet$hideUnsubscribed(boolean value) {
        hideUnsubscribed = value;
    }

    @Override
    public String realmGet$inclusionGroup() {
        return inclusionGroup;
    }

    @Override
    public void realmSet$inclusionGroup(String value) {
        inclusionGroup = value;
    }

    /**
     * Stores the inclusion group unchanged; parseInclusionGroup returns it without decoding.
     */
    @Override
    public void setInclusionGroup(String value) {
        realmSet$inclusionGroup(value);
    }

    public String getInclusionGroup() {
        return realmGet$inclusionGroup();
    }

    @Override
    public String realmGet$exclusionGroup() {
        return exclusionGroup;
    }

    @Override
    public void realmSet$exclusionGroup(String value) {
        exclusionGroup = value;
    }

    /**
     * Stores the exclusion group unchanged, the counterpart of setInclusionGroup.
     */
    @Override
    public void setExclusionGroup(String value) {
        realmSet$exclusionGroup(value);
    }

    public String getExclusionGroup() {
        return realmGet$exclusionGroup();
    }

    /**
     * Padding has no column in this class, so the value is dropped.
     */
    @Override
    public void setStartPadding(String value) {
        // Nothing
    }

    /**
     * Dropped for the same reason as setStartPadding; parseEndPadding always returns an empty
     * string.
     */
    @Override
    public void setEndPadding(String value) {
        // Nothing
    }
}
