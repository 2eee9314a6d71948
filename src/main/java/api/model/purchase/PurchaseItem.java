/*
 * Describes one purchase entry: a product code, two media file ids and its list of PpvPrice
 * entries. Gson fills it from the m_-prefixed keys, and setters let code build or change it. Both
 * id fields are ints, so a missing key leaves 0.
 */
package api.model.purchase;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurchaseItem {

    @SerializedName("m_sProductCode")
    private String productCode;

    @SerializedName("m_nMediaFileID")
    private int mediaFileId;

    @SerializedName("m_lPurchasedMediaFileID")
    private int purchasedMediaFileId;

    /**
     * Each element is deserialized as a PpvPrice. Because no constructor sets this field, it stays
     * null when the key is missing.
     */
    @SerializedName("m_oItemPrices")
    private List<PpvPrice> itemPrices;

    
    public List<PpvPrice> getItemPrices() {
        return itemPrices;
    }

    public int getMediaFileId() {

        return mediaFileId;
    }

    public String getProductCode() {
        return productCode;
    }

    public int getPurchasedMediaFileId() {
        return purchasedMediaFileId;
    }

    /**
     * Keeps the passed list reference as it is, without copying it.
     */
    public void setItemPrices(List<PpvPrice> itemPrices) {

        this.itemPrices = itemPrices;
    }

    public void setMediaFileId(int mediaFileId) {

        this.mediaFileId = mediaFileId;
    }

    public void setProductCode(String productCode) {

        this.productCode = productCode;
    }

    public void setPurchasedMediaFileId(int purchasedMediaFileId) {

        this.purchasedMediaFileId = purchasedMediaFileId;
    }
}
