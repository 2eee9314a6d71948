/*
 * Two quality levels, each tied to a string id that fromValue maps back to its constant.
 */
package app.catalog;

public enum Quality {

    HIGH("high"),
    LOW("low");

    private String id;

    Quality(String id) {
        this.id = id;
    }

    /**
     * Match is exact and case-sensitive; an unknown or null id returns null.
     */
    public static Quality fromValue(String id) {
        for (Quality quality : values()) {
            if (quality.getId().equals(id)) {
                return quality;
            }
        }
        return null;
    }

    public String getId() {
        return id;
    }

    /**
     * Changes the id on the shared enum constant, which changes what fromValue matches for every
     * caller.
     */
    public void setId(String id) {
        this.id = id;
    }
}
