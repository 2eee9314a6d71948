/*
 * Realm row holding the ad settings of a catalog Item: the ad type, a skip mode stored as an int,
 * and two id lists that ContentCodec flattens into single strings. fromItem builds a new,
 * unmanaged row from an Item. toItem writes the stored values back into an existing Item,
 * splitting the strings back into lists and mapping the int through SkipAvailability.fromValue.
 * Fields are reached only through the realmGet$/realmSet$ pair, which managed proxies override.
 */
package com.calmetra.vodafonetv.lib.realm.model;

import app.migration.ContentCodec;
import app.catalog.Item;
import app.catalog.SkipAvailability;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;
import io.realm.com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * This class represents a base content object.
 */
@RealmClass
public class BaseContentRealm extends RealmObject
        implements com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxyInterface {

    /**
     * Holds the joined form produced by ContentCodec.joinEntries; toItem reads it back with
     * splitEntries, so both sides must use the same codec.
     */
    private String adOptInAppIds;

    private String personalizedAdOptInAppIds;

    private String adType;

    /**
     * Stores the value of a SkipAvailability; it stays 0 when the item had no skip mode.
     */
    private int adsSkipMode;

    // Constructor and Initialisation -----------------------------------

    public BaseContentRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // Public methods ---------------------------------------------------------

    /**
     * Creates a new realm object associated to the given {@link Item} object
     *
     * @param item The item to associate with
     */
    public static BaseContentRealm fromItem(Item item) {
        // Created with new, so the row is unmanaged; a caller must copy it into a Realm before it
        // is stored.
        BaseContentRealm model = new BaseContentRealm();
        model.setAdOptInAppIds(ContentCodec.joinEntries(item.getAdOptInAppIds()));
        model.setPersonalizedAdOptInAppIds(ContentCodec.joinEntries(item.getPersonalizedAdOptInAppIds()));
        model.setAdType(item.getAdType());
        // A null skip mode leaves the field at 0, and toItem then passes 0 to
        // SkipAvailability.fromValue.
        if (item.getAdsSkipMode() != null) {
            model.setAdsSkipMode(item.getAdsSkipMode().getValue());
        }
        return model;
    }

    /**
     * Delete this {@link BaseContentRealm} object
     */
    public void deleteObjectFromRealm() {
        // Deletes only this row, because it owns no child objects.
        deleteFromRealm();
    }


    // Accessors and mutators ------------------------------------------------

    public String getAdOptInAppIds() {
        return realmGet$adOptInAppIds();
    }

    public String getAdType() {
        return realmGet$adType();
    }

    public int getAdsSkipMode() {
        return realmGet$adsSkipMode();
    }

    public String getPersonalizedAdOptInAppIds() {
        return realmGet$personalizedAdOptInAppIds();
    }

    public void setAdOptInAppIds(String adOptInAppIds) {
        realmSet$adOptInAppIds(adOptInAppIds);
    }

    public void setAdType(String adType) {
        realmSet$adType(adType);
    }

    public void setAdsSkipMode(int adsSkipMode) {
        realmSet$adsSkipMode(adsSkipMode);
    }

    public void setPersonalizedAdOptInAppIds(String personalizedAdOptInAppIds) {
        realmSet$personalizedAdOptInAppIds(personalizedAdOptInAppIds);
    }

    /**
     * Updates the associated item with the current realm object values
     */
    public void toItem(Item item) {
        // Updates the given item in place instead of returning a new one; Item fields not kept in
        // this class are left as they were.
        item.setAdType(getAdType());
        item.setAdOptInAppIds(ContentCodec.splitEntries(getAdOptInAppIds()));
        item.setPersonalizedAdOptInAppIds(ContentCodec.splitEntries(getPersonalizedAdOptInAppIds()));
        item.setAdsSkipMode(SkipAvailability.fromValue(getAdsSkipMode()));
    }

    /**
     * These plain field accessors are the storage for unmanaged objects; Realm proxies override
     * them.
     */
    @Override
    public String realmGet$adOptInAppIds() {
        return adOptInAppIds;
    }

    @Override
    public String realmGet$adType() {
        return adType;
    }

    @Override
    public int realmGet$adsSkipMode() {
        return adsSkipMode;
    }

    @Override
    public String realmGet$personalizedAdOptInAppIds() {
        return personalizedAdOptInAppIds;
    }

    @Override
    public void realmSet$adOptInAppIds(String adOptInAppIds) {
        this.adOptInAppIds = adOptInAppIds;
    }

    @Override
    public void realmSet$adType(String adType) {
        this.adType = adType;
    }

    @Override
    public void realmSet$adsSkipMode(int adsSkipMode) {
        this.adsSkipMode = adsSkipMode;
    }

    @Override
    public void realmSet$personalizedAdOptInAppIds(String personalizedAdOptInAppIds) {
        this.personalizedAdOptInAppIds = personalizedAdOptInAppIds;
    }
}
