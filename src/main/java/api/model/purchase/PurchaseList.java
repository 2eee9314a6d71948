/*
 * A concrete ArrayList of PurchaseItem whose element type can be read at runtime through
 * reflection.
 */
package api.model.purchase;

import java.util.ArrayList;

public class PurchaseList extends ArrayList<PurchaseItem> {

}
