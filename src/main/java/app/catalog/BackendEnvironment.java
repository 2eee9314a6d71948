package app.catalog;

/**
 * One selectable backend environment: the configuration file it is loaded from, its display name
 * and its country code.
 */
public class BackendEnvironment {
    /**
     * The configuration file name, which identifies the environment.
     */
    public final String id;
    public final String name;
    public final String countryCode;

    public BackendEnvironment(String id, String name, String countryCode) {
        this.id = id;
        this.name = name;
        this.countryCode = countryCode;
    }

    /**
     * Environments are the same when they load the same configuration file.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof BackendEnvironment && id != null && id.equals(((BackendEnvironment) o).id);
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
