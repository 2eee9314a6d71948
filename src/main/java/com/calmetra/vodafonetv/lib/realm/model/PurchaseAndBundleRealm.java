/*
 * Stores either a purchase or a bundle in one Realm table. A type column tells which one it is,
 * and a primary key prefixed with that type identifies each record. Name and dates are copied to
 * the top level so they can be indexed. Each parseToRealm overload fills these columns from its
 * source item and attaches one child record, a PurchaseRealm or a BundleRealm. parseFromRealm
 * converts back by checking which child is set.
 */
package com.calmetra.vodafonetv.lib.realm.model;

import app.catalog.CollectionItem;
import app.catalog.ContentItem;
import app.catalog.Purchase;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class PurchaseAndBundleRealm extends RealmObject
        implements com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface {


    /**
     * The toString of each constant is stored both in type and as the primary key prefix, so
     * renaming a constant changes the stored values and keys.
     */
    public enum PurchaseOrBundleType{
        purchase,
        bundle
    }

    /**
     * The key is built as type prefix, underscore and source id. For example, fileId 42 gives
     * "purchase_42" and collectionId 42 gives "bundle_42", so a purchase and a bundle with the
     * same id never collide.
     */
    @PrimaryKey
    private String primaryKey;

    @Index
    private String name;

    @Index
    private long purchaseDate;

    @Index
    private long endDate;

    @Index
    private String type;

    private PurchaseRealm purchaseRealm;

    private BundleRealm bundleRealm;

    public PurchaseAndBundleRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public BundleRealm getBundleRealm() {
        return realmGet$bundleRealm();
    }

    public long getEndDate() {
        return realmGet$endDate();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getPrimaryKey() {
        return realmGet$primaryKey();
    }

    public long getPurchaseDate() {
        return realmGet$purchaseDate();
    }

    public PurchaseRealm getPurchaseRealm() {
        return realmGet$purchaseRealm();
    }

    public String getType() {
        return realmGet$type();
    }

    /**
     * The bundle is checked first, so if both children are set the bundle wins. With neither set
     * the result is null.
     */
    public ContentItem parseFromRealm() {
        if (getBundleRealm() != null) {
            return getBundleRealm().fromItem();
        }else if (getPurchaseRealm() != null) {
            return getPurchaseRealm().toItem();
        }
        return null;
    }

    /**
     * The purchaseDate argument goes only to BundleRealm.toItem, while the top-level purchaseDate
     * column is taken from item.purchaseDate. This overload never touches purchaseRealm, so a
     * purchase child set earlier on the same object stays, although parseFromRealm would still
     * return the bundle.
     */
    public void parseToRealm(long purchaseDate, CollectionItem item) {
        this.setType(PurchaseOrBundleType.bundle.toString());
        this.setPrimaryKey(PurchaseOrBundleType.bundle.toString()+"_"+item.collectionId);
        this.setEndDate(item.endDate);
        this.setPurchaseDate(item.purchaseDate);
        this.setName(item.title);

        BundleRealm bundleRealm = new BundleRealm();
        bundleRealm.toItem(purchaseDate, item);
        this.setBundleRealm(bundleRealm);
    }

    public void setBundleRealm(BundleRealm bundleRealm) {
        realmSet$bundleRealm(bundleRealm);
    }

    public void setEndDate(long endDate) {
        realmSet$endDate(endDate);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setPrimaryKey(String primaryKey) {
        realmSet$primaryKey(primaryKey);
    }

    public void setPurchaseDate(long purchaseDate) {
        realmSet$purchaseDate(purchaseDate);
    }

    public void setPurchaseRealm(PurchaseRealm purchaseRealm) {
        realmSet$purchaseRealm(purchaseRealm);
    }

    public void setType(String type) {
        realmSet$type(type);
    }


    /**
     * item must be non-null. This overload never clears bundleRealm, and parseFromRealm prefers a
     * bundle, so reusing an object that once held a bundle would still return that bundle.
     */
    public void parseToRealm(Purchase item) {
        this.setType(PurchaseOrBundleType.purchase.toString());
        this.setPrimaryKey(PurchaseOrBundleType.purchase.toString()+"_"+item.fileId);
        this.setEndDate(item.endDate);
        this.setPurchaseDate(item.purchaseDate);
        this.setName(item.title);

        PurchaseRealm purchaseRealm = new PurchaseRealm();
        purchaseRealm.fromItem(item);
        this.setPurchaseRealm(purchaseRealm);
    }

    /**
     * On an unmanaged object these accessors touch the fields, and on a managed proxy Realm
     * overrides them to read and write the stored row.
     */
    @Override
    public String realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public void realmSet$primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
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
    public long realmGet$endDate() {
        return endDate;
    }

    @Override
    public void realmSet$endDate(long endDate) {
        this.endDate = endDate;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public PurchaseRealm realmGet$purchaseRealm() {
        return purchaseRealm;
    }

    @Override
    public void realmSet$purchaseRealm(PurchaseRealm purchaseRealm) {
        this.purchaseRealm = purchaseRealm;
    }

    @Override
    public BundleRealm realmGet$bundleRealm() {
        return bundleRealm;
    }

    @Override
    public void realmSet$bundleRealm(BundleRealm bundleRealm) {
        this.bundleRealm = bundleRealm;
    }
}
