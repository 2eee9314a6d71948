/*
 * Persists a collection item and its purchase data as one Realm row, flattening the nested parts
 * (pictures, ratings, streams, genres) into strings with ContentCodec and the background media
 * into two identifier strings. toItem copies a CollectionItem into this object and stamps it with
 * a cache time. fromItem goes the other way: it parses the strings back into a new CollectionItem
 * and returns null if any step throws. The public getters and setters go through the
 * realmGet$/realmSet$ pairs, so on a Realm-managed proxy they read and write the database rather
 * than the plain fields.
 */
package com.calmetra.vodafonetv.lib.realm.model;

import app.catalog.CollectionItem;
import app.catalog.ContentMedia;
import app.catalog.SubscriptionType;
import app.migration.ContentCodec;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class BundleRealm extends RealmObject
        implements com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface {

    /**
     * The string collectionId, not the int id, is the primary key, so two items with the same
     * collectionId map to a single row; it is also indexed for lookups.
     */
    @Index
    @PrimaryKey
    private String collectionId;
    /**
     * Copied in both directions, but it is not part of the key and is not indexed.
     */
    private int id;
    private long endDate;
    /**
     * Indexed so that Realm queries which filter or sort on purchase date or title can use the
     * index instead of scanning every row.
     */
    @Index
    private long purchaseDate;
    @Index
    private String title;
    private String description;
    /**
     * Holds the text from ContentCodec.serializeImages, which fromItem turns back with
     * parseImages.
     */
    private String pictures;
    /**
     * Stores the SubscriptionType as a string; toItem writes the RENTAL name when the item has no
     * type.
     */
    private String purchaseType;
    private String subscriptionApp;
    private String postPurchaseAction;

    /**
     * These two hold the identifiers of the item's ContentMedia sound and type. They are set only
     * when the item has a background, so a row for an item without one keeps whatever values it
     * already held.
     */
    private String backgroundSound;
    private String backgroundType;
    /**
     * Holds the cacheSeconds passed to toItem; fromItem does not copy it into the item.
     */
    private long cacheDate;
    private String genres;
    /**
     * Derived from the same genre list as genres by ContentCodec.genreHash; it is written by
     * toItem and is not read back by fromItem.
     */
    private String genresHash;
    /**
     * Ratings and streams are stored as the serialized text from ContentCodec and are parsed back
     * by the matching parse methods in fromItem.
     */
    private String ratings;
    private String streams;

    /**
     * Realm needs this no-argument constructor. On Realm's generated proxy subclass it injects the
     * object context so the accessors bind to the stored row; a plain new BundleRealm() is
     * unmanaged and skips the call.
     */
    public BundleRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    /**
     * Builds a fresh CollectionItem from the stored values. Any exception on the way, from the
     * enum lookup or from a codec parse, is swallowed, so the caller gets null and never a
     * half-filled item.
     */
    public CollectionItem fromItem() {
        try {
            CollectionItem item = new CollectionItem();

            item.id = getId();
            item.collectionId = getCollectionId();
            item.endDate = getEndDate();
            item.purchaseDate = getPurchaseDate();
            item.title = getTitle();
            item.description = getDescription();
            // valueOf throws on null or on a name that SubscriptionType does not define. toItem always
            // writes a name, so rows it wrote get past this step.
            item.purchaseType = SubscriptionType.valueOf(getPurchaseType());
            item.pictures = ContentCodec.parseImages(getPictures());
            item.mSubscriptionApp = getSubscriptionApp();
            item.mPostPurchaseAction = getPostPurchaseAction();

            item.ratings = ContentCodec.parseMetadata(getRatings());
            item.streams = ContentCodec.parseContentMap(getStreams());

            // splitEntries is the inverse of the joinEntries call in toItem, so both must use the
            // same entry format.
            item.genres = ContentCodec.splitEntries(getGenres());

            // The background is always rebuilt from the two identifiers, even for a row where
            // toItem never stored one.
            ContentMedia.SoundMode soundMode = ContentMedia.SoundMode.value(getBackgroundSound());
            ContentMedia.MediaType2 backType = ContentMedia.MediaType2.value(getBackgroundType());
            item.background = new ContentMedia(backType, soundMode);

            return item;
        } catch (Exception ignored) { }

        // Reached only when a step above threw.
        return null;
    }

    /**
     * Each getter and setter goes through the realmGet$/realmSet$ pair rather than the field,
     * because Realm's proxy overrides that pair to reach the stored row; using the field directly
     * would bypass the database on a managed object.
     */
    public String getBackgroundSound() {
        return realmGet$backgroundSound();
    }

    public String getBackgroundType() {
        return realmGet$backgroundType();
    }

    public long getCacheDate() {
        return realmGet$cacheDate();
    }

    public String getCollectionId() {
        return realmGet$collectionId();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public long getEndDate() {
        return realmGet$endDate();
    }

    public String getGenres() {
        return realmGet$genres();
    }

    public String getGenresHash() {
        return realmGet$genresHash();
    }

    public int getId() {
        return realmGet$id();
    }

    public String getPictures() {
        return realmGet$pictures();
    }

    public String getPostPurchaseAction() {
        return realmGet$postPurchaseAction();
    }

    public long getPurchaseDate() {
        return realmGet$purchaseDate();
    }

    public String getPurchaseType() {
        return realmGet$purchaseType();
    }

    public String getRatings() {
        return realmGet$ratings();
    }

    public String getStreams() {
        return realmGet$streams();
    }

    public String getSubscriptionApp() {
        return realmGet$subscriptionApp();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setBackgroundSound(String backgroundSound) {
        realmSet$backgroundSound(backgroundSound);
    }

    public void setBackgroundType(String backgroundType) {
        realmSet$backgroundType(backgroundType);
    }

    public void setCacheDate(long cacheDate) {
        realmSet$cacheDate(cacheDate);
    }

    public void setCollectionId(String collectionId) {
        realmSet$collectionId(collectionId);
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public void setEndDate(long endDate) {
        realmSet$endDate(endDate);
    }

    public void setGenres(String genres) {
        realmSet$genres(genres);
    }

    public void setGenresHash(String genresHash) {
        realmSet$genresHash(genresHash);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setPictures(String pictures) {
        realmSet$pictures(pictures);
    }

    public void setPostPurchaseAction(String postPurchaseAction) {
        realmSet$postPurchaseAction(postPurchaseAction);
    }

    public void setPurchaseDate(long purchaseDate) {
        realmSet$purchaseDate(purchaseDate);
    }

    public void setPurchaseType(String purchaseType) {
        realmSet$purchaseType(purchaseType);
    }

    public void setRatings(String ratings) {
        realmSet$ratings(ratings);
    }

    public void setStreams(String streams) {
        realmSet$streams(streams);
    }

    public void setSubscriptionApp(String subscriptionApp) {
        realmSet$subscriptionApp(subscriptionApp);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    /**
     * Copies item into this object, which is the reverse of fromItem. On a managed object every
     * setter here must run inside a Realm write transaction.
     */
    public void toItem(long cacheSeconds, CollectionItem item) {
        setCollectionId(item.collectionId);
        setId(item.id);
        setEndDate(item.endDate);
        setPurchaseDate(item.purchaseDate);
        setTitle(item.title);
        setPictures(ContentCodec.serializeImages(item.pictures));
        setDescription(item.description);
        // A null type falls back to RENTAL, so every row written here has a purchase type for
        // fromItem's valueOf.
        setPurchaseType((item.purchaseType != null ? String.valueOf(item.purchaseType) : SubscriptionType.RENTAL.toString()));
        setSubscriptionApp(item.mSubscriptionApp);
        setPostPurchaseAction(item.mPostPurchaseAction);

        setRatings(ContentCodec.serializeMetadata(item.ratings));
        setStreams(ContentCodec.serializeContentMap(item.streams));

        setGenres(ContentCodec.joinEntries(item.genres));
        // The hash and the joined genres come from the same list; any change to how genres are
        // stored must update both together.
        setGenresHash(ContentCodec.genreHash(item.genres));

        // Without a background, both background columns are left untouched rather than cleared.
        if (item.background != null) {
            setBackgroundSound(item.background.sound.identifier);
            setBackgroundType(item.background.type.identifier);
        }

        // The cache time comes from the caller rather than from a clock read here.
        setCacheDate(cacheSeconds);
    }

    /**
     * On an unmanaged object these plain field accessors hold the values; Realm's proxy subclass
     * overrides them to read and write the database.
     */
    @Override
    public String realmGet$collectionId() {
        return collectionId;
    }

    @Override
    public void realmSet$collectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public long realmGet$endDate() {
        return endDate;
    }

    @Override
    public void realmSet$endDate(long endDate) {
        this.endDate = endDate;
    }

    @Override
    public long realmGet$purchaseDate() {
        return purchaseDate;
    }

    @Override
    public void realmSet$purchaseDate(long purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public String realmGet$pictures() {
        return pictures;
    }

    @Override
    public void realmSet$pictures(String pictures) {
        this.pictures = pictures;
    }

    @Override
    public String realmGet$purchaseType() {
        return purchaseType;
    }

    @Override
    public void realmSet$purchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
    }

    @Override
    public String realmGet$subscriptionApp() {
        return subscriptionApp;
    }

    @Override
    public void realmSet$subscriptionApp(String subscriptionApp) {
        this.subscriptionApp = subscriptionApp;
    }

    @Override
    public String realmGet$postPurchaseAction() {
        return postPurchaseAction;
    }

    @Override
    public void realmSet$postPurchaseAction(String postPurchaseAction) {
        this.postPurchaseAction = postPurchaseAction;
    }

    @Override
    public String realmGet$backgroundSound() {
        return backgroundSound;
    }

    @Override
    public void realmSet$backgroundSound(String backgroundSound) {
        this.backgroundSound = backgroundSound;
    }

    @Override
    public String realmGet$backgroundType() {
        return backgroundType;
    }

    @Override
    public void realmSet$backgroundType(String backgroundType) {
        this.backgroundType = backgroundType;
    }

    @Override
    public long realmGet$cacheDate() {
        return cacheDate;
    }

    @Override
    public void realmSet$cacheDate(long cacheDate) {
        this.cacheDate = cacheDate;
    }

    @Override
    public String realmGet$genres() {
        return genres;
    }

    @Override
    public void realmSet$genres(String genres) {
        this.genres = genres;
    }

    @Override
    public String realmGet$genresHash() {
        return genresHash;
    }

    @Override
    public void realmSet$genresHash(String genresHash) {
        this.genresHash = genresHash;
    }

    @Override
    public String realmGet$ratings() {
        return ratings;
    }

    @Override
    public void realmSet$ratings(String ratings) {
        this.ratings = ratings;
    }

    @Override
    public String realmGet$streams() {
        return streams;
    }

    @Override
    public void realmSet$streams(String streams) {
        this.streams = streams;
    }
}
