/*
 * A concrete ArrayList of ProductEntry whose element type can be read at runtime through
 * reflection.
 */
package api.model.purchase;

import java.util.ArrayList;

public class ProductList extends ArrayList<ProductEntry> {

}
