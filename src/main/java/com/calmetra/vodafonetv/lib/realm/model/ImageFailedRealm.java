/*
 * Persists one failed image download entry in Realm, keyed by imageKey, and converts it to and
 * from the UserRef type. fromItem copies a UserRef into this row, and toItem builds a fresh
 * UserRef from it. Both use the same field pairing, so a round trip returns the values that went
 * in.
 */
package com.calmetra.vodafonetv.lib.realm.model;

import app.catalog.UserRef;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_calmetra_vodafonetv_lib_realm_model_ImageFailedRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class ImageFailedRealm extends RealmObject
        implements com_calmetra_vodafonetv_lib_realm_model_ImageFailedRealmRealmProxyInterface {

    /**
     * Taken from UserRef.id in fromItem; as the primary key, Realm keeps at most one row per
     * value.
     */
    @PrimaryKey
    private String imageKey;

    private String url;

    private String assetIdentifier;

    private int retryCount;

    public ImageFailedRealm() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies id into imageKey, name into url, imageUrl into assetIdentifier and status into
     * retryCount; toItem applies the inverse pairing. A null argument throws NullPointerException.
     * If this object is managed, the setters must run inside a Realm write transaction, or Realm
     * throws.
     */
    public void fromItem(UserRef imageFailed){
        setImageKey(imageFailed.id);
        setUrl(imageFailed.name);
        setAssetIdentifier(imageFailed.imageUrl);
        setRetryCount(imageFailed.status);
    }

    /**
     * Returns a new UserRef filled from the current column values, so later changes to that object
     * do not touch the stored row.
     */
    public UserRef toItem(){
        UserRef imageFailed = new UserRef();
        imageFailed.id = getImageKey();
        imageFailed.name = getUrl();
        imageFailed.imageUrl = getAssetIdentifier();
        imageFailed.status = getRetryCount();

        return imageFailed;
    }

    public String getImageKey() {
        return realmGet$imageKey();
    }

    public void setImageKey(String imageKey) {
        realmSet$imageKey(imageKey);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public String getAssetIdentifier() {
        return realmGet$assetIdentifier();
    }

    public void setAssetIdentifier(String assetIdentifier) {
        realmSet$assetIdentifier(assetIdentifier);
    }

    public int getRetryCount() {
        return realmGet$retryCount();
    }

    public void setRetryCount(int retryCount) {
        realmSet$retryCount(retryCount);
    }

    @Override
    public String realmGet$imageKey() {
        return imageKey;
    }

    @Override
    public void realmSet$imageKey(String imageKey) {
        this.imageKey = imageKey;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public String realmGet$assetIdentifier() {
        return assetIdentifier;
    }

    @Override
    public void realmSet$assetIdentifier(String assetIdentifier) {
        this.assetIdentifier = assetIdentifier;
    }

    @Override
    public int realmGet$retryCount() {
        return retryCount;
    }

    @Override
    public void realmSet$retryCount(int retryCount) {
        this.retryCount = retryCount;
    }
}
