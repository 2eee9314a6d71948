/*
 * Keeps the adult unlock timestamp in two places, the persisted settings of the data store and the
 * in-memory restrictions of the access control manager, and updates both on every call.
 */
package app.catalog.sync;

import app.access.control.AccessControlManager;
import app.access.control.AccessRestrictions;
import app.access.control.ApiClient;

public class AdultUnlockStore extends BaseSyncRepository {
    // Stores the adult unlock time, or clears it for 0; returns whether an unlock is set
    public final boolean setAdultUnlockTimestamp(long j) {
        // Zero is the clear signal: the saved setting is deleted and the in-memory value becomes
        // null rather than 0.
        if (j == 0L) {
            AccessRestrictions restrictions = AccessControlManager.getInstance().restrictions;
            ApiClient.getDataStore().deleteSettings("key_settings_adult_unlocking_timestamp");
            restrictions.adultUnlockTimestamp = null;
            return false;
        }
        AccessRestrictions restrictions = AccessControlManager.getInstance().restrictions;
        ApiClient.getDataStore().saveSetting("key_settings_adult_unlocking_timestamp", j);
        restrictions.adultUnlockTimestamp = j;
        return true;
    }
}
