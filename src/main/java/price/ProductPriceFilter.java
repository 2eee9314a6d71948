/*
 * Filter that sends the type name KalturaProductPriceFilter and narrows results by collectionIdIn,
 * a single string that holds the ids.
 */
package price;

import com.google.gson.annotations.SerializedName;

import app.entitlement.filter.BaseFilter;

/**
 * ProductPriceFilter by collection ids.
 */
public class ProductPriceFilter extends BaseFilter {

    public ProductPriceFilter() {
        super("KalturaProductPriceFilter");
    }

    /**
     * Stays null until the setter runs, and default Gson output leaves it out.
     */
    @SerializedName("collectionIdIn")
    private String collectionIdIn;

    public void setCollectionIdIn(String collectionIdIn1) {
        this.collectionIdIn = collectionIdIn1;
    }

}
