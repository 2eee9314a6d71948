/*
 * Price entry for one product: sets the inherited purchaseType and price, and keeps a product ID
 * that only has a getter.
 */
package app.catalog;

public class PurchaseProduct extends ItemPrice {

    private String productId;

    public PurchaseProduct(PriceType purchaseType, Price price, String productId) {
        this.purchaseType = purchaseType;
        this.price = price;
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }


}
