/*
 * Maps each source constant to a lowercase string id and looks a constant up by that id.
 */
package app.catalog;

public enum AppSource {
    INTERNAL("internal"),
    EXTERNAL("external");
    private String id;

    AppSource(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Exact, case-sensitive linear scan; an unknown or null id returns null.
     */
    public static AppSource fromValue(String id) {
        for (AppSource appSource : values()) {
            if (appSource.getId().equals(id)) return appSource;
        }
        return null;
    }
}
