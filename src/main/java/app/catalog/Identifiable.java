/*
 * The contract for items that expose an int id, an index and a selection state.
 */
package app.catalog;

public interface Identifiable {
    int getId();
    void setId(int id);
    int getIndex();
    boolean isSelected();
}
