package api.model.purchase;

import com.google.gson.annotations.SerializedName;

public class Price {

    @SerializedName("m_oCurrency")
    private Currency2 currency;

    /**
     * The price stays the raw string from the JSON; nothing here parses or rounds it.
     */
    @SerializedName("m_dPrice")
    private String price;

    public Currency2 getCurrency() {
        return currency;
    }

    public String getPrice() {
        return price;
    }

    public void setCurrency(Currency2 currency) {
        this.currency = currency;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
