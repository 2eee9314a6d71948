/*
 * Holds one pay-per-view price entry read from server JSON. The m_-prefixed keys are mapped onto
 * fields through @SerializedName. Getters exist only for price, priceReason, ppvModuleCode and
 * purchasedMediaFileId. Nested objects such as Price, PurchaseStatus, CouponStatus and
 * LanguageText are deserialized into their own types.
 */
package api.model.purchase;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PpvPrice {

    @SerializedName("m_oPrice")
    private Price price;

    @SerializedName("m_lRelatedMediaFileIDs")
    private List<Integer> relatedMediaFileIds;

    @SerializedName("m_sPPVModuleCode")
    private String ppvModuleCode;

    /**
     * Because this is an int, it stays 0 when the key is missing from the JSON.
     */
    @SerializedName("m_lPurchasedMediaFileID")
    private int purchasedMediaFileId;

    @SerializedName("m_PriceReason")
    private PurchaseStatus priceReason;

    /**
     * A second Price, read from m_oFullPrice, kept apart from m_oPrice in price.
     */
    @SerializedName("m_oFullPrice")
    private Price fullPrice;

    @SerializedName("m_relevantCol")
    private String relevantCol;

    @SerializedName("m_relevantPP")
    private String relevantPP;

    @SerializedName("m_oPPVDescription")
    private List<LanguageText> ppvDescription;

    /**
     * Kept as the raw JSON string, because no date parsing happens while this object is
     * deserialized.
     */
    @SerializedName("m_dtStartDate")
    private String startDate;

    @SerializedName("m_dtEndDate")
    private String endDate;

    @SerializedName("m_couponStatus")
    private CouponStatus couponStatus;

    @SerializedName("m_sFirstDeviceNameFound")
    private String firstDeviceName;

    @SerializedName("m_bCancelWindow")
    private boolean cancelWindow;

    @SerializedName("m_sPurchasedBySiteGuid")
    private String purchasedBySiteGuid;

    @SerializedName("m_bSubscriptionOnly")
    private boolean subscriptionOnly;


    public String getPpvModuleCode() {
        return ppvModuleCode;
    }

    public Price getPrice() {
        return price;
    }

    public PurchaseStatus getPriceReason() {
        return priceReason;
    }

    public int getPurchasedMediaFileId() {
        return purchasedMediaFileId;
    }
}
