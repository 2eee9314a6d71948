/*
 * Price value with an amount, currency code, currency sign and country id, filled by Gson or
 * through the setters.
 */
package price;

import com.google.gson.annotations.SerializedName;

/**
 * Product price.
 */
public class PriceValue {

    /**
     * The amount is kept as a String, so no numeric parsing or rounding happens here; a caller
     * that needs arithmetic must parse it, for example turning "4.99" into a number.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("currency")
    private String currency;
    @SerializedName("currencySign")
    private String currencySign;
    /**
     * This is a long, so a missing countryId reads as 0 instead of null.
     */
    @SerializedName("countryId")
    private long countryId;

    public PriceValue() {
        // Default Constructor
    }

    public long getCountryId() {
        return countryId;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencySign() {
        return currencySign;
    }

    public String getAmount() {
        return amount;
    }

    public void setCountryId(long countryId) {
        this.countryId = countryId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencySign(String currencySign) {
        this.currencySign = currencySign;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
