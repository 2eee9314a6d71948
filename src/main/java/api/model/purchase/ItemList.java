/*
 * A concrete ArrayList of RecordingInfo whose element type can be read at runtime through
 * reflection.
 */
package api.model.purchase;

import java.util.ArrayList;

public class ItemList extends ArrayList<RecordingInfo> {

}
