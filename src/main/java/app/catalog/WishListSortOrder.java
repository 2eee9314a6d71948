/*
 * Wishlist sort orders: by name, by order number or by insert date.
 */
package app.catalog;

public enum WishListSortOrder {
    NAME_ASC, NAME_DESC, ORDER_NUM_DESC, INSERT_DATE_ASC, INSERT_DATE_DESC
}
