package price;

/**
 * Product.
 * */

public class ProductPurchase extends Product {

    /**
     * Adds no fields, so it serializes exactly like Product.
     */
    public ProductPurchase() {
        // Default Constructor
    }
}
