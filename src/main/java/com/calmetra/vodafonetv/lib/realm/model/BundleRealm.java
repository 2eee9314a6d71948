package com.calmetra.vodafonetv.lib.realm.model;

import app.catalog.CollectionItem;
import app.catalog.ContentMedia;
import app.catalog.OfferType;
import app.migration.ContentCodec;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * Realm row for a CollectionItem, keyed by collectionId rather than id. Pictures, ratings, streams
 * and genres are kept as strings encoded by ContentCodec.
 */
@RealmClass
public class BundleRealm extends RealmObject {

    @Index
    @PrimaryKey
    private String collectionId;
    private int id;
    private long endDate;
    @Index
    private long purchaseDate;
    @Index
    private String title;
    private String description;
    private String pictures;
    private String purchaseType;
    private String subscriptionApp;
    private String postPurchaseAction;

    private String backgroundSound;
    private String backgroundType;
    private long cacheDate;
    private String genres;
    private String genresHash;
    private String ratings;
    private String streams;


    /**
     * Builds a CollectionItem from this row. Any exception, such as an unknown purchase type,
     * discards the whole item and returns null.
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
            // valueOf throws on null or on a name that OfferType does not define. toItem always
            // writes a name, so rows it wrote get past this step.
            item.purchaseType = OfferType.valueOf(getPurchaseType());
            item.pictures = ContentCodec.parseImages(getPictures());
            item.mSubscriptionApp = getSubscriptionApp();
            item.mPostPurchaseAction = getPostPurchaseAction();

            item.ratings = ContentCodec.parseMetadata(getRatings());
            item.streams = ContentCodec.parseContentMap(getStreams());

            item.genres = ContentCodec.splitEntries(getGenres());

            // A ContentMedia is always built here, even for rows whose item had no background when
            // stored.
            ContentMedia.SoundMode soundMode = ContentMedia.SoundMode.value(getBackgroundSound());
            ContentMedia.MediaType2 backType = ContentMedia.MediaType2.value(getBackgroundType());
            item.background = new ContentMedia(backType, soundMode);

            return item;
        } catch (Exception ignored) { }

        return null;
    }

    public String getBackgroundSound() {
        return backgroundSound;
    }

    public String getBackgroundType() {
        return backgroundType;
    }

    public long getCacheDate() {
        return cacheDate;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public String getDescription() {
        return description;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getGenres() {
        return genres;
    }

    public String getGenresHash() {
        return genresHash;
    }

    public int getId() {
        return id;
    }

    public String getPictures() {
        return pictures;
    }

    public String getPostPurchaseAction() {
        return postPurchaseAction;
    }

    public long getPurchaseDate() {
        return purchaseDate;
    }

    public String getPurchaseType() {
        return purchaseType;
    }

    public String getRatings() {
        return ratings;
    }

    public String getStreams() {
        return streams;
    }

    public String getSubscriptionApp() {
        return subscriptionApp;
    }

    public String getTitle() {
        return title;
    }

    public void setBackgroundSound(String backgroundSound) {
        this.backgroundSound = backgroundSound;
    }

    public void setBackgroundType(String backgroundType) {
        this.backgroundType = backgroundType;
    }

    public void setCacheDate(long cacheDate) {
        this.cacheDate = cacheDate;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setGenres(String genres) {
        this.genres = genres;
    }

    public void setGenresHash(String genresHash) {
        this.genresHash = genresHash;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public void setPostPurchaseAction(String postPurchaseAction) {
        this.postPurchaseAction = postPurchaseAction;
    }

    public void setPurchaseDate(long purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
    }

    public void setRatings(String ratings) {
        this.ratings = ratings;
    }

    public void setStreams(String streams) {
        this.streams = streams;
    }

    public void setSubscriptionApp(String subscriptionApp) {
        this.subscriptionApp = subscriptionApp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Copies every field of item into this row and stamps cacheSeconds as cacheDate. If
     * item.background is null, the background fields keep their earlier values.
     */
    public void toItem(long cacheSeconds, CollectionItem item) {
        setCollectionId(item.collectionId);
        setId(item.id);
        setEndDate(item.endDate);
        setPurchaseDate(item.purchaseDate);
        setTitle(item.title);
        setPictures(ContentCodec.serializeImages(item.pictures));
        setDescription(item.description);
        // Falls back to RENTAL when the item has no purchase type, so fromItem never reads null
        // here.
        setPurchaseType((item.purchaseType != null ? String.valueOf(item.purchaseType) : OfferType.RENTAL.toString()));
        setSubscriptionApp(item.mSubscriptionApp);
        setPostPurchaseAction(item.mPostPurchaseAction);

        setRatings(ContentCodec.serializeMetadata(item.ratings));
        setStreams(ContentCodec.serializeContentMap(item.streams));

        setGenres(ContentCodec.joinEntries(item.genres));
        // The hash comes from the same list as the genres string above, so the two stay
        // consistent.
        setGenresHash(ContentCodec.genreHash(item.genres));

        if (item.background != null) {
            setBackgroundSound(item.background.sound.identifier);
            setBackgroundType(item.background.type.identifier);
        }

        setCacheDate(cacheSeconds);
    }

}
