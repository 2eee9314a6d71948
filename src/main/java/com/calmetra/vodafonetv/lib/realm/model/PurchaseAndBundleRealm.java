package com.calmetra.vodafonetv.lib.realm.model;

import tv.core.data.lib.model.Bundle;
import app.catalog.ContentItem;
import app.catalog.Purchase;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * One table holds both purchases and bundles. The type field and the key prefix record which one a
 * row is, and only the matching nested object is set.
 */
@RealmClass
public class PurchaseAndBundleRealm extends RealmObject {


    public enum PurchaseOrBundleType{
        purchase,
        bundle
    }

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

    public BundleRealm getBundleRealm() {
        return bundleRealm;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getName() {
        return name;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public long getPurchaseDate() {
        return purchaseDate;
    }

    public PurchaseRealm getPurchaseRealm() {
        return purchaseRealm;
    }

    public String getType() {
        return type;
    }

    /**
     * Bundle is checked first, so a row with both nested objects reads as a bundle. A row with
     * neither gives null.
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
     * The purchaseDate argument goes only to the nested BundleRealm. The row's own purchaseDate
     * comes from item.purchaseDate.
     */
    public void parseToRealm(long purchaseDate, Bundle item) {
        this.setType(PurchaseOrBundleType.bundle.toString());
        // The prefix keeps bundle and purchase keys apart even when their ids are equal, e.g.
        // "bundle_42" vs "purchase_42".
        this.setPrimaryKey(PurchaseOrBundleType.bundle.toString()+"_"+item.collectionId);
        this.setEndDate(item.endDate);
        this.setPurchaseDate(item.purchaseDate);
        this.setName(item.title);

        BundleRealm bundleRealm = new BundleRealm();
        bundleRealm.toItem(purchaseDate, item);
        this.setBundleRealm(bundleRealm);
    }

    public void setBundleRealm(BundleRealm bundleRealm) {
        this.bundleRealm = bundleRealm;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public void setPurchaseDate(long purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public void setPurchaseRealm(PurchaseRealm purchaseRealm) {
        this.purchaseRealm = purchaseRealm;
    }

    public void setType(String type) {
        this.type = type;
    }


    /**
     * Only purchaseRealm is set here. Any bundleRealm already on this object stays, and
     * parseFromRealm would then return the bundle.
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

}
