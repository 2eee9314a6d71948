/*
 * Pay-per-view price entry that adds file, module, subscription, collection, prepaid, purchase and
 * date fields to the fields inherited from Product. Gson fills it from JSON, and the setters let
 * code build or adjust an entry by hand. Only ppvModuleId, fileId and purchasedMediaFileId have
 * getters here.
 */
package price;

import com.google.gson.annotations.SerializedName;

/**
 * PPV product.
 */
public class PpvProduct extends Product {

    /**
     * This is a primitive int, so a missing fileId reads as 0, which a caller cannot tell apart
     * from a real id of 0.
     */
    @SerializedName("fileId")
    private int fileId;
    @SerializedName("ppvModuleId")
    private String ppvModuleId;
    /**
     * Gson reads isSubscriptionOnly into this field, but its setter is named setSubscriptionOnly,
     * without the is prefix.
     */
    @SerializedName("isSubscriptionOnly")
    private boolean isSubscriptionOnly;
    @SerializedName("subscriptionId")
    private String subscriptionId;
    @SerializedName("collectionId")
    private String collectionId;
    @SerializedName("prePaidId")
    private String prePaidId;
    @SerializedName("purchaseUserId")
    private String purchaseUserId;
    /**
     * This is stored apart from fileId, and the two ids are set and read independently; no method
     * here compares them.
     */
    @SerializedName("purchasedMediaFileId")
    private int purchasedMediaFileId;
    /**
     * The start, end and discount end dates are plain longs copied as given. No conversion or
     * order check happens, so endDate may be earlier than startDate.
     */
    @SerializedName("startDate")
    private long startDate;
    @SerializedName("endDate")
    private long endDate;
    @SerializedName("discountEndDate")
    private long discountEndDate;
    @SerializedName("firstDeviceName")
    private String firstDeviceName;
    /**
     * The JSON key uses the spelling isInCancelationPeriod, and the annotation must match it
     * exactly for the value to be read.
     */
    @SerializedName("isInCancelationPeriod")
    private boolean isInCancelationPeriod;
    @SerializedName("ppvProductCode")
    private String ppvProductCode;

    public PpvProduct() {
        // Default Constructor
    }

    public String getPpvModuleId() {
        return ppvModuleId;
    }

    public int getFileId() {
        return fileId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public void setDiscountEndDate(long discountEndDate) {
        this.discountEndDate = discountEndDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public void setFirstDeviceName(String firstDeviceName) {
        this.firstDeviceName = firstDeviceName;
    }

    /**
     * This assigns the field without this., which works because the parameter name differs from
     * the field name.
     */
    public void setInCancelationPeriod(boolean inCancelationPeriod) {
        isInCancelationPeriod = inCancelationPeriod;
    }

    public void setPpvModuleId(String ppvModuleId) {
        this.ppvModuleId = ppvModuleId;
    }

    public void setPpvProductCode(String ppvProductCode) {
        this.ppvProductCode = ppvProductCode;
    }

    public void setPrePaidId(String prePaidId) {
        this.prePaidId = prePaidId;
    }

    public void setPurchaseUserId(String purchaseUserId) {
        this.purchaseUserId = purchaseUserId;
    }

    public int getPurchasedMediaFileId() {
        return purchasedMediaFileId;
    }

    public void setPurchasedMediaFileId(int purchasedMediaFileId) {
        this.purchasedMediaFileId = purchasedMediaFileId;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public void setSubscriptionOnly(boolean subscriptionOnly) {
        isSubscriptionOnly = subscriptionOnly;
    }
}
