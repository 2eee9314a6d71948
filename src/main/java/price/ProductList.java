package price;

import api.model.ListResponse;

/**
 * List response for product price details.
 */
public class ProductList extends ListResponse<Product> {

    /**
     * The element type is Product, the base of PpvProduct and SubscriptionProduct.
     */
    public ProductList() {
        // Default Constructor
    }
}
