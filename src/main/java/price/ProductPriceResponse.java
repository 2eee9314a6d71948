package price;

import api.model.Response;

/**
 * Response object carrying product prices.
 */
public class ProductPriceResponse extends Response<ProductList> {
}
