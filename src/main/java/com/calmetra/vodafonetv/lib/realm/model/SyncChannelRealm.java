/*
 * Stores one channel as a Realm row and exposes it through ChannelContent. Scalar values sit in
 * their own columns, while ratings, types, streams, pictures, source and genres are kept as
 * encoded strings that the parse* methods decode through ContentCodec on every call, with nothing
 * cached. Building a Channel from this row and filling this row from a Channel are both handed to
 * ChannelRealm's static helpers. Every public getter and setter goes through a realmGet$/realmSet$
 * accessor, so on a managed instance Realm's generated proxy overrides them to read and write the
 * database, while an unmanaged instance just uses the plain fields.
 */
package com.calmetra.vodafonetv.lib.realm.model;

import app.migration.ContentCodec;
import app.data.realm.mapper.ChannelContent;
import app.catalog.AssetFile;
import app.catalog.Channel;
import app.catalog.ChannelType;
import app.catalog.ImageType;
import app.catalog.MenuItem;
import app.catalog.Picture;
import app.catalog.RatingType;
import app.catalog.VideoQuality;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;
import java.util.Map;

/**
 * Represents a {@link Channel} object in the local database.
 */
@RealmClass
public class SyncChannelRealm extends RealmObject implements ChannelContent,
        com_calmetra_vodafonetv_lib_realm_model_SyncChannelRealmRealmProxyInterface {

    /**
     * Simple class name, passed to ChannelRealm.fromRealm together with this row.
     */
    private static final String TAG = SyncChannelRealm.class.getSimpleName();

    /**
     * Link to a separate BaseContentRealm row; deleteObjectFromRealm removes that row together
     * with this one so it is not left behind.
     */
    private BaseContentRealm baseContent;

    /**
     * Primary key: Realm allows only one row per channel id.
     */
    @PrimaryKey
    private int id;
    private String name;
    /**
     * Indexed so queries filtering on the channel number stay fast.
     */
    @Index
    private int number;
    /**
     * This and the next three columns hold encoded text rather than objects; parseRatings,
     * parseTypes, parseStreams and parsePictures decode them, so whatever is written here must be
     * in the form ContentCodec reads back.
     */
    private String ratings;
    private String types;
    private String streams;
    private String pictures;
    /**
     * Indexed for lookups by EPG id.
     */
    @Index
    private int epgId;
    /**
     * Encoded value that parseSource turns into a MenuItem.MenuItemType.
     */
    private String source;
    /**
     * Indexed so rows can be queried by provider string.
     */
    @Index
    private String provider;
    private boolean isRadio;
    private boolean isRecordable;
    /**
     * Padding values are kept as raw strings; parseStartPadding and parseEndPadding return them
     * unchanged, without parsing.
     */
    private String startPadding;
    private String endPadding;
    private String subscriptionId;
    private String subscriptionApp;
    private String postSubscriptionApp;
    private boolean isSubscribed;
    private String inclusionGroup;
    private String exclusionGroup;
    /**
     * All genre entries packed into one string; parseGenres splits it with
     * ContentCodec.splitEntries.
     */
    private String genres;
    /**
     * Indexed cache timestamp, received by toRealm as cacheDate; the index supports queries that
     * filter or sort rows by it.
     */
    @Index
    private long cacheDate;
    private boolean hideUnsubscribed;

    public SyncChannelRealm() {
        // Realm's generated proxy subclasses also run this constructor; for them the object
        // context is injected so the proxy is bound to its Realm, while a plain new instance skips
        // this and stays unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Delete this object from the realm database
     */
    public void deleteObjectFromRealm() {
        // The linked base content must be deleted first: once deleteFromRealm runs, this row is
        // invalid and reading its baseContent link would throw. Both deletes need an open write
        // transaction, as Realm requires for removing managed objects.
        if (getBaseContent() != null) {
            getBaseContent().deleteObjectFromRealm();
        }
        deleteFromRealm();
    }

    /**
     * Generate a {@link Channel} object based on this DB object.
     *
     * @return a {@link Channel} object for an individual item
     */
    public Channel fromRealm() {
        // The whole mapping is delegated to ChannelRealm, which receives TAG and this row.
        return ChannelRealm.fromRealm(TAG, this);
    }

    /**
     * Populate this object from a {@link Channel}, so that it can be stored in the DB
     * @param cacheDate The generated cache date
     * @param channel   the equivalent {@link Channel}
     */
    public void toRealm(final long cacheDate, final Channel channel) {
        // Delegates to ChannelRealm, passing the cache date alongside the channel and this row as
        // the target.
        ChannelRealm.toRealm(cacheDate, channel, this);
    }

    /**
     * @return always false
     */
    @Override
    public boolean parseIsSortable() {
        // Sortable state has no column here, so callers always get false, whatever setSortable was
        // given.
        return false;
    }

    /**
     * The sortable state is not stored for this object.
     *
     * @param sortable the sortable's state
     */
    @Override
    public void setSortable(boolean sortable) {
    }

    /**
     * @return the stored hideUnsubscribed value
     */
    @Override
    public boolean parseHideUnsubscribed() {
        // Same as isHideUnsubscribed(), which returns the stored column. Callers going
        // through ChannelContent see the stored value.
        return isHideUnsubscribed();
    }

    @Override
    public BaseContentRealm getBaseContent() {
        // Returns null when no base content is linked, which deleteObjectFromRealm checks before
        // deleting it.
        return realmGet$baseContent();
    }

    @Override
    public void setBaseContent(BaseContentRealm baseContent) {
        realmSet$baseContent(baseContent);
    }

    public int getId() {
        return realmGet$id();
    }

    @Override
    public void setId(int id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    @Override
    public void setName(String name) {
        realmSet$name(name);
    }

    public int getNumber() {
        return realmGet$number();
    }

    @Override
    public void setNumber(int number) {
        realmSet$number(number);
    }

    public String getRatings() {
        return realmGet$ratings();
    }

    @Override
    public void setRatings(String ratings) {
        realmSet$ratings(ratings);
    }

    public String getTypes() {
        return realmGet$types();
    }

    @Override
    public void setTypes(String types) {
        realmSet$types(types);
    }

    public String getStreams() {
        return realmGet$streams();
    }

    @Override
    public void setStreams(String streams) {
        realmSet$streams(streams);
    }

    public String getPictures() {
        return realmGet$pictures();
    }

    @Override
    public void setPictures(String pictures) {
        realmSet$pictures(pictures);
    }

    public int getEpgId() {
        return realmGet$epgId();
    }

    @Override
    public void setEpgId(int epgId) {
        realmSet$epgId(epgId);
    }

    public String getSource() {
        return realmGet$source();
    }

    @Override
    public void setSource(String source) {
        realmSet$source(source);
    }

    public String getProvider() {
        return realmGet$provider();
    }

    @Override
    public void setProvider(String provider) {
        realmSet$provider(provider);
    }

    public boolean isRadio() {
        return realmGet$isRadio();
    }

    @Override
    public void setRadio(boolean radio) {
        realmSet$isRadio(radio);
    }

    public boolean isRecordable() {
        return realmGet$isRecordable();
    }

    @Override
    public void setRecordable(boolean recordable) {
        realmSet$isRecordable(recordable);
    }

    public String getStartPadding() {
        return realmGet$startPadding();
    }

    @Override
    public void setStartPadding(String startPadding) {
        realmSet$startPadding(startPadding);
    }

    public String getEndPadding() {
        return realmGet$endPadding();
    }

    @Override
    public void setEndPadding(String endPadding) {
        realmSet$endPadding(endPadding);
    }

    public String getSubscriptionId() {
        return realmGet$subscriptionId();
    }

    @Override
    public void setSubscriptionId(String subscriptionId) {
        realmSet$subscriptionId(subscriptionId);
    }

    public String getSubscriptionApp() {
        return realmGet$subscriptionApp();
    }

    @Override
    public void setSubscriptionApp(String subscriptionApp) {
        realmSet$subscriptionApp(subscriptionApp);
    }

    public String getPostSubscriptionApp() {
        return realmGet$postSubscriptionApp();
    }

    @Override
    public void setPostSubscriptionApp(String postSubscriptionApp) {
        realmSet$postSubscriptionApp(postSubscriptionApp);
    }

    public boolean isSubscribed() {
        return realmGet$isSubscribed();
    }

    @Override
    public void setSubscribed(boolean subscribed) {
        realmSet$isSubscribed(subscribed);
    }

    public String getInclusionGroup() {
        return realmGet$inclusionGroup();
    }

    @Override
    public void setInclusionGroup(String inclusionGroup) {
        realmSet$inclusionGroup(inclusionGroup);
    }

    public String getExclusionGroup() {
        return realmGet$exclusionGroup();
    }

    @Override
    public void setExclusionGroup(String exclusionGroup) {
        realmSet$exclusionGroup(exclusionGroup);
    }

    public String getGenres() {
        return realmGet$genres();
    }

    @Override
    public void setGenres(String genres) {
        realmSet$genres(genres);
    }

    public long getCacheDate() {
        return realmGet$cacheDate();
    }

    @Override
    public void setCacheDate(long cacheDate) {
        realmSet$cacheDate(cacheDate);
    }

    public boolean isHideUnsubscribed() {
        return realmGet$hideUnsubscribed();
    }

    @Override
    public void setHideUnsubscribed(boolean hideUnsubscribed) {
        realmSet$hideUnsubscribed(hideUnsubscribed);
    }

    @Override
    public int parseId() {
        return getId();
    }

    @Override
    public String parseName() {
        return getName();
    }

    @Override
    public int parseNumber() {
        return getNumber();
    }

    /**
     * Each collection-returning parse* method re-decodes its column through ContentCodec on every
     * call, so callers reading these repeatedly should keep the result.
     */
    @Override
    public Map<RatingType, String> parseRatings() {
        return ContentCodec.parseMetadata(getRatings());
    }

    @Override
    public List<ChannelType> parseTypes() {
        // Channel types are decoded with ContentCodec.parseGenres into ChannelType values, whereas
        // the genres column uses splitEntries.
        return ContentCodec.parseGenres(getTypes());
    }

    @Override
    public Map<VideoQuality, List<AssetFile>> parseStreams() {
        // Streams decode into lists of AssetFile grouped by VideoQuality.
        return ContentCodec.parseContentMap(getStreams());
    }

    @Override
    public Map<ImageType, List<Picture>> parsePictures() {
        return ContentCodec.parseImages(getPictures());
    }

    @Override
    public int parseEpgId() {
        return getEpgId();
    }

    @Override
    public MenuItem.MenuItemType parseSource() {
        // The source column is decoded into a MenuItem.MenuItemType by
        // ContentCodec.parseSortOrder.
        return ContentCodec.parseSortOrder(getSource());
    }

    @Override
    public String parseProvider() {
        return getProvider();
    }

    @Override
    public boolean parseIsRadio() {
        return isRadio();
    }

    @Override
    public boolean parseIsRecordable() {
        return isRecordable();
    }

    @Override
    public String parseStartPadding() {
        return getStartPadding();
    }

    @Override
    public String parseEndPadding() {
        return getEndPadding();
    }

    @Override
    public String parseSubscriptionId() {
        return getSubscriptionId();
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
    public boolean parseIsSubscribed() {
        return isSubscribed();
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
     * Genres stay plain strings, only split out of the single stored value.
     */
    @Override
    public List<String> parseGenres() {
        return ContentCodec.splitEntries(getGenres());
    }

    /**
     * Raw cache date, returned without decoding.
     */
    public long parseCacheDate() {
        return getCacheDate();
    }

    /**
     * Raw field accessors required by the Realm proxy interface; on managed objects the generated
     * proxy overrides these, so other code should use the public getters and setters rather than
     * the fields.
     */
    @Override
    public BaseContentRealm realmGet$baseContent() {
        return baseContent;
    }

    @Override
    public long realmGet$cacheDate() {
        return cacheDate;
    }

    @Override
    public String realmGet$endPadding() {
        return endPadding;
    }

    @Override
    public int realmGet$epgId() {
        return epgId;
    }

    @Override
    public String realmGet$exclusionGroup() {
        return exclusionGroup;
    }

    @Override
    public String realmGet$genres() {
        return genres;
    }

    @Override
    public boolean realmGet$hideUnsubscribed() {
        return hideUnsubscribed;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$inclusionGroup() {
        return inclusionGroup;
    }

    @Override
    public boolean realmGet$isRadio() {
        return isRadio;
    }

    @Override
    public boolean realmGet$isRecordable() {
        return isRecordable;
    }

    @Override
    public boolean realmGet$isSubscribed() {
        return isSubscribed;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$number() {
        return number;
    }

    @Override
    public String realmGet$pictures() {
        return pictures;
    }

    @Override
    public String realmGet$postSubscriptionApp() {
        return postSubscriptionApp;
    }

    @Override
    public String realmGet$provider() {
        return provider;
    }

    @Override
    public String realmGet$ratings() {
        return ratings;
    }

    @Override
    public String realmGet$source() {
        return source;
    }

    @Override
    public String realmGet$startPadding() {
        return startPadding;
    }

    @Override
    public String realmGet$streams() {
        return streams;
    }

    @Override
    public String realmGet$subscriptionApp() {
        return subscriptionApp;
    }

    @Override
    public String realmGet$subscriptionId() {
        return subscriptionId;
    }

    @Override
    public String realmGet$types() {
        return types;
    }

    /**
     * Field setters; on an unmanaged object they only change memory until it is copied into Realm,
     * while on a managed one the proxy writes the column and needs a write transaction.
     */
    @Override
    public void realmSet$baseContent(BaseContentRealm baseContent) {
        this.baseContent = baseContent;
    }

    @Override
    public void realmSet$cacheDate(long cacheDate) {
        this.cacheDate = cacheDate;
    }

    @Override
    public void realmSet$endPadding(String endPadding) {
        this.endPadding = endPadding;
    }

    @Override
    public void realmSet$epgId(int epgId) {
        this.epgId = epgId;
    }

    @Override
    public void realmSet$exclusionGroup(String exclusionGroup) {
        this.exclusionGroup = exclusionGroup;
    }

    @Override
    public void realmSet$genres(String genres) {
        this.genres = genres;
    }

    @Override
    public void realmSet$hideUnsubscribed(boolean hideUnsubscribed) {
        this.hideUnsubscribed = hideUnsubscribed;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$inclusionGroup(String inclusionGroup) {
        this.inclusionGroup = inclusionGroup;
    }

    @Override
    public void realmSet$isRadio(boolean isRadio) {
        this.isRadio = isRadio;
    }

    @Override
    public void realmSet$isRecordable(boolean isRecordable) {
        this.isRecordable = isRecordable;
    }

    @Override
    public void realmSet$isSubscribed(boolean isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$number(int number) {
        this.number = number;
    }

    @Override
    public void realmSet$pictures(String pictures) {
        this.pictures = pictures;
    }

    @Override
    public void realmSet$postSubscriptionApp(String postSubscriptionApp) {
        this.postSubscriptionApp = postSubscriptionApp;
    }

    @Override
    public void realmSet$provider(String provider) {
        this.provider = provider;
    }

    @Override
    public void realmSet$ratings(String ratings) {
        this.ratings = ratings;
    }

    @Override
    public void realmSet$source(String source) {
        this.source = source;
    }

    @Override
    public void realmSet$startPadding(String startPadding) {
        this.startPadding = startPadding;
    }

    @Override
    public void realmSet$streams(String streams) {
        this.streams = streams;
    }

    @Override
    public void realmSet$subscriptionApp(String subscriptionApp) {
        this.subscriptionApp = subscriptionApp;
    }

    @Override
    public void realmSet$subscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    @Override
    public void realmSet$types(String types) {
        this.types = types;
    }
}
