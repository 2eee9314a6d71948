/*
 * Currency descriptor nested inside Price, holding two code strings, a numeric id and a display
 * sign, each mapped to its m_-prefixed JSON key.
 */
package api.model.purchase;

import com.google.gson.annotations.SerializedName;

public class PriceCurrency {

    @SerializedName("m_sCurrencyCD2")
    private String currencyCode2;

    /**
     * Primitive int, so a JSON object without m_nCurrencyID leaves the id at 0 rather than null.
     */
    @SerializedName("m_nCurrencyID")
    private int currencyId;

    @SerializedName("m_sCurrencyCD3")
    private String currencyCode3;

    @SerializedName("m_sCurrencySign")
    private String currencySign;


    public String getCurrencyCode2() {
        return currencyCode2;
    }

    public int getCurrencyId() {
        return currencyId;
    }

    public String getCurrencyCode3() {
        return currencyCode3;
    }

    /**
     * Returns the sign string exactly as sent; no formatting or fallback is applied here.
     */
    public String getCurrencySign() {
        return currencySign;
    }

    public void setCurrencyCode2(String currencyCode2) {
        this.currencyCode2 = currencyCode2;
    }

    public void setCurrencyId(int currencyId) {
        this.currencyId = currencyId;
    }

    public void setCurrencyCode3(String currencyCode3) {
        this.currencyCode3 = currencyCode3;
    }

    public void setCurrencySign(String currencySign) {
        this.currencySign = currencySign;
    }
}
