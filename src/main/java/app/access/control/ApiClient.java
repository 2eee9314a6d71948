package app.access.control;

import app.migration.RealmDataStore;

/**
 * Lazily creates one shared RealmDataStore; getStore is not synchronized.
 */
public class ApiClient {

    public static ApiClient instance;
    public RealmDataStore store = new RealmDataStore();

    public static RealmDataStore getStore() {
        if (instance == null) instance = new ApiClient();
        return instance.store;
    }

}
