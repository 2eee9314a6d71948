/*
 * Stores a TV channel as a Realm row and converts between that row and the catalog Channel object.
 * On the way in, toRealm flattens structured data such as streams, pictures, types, genres and
 * ratings into strings. On the way out, the parse* methods decode those strings through
 * ContentCodec, while scalar columns pass straight through unchanged. The static fromRealm and
 * toRealm work on any ChannelContent, and the instance versions apply them to this object. Shared
 * metadata lives in a linked BaseContentRealm, which toRealm replaces and deleteObjectFromRealm
 * deletes before deleting the channel row.
 */
package com.calmetra.vodafonetv.lib.realm.model;

import androidx.annotation.NonNull;

import app.catalog.AssetFile;
import app.catalog.Channel;
import app.catalog.ChannelType;
import app.catalog.ImageType;
import app.catalog.MenuItem;
import app.catalog.Picture;
import app.catalog.RatingType;
import app.catalog.VideoQuality;
import app.data.realm.mapper.ChannelContent;
import app.migration.ContentCodec;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;
import java.util.Map;

/**
 * Implementing ChannelContent lets the static converters below read and write this class through
 * the interface, so the mapping code does not depend on the Realm type itself.
 */
@RealmClass
public class ChannelRealm extends RealmObject implements ChannelContent,
        com_calmetra_vodafonetv_lib_realm_model_ChannelRealmRealmProxyInterface {

    private static final String TAG = ChannelRealm.class.getSimpleName();

    /**
     * One row per channel id; toRealm copies Channel.id here, so saving a Channel whose id already
     * exists targets the same primary key.
     */
    @PrimaryKey
    private int id;
    private String name;
    /**
     * number, epgId and provider are indexed so queries that filter or look up channels by these
     * columns avoid a full table scan.
     */
    @Index
    private int number;
    @Index
    private int epgId;
    @Index
    private String provider;
    /**
     * streams, pictures, types and genres hold encoded text rather than lists or maps; each is
     * written by toRealm and only becomes structured again through its parse* method.
     */
    private String streams;
    private String pictures;
    private String types;
    private String genres;
    private boolean isSubscribed;
    private String subscriptionId;
    private String inclusionGroup;
    private String exclusionGroup;
    private String source;
    private boolean hideUnsubscribed;
    private String subscriptionApp;
    private String postSubscriptionApp;
    /**
     * Encoded with ContentCodec.serializeMetadata and decoded with parseMetadata into a map keyed
     * by RatingType.
     */
    private String ratings;
    private boolean isRadio;
    /**
     * Holds the code value passed to toRealm, indexed so rows can be selected or pruned by that
     * value.
     */
    @Index
    private long cacheDate;

    private boolean isRecordable;
    private boolean sortable;
    private String startPadding;
    private String endPadding;

    /**
     * Link to a separate Realm object carrying the base content fields; deleting the channel row
     * alone would leave that object in the database.
     */
    private BaseContentRealm baseContent;


    /**
     * When Realm creates the object through its RealmObjectProxy subclass, the object context is
     * injected here so the realmGet$/realmSet$ accessors read and write the stored row.
     */
    public ChannelRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The linked object is deleted first because once deleteFromRealm has run this object is no
     * longer valid and its baseContent link can no longer be read.
     */
    public void deleteObjectFromRealm() {

        if (realmGet$baseContent() != null) {
            realmGet$baseContent().deleteObjectFromRealm();
        }

        this.deleteFromRealm();
    }

    public long getCacheDate() {
        return realmGet$cacheDate();
    }

    public String getEndPadding() {
        return realmGet$endPadding();
    }

    public int getEpgId() {
        return realmGet$epgId();
    }

    public String getExclusionGroup() {
        return realmGet$exclusionGroup();
    }

    public String getGenres() {
        return realmGet$genres();
    }

    public int getId() {
        return realmGet$id();
    }

    public String getInclusionGroup() {
        return realmGet$inclusionGroup();
    }

    public String getName() {
        return realmGet$name();
    }

    public int getNumber() {
        return realmGet$number();
    }

    public String getPictures() {
        return realmGet$pictures();
    }

    public String getPostSubscriptionApp() {
        return realmGet$postSubscriptionApp();
    }

    public String getProvider() {
        return realmGet$provider();
    }

    public String getRatings() {
        return realmGet$ratings();
    }

    public String getSource() {
        return realmGet$source();
    }

    public String getStartPadding() {
        return realmGet$startPadding();
    }

    @Override
    public BaseContentRealm getBaseContent() {
        return realmGet$baseContent();
    }

    public String getStreams() {
        return realmGet$streams();
    }

    public String getSubscriptionApp() {
        return realmGet$subscriptionApp();
    }

    public String getSubscriptionId() {
        return realmGet$subscriptionId();
    }

    public String getTypes() {
        return realmGet$types();
    }

    public boolean isHideUnsubscribed() {
        return realmGet$hideUnsubscribed();
    }

    public boolean isRadio() {
        return realmGet$isRadio();
    }

    public boolean isRecordable() {
        return realmGet$isRecordable();
    }

    public boolean isSortable() {
        return realmGet$sortable();
    }

    public boolean isSubscribed() {
        return realmGet$isSubscribed();
    }

    public long parseCacheDate() {
        return getCacheDate();
    }

    @Override
    public String parseEndPadding() {
        return getEndPadding();
    }

    @Override
    public int parseEpgId() {
        return getEpgId();
    }

    @Override
    public String parseExclusionGroup() {
        return getExclusionGroup();
    }

    /**
     * Genres are stored as one string joined by ContentCodec.joinEntries in toRealm and split back
     * into a list here.
     */
    @Override
    public List<String> parseGenres() {
        return ContentCodec.splitEntries(getGenres());
    }

    @Override
    public int parseId() {
        return getId();
    }

    @Override
    public String parseInclusionGroup() {
        return getInclusionGroup();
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
    public boolean parseIsSortable() {
        return isSortable();
    }

    @Override
    public boolean parseIsSubscribed() {
        return isSubscribed();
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
     * Decodes the string written by ContentCodec.serializeImages into pictures grouped by
     * ImageType.
     */
    @Override
    public Map<ImageType, List<Picture>> parsePictures() {
        return ContentCodec.parseImages(getPictures());
    }

    @Override
    public String parsePostSubscriptionApp() {
        return getPostSubscriptionApp();
    }

    @Override
    public String parseProvider() {
        return getProvider();
    }

    @Override
    public Map<RatingType, String> parseRatings() {
        return ContentCodec.parseMetadata(getRatings());
    }

    /**
     * source holds either null or MenuItem.MenuItemType's toString text, as written by toRealm;
     * ContentCodec.parseSortOrder turns it back into the enum value.
     */
    @Override
    public MenuItem.MenuItemType parseSource() {
        return ContentCodec.parseSortOrder(getSource());
    }

    @Override
    public String parseStartPadding() {
        return getStartPadding();
    }

    /**
     * Decodes the string written by ContentCodec.serializeContentMap into asset files grouped by
     * VideoQuality.
     */
    @Override
    public Map<VideoQuality, List<AssetFile>> parseStreams() {
        return ContentCodec.parseContentMap(getStreams());
    }

    @Override
    public String parseSubscriptionApp() {
        return getSubscriptionApp();
    }

    @Override
    public String parseSubscriptionId() {
        return getSubscriptionId();
    }

    /**
     * Reads the "::"-terminated text that toRealm builds from Channel.types, turning it back into
     * ChannelType values through ContentCodec.parseGenres.
     */
    @Override
    public List<ChannelType> parseTypes() {
        return ContentCodec.parseGenres(getTypes());
    }

    /**
     * Each setter writes through its realmSet$ accessor; on an object already managed by Realm
     * this must run inside a write transaction, or Realm throws.
     */
    @Override
    public void setBaseContent(BaseContentRealm baseContent) {
        realmSet$baseContent(baseContent);
    }

    @Override
    public void setCacheDate(long cacheDate) {
        realmSet$cacheDate(cacheDate);
    }

    @Override
    public void setEndPadding(String endPadding) {
        realmSet$endPadding(endPadding);
    }

    @Override
    public void setEpgId(int epgId) {
        realmSet$epgId(epgId);
    }

    @Override
    public void setExclusionGroup(String exclusionGroup) {
        realmSet$exclusionGroup(exclusionGroup);
    }

    @Override
    public void setGenres(String genres) {
        realmSet$genres(genres);
    }

    @Override
    public void setHideUnsubscribed(boolean hideUnsubscribed) {
        realmSet$hideUnsubscribed(hideUnsubscribed);
    }

    @Override
    public void setId(int id) {
        realmSet$id(id);
    }

    @Override
    public void setInclusionGroup(String inclusionGroup) {
        realmSet$inclusionGroup(inclusionGroup);
    }

    @Override
    public void setName(String name) {
        realmSet$name(name);
    }

    @Override
    public void setNumber(int number) {
        realmSet$number(number);
    }

    @Override
    public void setPictures(String pictures) {
        realmSet$pictures(pictures);
    }

    @Override
    public void setPostSubscriptionApp(String postSubscriptionApp) {
        realmSet$postSubscriptionApp(postSubscriptionApp);
    }

    @Override
    public void setProvider(String provider) {
        realmSet$provider(provider);
    }

    @Override
    public void setRadio(boolean radio) {
        realmSet$isRadio(radio);
    }

    @Override
    public void setRatings(String ratings) {
        realmSet$ratings(ratings);
    }

    @Override
    public void setRecordable(boolean recordable) {
        realmSet$isRecordable(recordable);
    }

    @Override
    public void setSortable(boolean sortable) {
        realmSet$sortable(sortable);
    }

    @Override
    public void setSource(String source) {
        realmSet$source(source);
    }

    @Override
    public void setStartPadding(String startPadding) {
        realmSet$startPadding(startPadding);
    }

    @Override
    public void setStreams(String streams) {
        realmSet$streams(streams);
    }

    @Override
    public void setSubscribed(boolean subscribed) {
        realmSet$isSubscribed(subscribed);
    }

    @Override
    public void setSubscriptionApp(String subscriptionApp) {
        realmSet$subscriptionApp(subscriptionApp);
    }

    @Override
    public void setSubscriptionId(String subscriptionId) {
        realmSet$subscriptionId(subscriptionId);
    }

    @Override
    public void setTypes(String types) {
        realmSet$types(types);
    }

    /**
     * Converts this row into a new Channel, or null if any field fails to read or decode.
     */
    public Channel fromRealm() {
        return fromRealm(TAG, this);
    }

    /**
     * Copies the Channel into this row; code becomes the stored cacheDate.
     */
    public void toRealm(long code, Channel item) {
        toRealm(code, item, this);
    }

    /**
     * Builds a new Channel from any ChannelContent. Base content is applied first, so any field
     * that BaseContentRealm.toItem also sets is overwritten by the channel values assigned after
     * it.
     */
    public static Channel fromRealm(final String code, @NonNull final ChannelContent content) {
        try {
            Channel item = new Channel();

            if (content.getBaseContent() != null) {
                content.getBaseContent().toItem(item);
            }

            item.id = content.parseId();
            item.name = content.parseName();
            item.number = content.parseNumber();
            item.epgId = content.parseEpgId();
            item.provider = content.parseProvider();
            // putAll and addAll merge into the collections the new Channel already holds instead
            // of replacing them; ratings below is assigned directly instead.
            item.streams.putAll(content.parseStreams());
            item.pictures.putAll(content.parsePictures());
            item.types.addAll(content.parseTypes());
            item.genres.addAll(content.parseGenres());
            item.isSubscribed = content.parseIsSubscribed();
            item.subscriptionId = content.parseSubscriptionId();
            item.inclusionGroup = content.parseInclusionGroup();
            item.exclusionGroup = content.parseExclusionGroup();
            item.menuSource = content.parseSource();
            item.hideUnsubscribed = content.parseHideUnsubscribed();
            item.mSubscriptionApp = content.parseSubscriptionApp();
            item.mPostPurchaseAction = content.parsePostSubscriptionApp();
            item.ratings = content.parseRatings();
            item.isRadio = content.parseIsRadio();
            item.setSortable(content.parseIsSortable());
            item.recordable = content.parseIsRecordable();
            item.startPadding = content.parseStartPadding();
            item.endPadding = content.parseEndPadding();

            return item;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Writes every Channel field into the target through its setters, encoding collections into
     * strings that the matching parse* methods can read back.
     */
    public static void toRealm(long code, Channel item, @NonNull final ChannelContent content) {
        content.setId(item.id);
        content.setName(item.name);
        content.setNumber(item.number);
        content.setEpgId(item.epgId);
        content.setStreams(ContentCodec.serializeContentMap(item.streams));
        content.setPictures(ContentCodec.serializeImages(item.pictures));

        // Types are stored as a "::"-terminated list
        String types = "";
        // A null type list is stored as an empty string, and so is an empty list because the loop
        // then appends nothing.
        if (item.types != null) {
            StringBuilder sb = new StringBuilder();
            // Example: two types that print as A and B give "A::B::", with a separator after the
            // last entry as well.
            for (ChannelType type : item.types) {
                sb.append(type.toString());
                sb.append("::");
            }

            types = sb.toString();
        }
        content.setTypes(types);
        // Joined with ContentCodec.joinEntries so that parseGenres can split the string back with
        // ContentCodec.splitEntries.
        content.setGenres(ContentCodec.joinEntries(item.genres));
        content.setProvider(item.provider);
        content.setSubscribed(item.isSubscribed);
        content.setSubscriptionId(item.subscriptionId);

        content.setInclusionGroup(item.inclusionGroup);
        content.setExclusionGroup(item.exclusionGroup);
        // A missing menu source is stored as null rather than as the text "null", so
        // ContentCodec.parseSortOrder receives null on the way back.
        content.setSource(item.menuSource != null ? item.menuSource.toString() : null);
        content.setHideUnsubscribed(item.hideUnsubscribed);
        content.setSubscriptionApp(item.mSubscriptionApp);
        content.setPostSubscriptionApp(item.mPostPurchaseAction);
        content.setRatings(ContentCodec.serializeMetadata(item.ratings));
        content.setRadio(item.isRadio);
        // The code argument is kept as the row's cacheDate, the indexed column used to tell rows
        // written with different codes apart.
        content.setCacheDate(code);
        content.setRecordable(item.recordable);
        content.setStartPadding(item.startPadding);
        content.setSortable(item.isSortable());
        content.setEndPadding(item.endPadding);
        content.setCacheDate(code);

        // A new BaseContentRealm is built from the Channel each time and linked here, replacing
        // the reference to any earlier linked object.
        content.setBaseContent(BaseContentRealm.fromItem(item));
    }

    @Override
    public boolean parseHideUnsubscribed() {
        return false;
    }

    /**
     * The realmGet$ and realmSet$ accessors read and write the plain fields on an unmanaged
     * object; Realm's proxy subclass overrides them so that a managed object uses the stored row
     * instead.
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
    public boolean realmGet$sortable() {
        return sortable;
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
     * All public setters route through these realmSet$ methods, so writes reach the database on a
     * managed object rather than only the Java field.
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
    public void realmSet$sortable(boolean sortable) {
        this.sortable = sortable;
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
