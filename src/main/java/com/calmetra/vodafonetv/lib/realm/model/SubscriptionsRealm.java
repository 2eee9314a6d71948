/*
 * Flattens a Subscription into one Realm row of numbers and strings and rebuilds it again.
 * fromItem copies each field, turning pictures, channels, ratings and streams into text through
 * ContentCodec and stamping the row with a caller-supplied timestamp. toItem reads the same
 * columns back with the matching ContentCodec parsers. Each column written by fromItem has to be
 * read by toItem with the counterpart codec, so adding a field means changing both methods. As in
 * the other Realm models, every getter and setter routes through the realmGet$ and realmSet$
 * accessors, which Realm's proxy subclass overrides for managed objects.
 */
package com.calmetra.vodafonetv.lib.realm.model;

import app.catalog.ContentMedia;
import app.catalog.Folder;
import app.catalog.Subscription;
import app.migration.ContentCodec;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class SubscriptionsRealm extends RealmObject
        implements com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface {

    private static final String TAG = "SubscriptionsRealm";

    /**
     * Primary key taken from Subscription.subscriptionId; it must be non-null, and stored rows
     * cannot share it.
     */
    @PrimaryKey
    @Required
    private String subscriptionId;
    /**
     * Holds the Subscription's id field, not its subscriptionId.
     */
    private int mediaId;
    private long endDate;
    private long purchaseDate;
    private String folderName;
    /**
     * Text from ContentCodec.serializeImages; toItem turns it back with ContentCodec.parseImages.
     */
    private String folderPictures;
    private String folderDescription;
    /**
     * Channel list joined into one string by ContentCodec.joinEntries and split again by
     * splitEntries in toItem.
     */
    private String folderChannels;
    /**
     * Either the empty string, when the Subscription has no type, or String.valueOf of the type.
     * toItem hands it to Folder.SubscriptionType.valueOf, and any exception there makes toItem
     * return null.
     */
    private String folderSubscriptionType;
    private String subscriptionApp;
    private String postSubscriptionApp;
    private String subscriptionRating;
    /**
     * Set from the referenceTimestamp argument of fromItem rather than from the Subscription, and
     * not copied back by toItem.
     */
    private long insertTimestamp;
    private String folderStreams;
    /**
     * Identifiers of the background's sound and type, or null in both when the Subscription has no
     * background.
     */
    private String folderBackgroundSound;
    private String folderBackgroundType;

    public SubscriptionsRealm() {
        // Managed Realm proxies need their object context injected on creation.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * item must be non-null since it is read at once. Every column is overwritten, so reusing an
     * object for another subscription leaves none of the old values behind. On a managed object
     * the call needs a write transaction, and Realm refuses a change of the primary key.
     */
    public void fromItem(long referenceTimestamp, Subscription item) {
        setSubscriptionId(item.subscriptionId);
        setMediaId(item.id);
        setEndDate(item.endDate);
        setPurchaseDate(item.purchaseDate);
        setFolderName(item.title);
        // The codec calls run in column order; an exception thrown by one stops fromItem with the
        // earlier columns already set.
        setFolderPictures(ContentCodec.serializeImages(item.pictures));
        setFolderDescription(item.description);
        setFolderChannels(ContentCodec.joinEntries(item.channels));
        setFolderSubscriptionType(item.subscriptionType == null ? "" : String.valueOf(item.subscriptionType));
        setSubscriptionApp(item.mSubscriptionApp);
        setPostSubscriptionApp(item.mPostPurchaseAction);
        setSubscriptionRating(ContentCodec.serializeMetadata(item.ratings));
        setInsertTimestamp(referenceTimestamp);
        setFolderStreams(ContentCodec.serializeContentMap(item.streams));
        // Without a background both fields are cleared to null, as on a fresh object. When a
        // background is present, its sound and type must both be non-null.
        if (item.background != null) {
            setFolderBackgroundSound(item.background.sound.identifier);
            setFolderBackgroundType(item.background.type.identifier);
        } else {
            setFolderBackgroundSound(null);
            setFolderBackgroundType(null);
        }
    }

    public long getEndDate() {
        return realmGet$endDate();
    }

    public String getFolderBackgroundSound() {
        return realmGet$folderBackgroundSound();
    }

    public String getFolderBackgroundType() {
        return realmGet$folderBackgroundType();
    }

    public String getFolderChannels() {
        return realmGet$folderChannels();
    }

    public String getFolderDescription() {
        return realmGet$folderDescription();
    }

    public String getFolderName() {
        return realmGet$folderName();
    }
    public String getFolderPictures() {
        return realmGet$folderPictures();
    }

    public String getFolderStreams() {
        return realmGet$folderStreams();
    }
    public String getFolderSubscriptionType() {
        return realmGet$folderSubscriptionType();
    }

    public long getInsertTimestamp() {
        return realmGet$insertTimestamp();
    }

    public int getMediaId() {
        return realmGet$mediaId();
    }

    public String getPostSubscriptionApp() {
        return realmGet$postSubscriptionApp();
    }

    public long getPurchaseDate() {
        return realmGet$purchaseDate();
    }

    public String getSubscriptionApp() {
        return realmGet$subscriptionApp();
    }

    public String getSubscriptionId() {
        return realmGet$subscriptionId();
    }

    public String getSubscriptionRating() {
        return realmGet$subscriptionRating();
    }

    public void setEndDate(long endDate) {
        realmSet$endDate(endDate);
    }

    public void setFolderBackgroundSound(String folderBackgroundSound) {
        realmSet$folderBackgroundSound(folderBackgroundSound);
    }

    public void setFolderBackgroundType(String folderBackgroundType) {
        realmSet$folderBackgroundType(folderBackgroundType);
    }

    public void setFolderChannels(String folderChannels) {
        realmSet$folderChannels(folderChannels);
    }

    public void setFolderDescription(String folderDescription) {
        realmSet$folderDescription(folderDescription);
    }

    public void setFolderName(String folderName) {
        realmSet$folderName(folderName);
    }

    public void setFolderPictures(String folderPictures) {
        realmSet$folderPictures(folderPictures);
    }

    public void setFolderStreams(String folderStreams) {
        realmSet$folderStreams(folderStreams);
    }

    public void setFolderSubscriptionType(String folderSubscriptionType) {
        realmSet$folderSubscriptionType(folderSubscriptionType);
    }

    public void setInsertTimestamp(long insertTimestamp) {
        realmSet$insertTimestamp(insertTimestamp);
    }

    public void setMediaId(int mediaId) {
        realmSet$mediaId(mediaId);
    }

    public void setPostSubscriptionApp(String postSubscriptionApp) {
        realmSet$postSubscriptionApp(postSubscriptionApp);
    }

    public void setPurchaseDate(long purchaseDate) {
        realmSet$purchaseDate(purchaseDate);
    }

    public void setSubscriptionApp(String subscriptionApp) {
        realmSet$subscriptionApp(subscriptionApp);
    }

    public void setSubscriptionId(String subscriptionId) {
        realmSet$subscriptionId(subscriptionId);
    }

    public void setSubscriptionRating(String subscriptionRating) {
        realmSet$subscriptionRating(subscriptionRating);
    }

    /**
     * Builds a new Subscription from the stored columns. All parsing sits inside one try block, so
     * any exception, from a codec, an enum lookup or the ContentMedia constructor, yields null
     * rather than a partly filled item, and callers must check for null.
     */
    public Subscription toItem() {
        try {
            Subscription item = new Subscription();

            // Not stored in the row: every item rebuilt here is marked as a subscription folder.
            item.folderType = Folder.FolderType.Subscription;

            item.subscriptionId = getSubscriptionId();

            // mediaId goes back into id, the reverse of fromItem.
            item.id = getMediaId();
            item.endDate = getEndDate();
            item.purchaseDate = getPurchaseDate();
            item.title = getFolderName();
            item.pictures = ContentCodec.parseImages(getFolderPictures());
            item.description = getFolderDescription();
            item.channels = ContentCodec.splitEntries(getFolderChannels());
            item.subscriptionType = Folder.SubscriptionType.valueOf(getFolderSubscriptionType());
            item.mSubscriptionApp = getSubscriptionApp();
            item.mPostPurchaseAction = getPostSubscriptionApp();
            item.ratings = ContentCodec.parseMetadata(getSubscriptionRating());
            item.streams = ContentCodec.parseContentMap(getFolderStreams());

            // Unlike fromItem, which stores null in both columns when there is no background, this
            // always attaches a ContentMedia. It is built from whatever SoundMode.value and
            // MediaType2.value return for the stored text, null included.
            ContentMedia.SoundMode soundM = ContentMedia.SoundMode.value(getFolderBackgroundSound());
            ContentMedia.MediaType2 mediaT = ContentMedia.MediaType2.value(getFolderBackgroundType());
            // The constructor takes the type first and the sound second, the reverse of the order
            // the two values are read above.
            item.background = new ContentMedia(mediaT, soundM);

            return item;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The realmGet$ and realmSet$ methods below only touch the Java fields. On a managed object
     * Realm's proxy subclass overrides them to reach the database, which is why the public
     * accessors call them instead of the fields.
     */
    @Override
    public long realmGet$endDate() {
        return endDate;
    }

    @Override
    public String realmGet$folderBackgroundSound() {
        return folderBackgroundSound;
    }

    @Override
    public String realmGet$folderBackgroundType() {
        return folderBackgroundType;
    }

    @Override
    public String realmGet$folderChannels() {
        return folderChannels;
    }

    @Override
    public String realmGet$folderDescription() {
        return folderDescription;
    }

    @Override
    public String realmGet$folderName() {
        return folderName;
    }

    @Override
    public String realmGet$folderPictures() {
        return folderPictures;
    }

    @Override
    public String realmGet$folderStreams() {
        return folderStreams;
    }

    @Override
    public String realmGet$folderSubscriptionType() {
        return folderSubscriptionType;
    }

    @Override
    public long realmGet$insertTimestamp() {
        return insertTimestamp;
    }

    @Override
    public int realmGet$mediaId() {
        return mediaId;
    }

    @Override
    public String realmGet$postSubscriptionApp() {
        return postSubscriptionApp;
    }

    @Override
    public long realmGet$purchaseDate() {
        return purchaseDate;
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
    public String realmGet$subscriptionRating() {
        return subscriptionRating;
    }

    @Override
    public void realmSet$endDate(long endDate) {
        this.endDate = endDate;
    }

    @Override
    public void realmSet$folderBackgroundSound(String folderBackgroundSound) {
        this.folderBackgroundSound = folderBackgroundSound;
    }

    @Override
    public void realmSet$folderBackgroundType(String folderBackgroundType) {
        this.folderBackgroundType = folderBackgroundType;
    }

    @Override
    public void realmSet$folderChannels(String folderChannels) {
        this.folderChannels = folderChannels;
    }

    @Override
    public void realmSet$folderDescription(String folderDescription) {
        this.folderDescription = folderDescription;
    }

    @Override
    public void realmSet$folderName(String folderName) {
        this.folderName = folderName;
    }

    @Override
    public void realmSet$folderPictures(String folderPictures) {
        this.folderPictures = folderPictures;
    }

    @Override
    public void realmSet$folderStreams(String folderStreams) {
        this.folderStreams = folderStreams;
    }

    @Override
    public void realmSet$folderSubscriptionType(String folderSubscriptionType) {
        this.folderSubscriptionType = folderSubscriptionType;
    }

    @Override
    public void realmSet$insertTimestamp(long insertTimestamp) {
        this.insertTimestamp = insertTimestamp;
    }

    @Override
    public void realmSet$mediaId(int mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public void realmSet$postSubscriptionApp(String postSubscriptionApp) {
        this.postSubscriptionApp = postSubscriptionApp;
    }

    @Override
    public void realmSet$purchaseDate(long purchaseDate) {
        this.purchaseDate = purchaseDate;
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
    public void realmSet$subscriptionRating(String subscriptionRating) {
        this.subscriptionRating = subscriptionRating;
    }
}
