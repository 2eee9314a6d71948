package app.access.control;

import app.migration.RealmDataStore;

/**
 * Lazily creates one shared RealmDataStore; getStore is not synchronized. The other getters hand
 * out the same store under the names its callers use.
 */
public class ApiClient {

    public static ApiClient instance;
    public RealmDataStore store = new RealmDataStore();

    public static RealmDataStore getStore() {
        if (instance == null) instance = new ApiClient();
        return instance.store;
    }

    public static RealmDataStore getInstance() {
        return getStore();
    }

    public static RealmDataStore getDataStore() {
        return getStore();
    }

    public static RealmDataStore getDatabaseHelper() {
        return getStore();
    }

    public static RealmDataStore getDatabase() {
        return getStore();
    }

    public static RealmDataStore getRequestContext() {
        return getStore();
    }

}
