/*
 * A concrete ArrayList of SubscriptionItem whose element type can be read at runtime through
 * reflection.
 */
package api.model.purchase;

import java.util.ArrayList;

public class SubscriptionList extends ArrayList<SubscriptionItem> {

}
