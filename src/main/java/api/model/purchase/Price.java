/*
 * A price as received from the server: the amount is kept as a string, not parsed to a number, and
 * its currency is a nested PriceCurrency object.
 */
package api.model.purchase;

import com.google.gson.annotations.SerializedName;

public class Price {

    @SerializedName("m_oCurrency")
    private PriceCurrency currency;

    @SerializedName("m_dPrice")
    private String price;

    public PriceCurrency getCurrency() {
        return currency;
    }

    public String getPrice() {
        return price;
    }

    public void setCurrency(PriceCurrency currency) {
        this.currency = currency;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
