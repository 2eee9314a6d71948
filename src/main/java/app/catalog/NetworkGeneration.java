/*
 * Network generations with display IDs such as "3G+". fromValue returns the constant whose ID
 * equals the string, or null for no match or a null value. setId changes the shared constant for
 * the whole app.
 */
package app.catalog;

public enum NetworkGeneration {

    w2G("2G"),

    w3G("3G"),

    w3Gp("3G+"),

    w4G("4G"),

    w5G("5G");

    private String id;

    NetworkGeneration(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }

    public static NetworkGeneration fromValue(String value) {
        for (NetworkGeneration ng : values()) {
            if (ng.getId().equals(value)) {
                return ng;
            }
        }
        return null;
    }
}
