/*
 * Named ArrayList of ListItem, giving Gson a concrete class that carries the element type.
 */
package app.tvapi.model;

import java.util.ArrayList;

public class ItemList extends ArrayList<ListItem> {

}
