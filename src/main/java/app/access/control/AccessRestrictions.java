package app.access.control;

import android.util.SparseArray;

import app.catalog.ChannelPair;
import app.catalog.FilterState;
import app.catalog.ParentalValue;
import app.config.NumberParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AccessRestrictions {

    /**
     * -1 means not loaded yet; each getter reloads on that value or when forced.
     */
    public long parentalLockTimeout = -1;
    public Long cachedParentalTimeout = null;
    public long adultLockTimeout = -1;
    public Long cachedAdultTimeout = null;
    public Integer cachedLockMinutes = null;
    public boolean pinEnabled = false;
    public List<ParentalValue> pendingItems = new ArrayList<>();
    public SparseArray<ParentalValue> pendingBySlot = new SparseArray<>();
    public List<FilterState> pendingEvents = new ArrayList<>();
    public ChannelPair lockState;
    public ParentalValue secondaryProfile;
    public ParentalValue tertiaryProfile;
    public ParentalValue primaryProfile;

    public AccessRestrictions() {
    }

    /**
     * A missing or unparseable setting defaults to 20 minutes, i.e. 20 * 60000 = 1,200,000 ms.
     * Comparing against -1.0f matches -1 exactly.
     */
    public final synchronized long getParentalLockTimeoutMillis(boolean force) {
        if (force || parentalLockTimeout == -1.0f) {
            HashMap<String, String> settings = (HashMap<String, String>) ApiClient.getStore().selectSettings2("key_settings_parental_lock_timeout_minutes");
            // The product is computed in int, so settings above 35791 minutes overflow before
            // being widened to long.
            parentalLockTimeout = NumberParser.parseIntOrDefault(!settings.isEmpty() ? settings.get("key_settings_parental_lock_timeout_minutes") : null, 20) * 60000;
        }
        return parentalLockTimeout;
    }

    /**
     * The default is 10 minutes, i.e. 600,000 ms. It shares the object lock with the parental
     * getter.
     */
    public final synchronized long getAdultLockTimeoutMillis(boolean force) {
        if (force || adultLockTimeout == -1.0f) {
            HashMap<String, String> settings = (HashMap<String, String>) ApiClient.getStore().selectSettings2("key_settings_adult_lock_timeout_minutes");
            adultLockTimeout = NumberParser.parseIntOrDefault(!settings.isEmpty() ? settings.get("key_settings_adult_lock_timeout_minutes") : null, 10) * 60000;
        }
        return adultLockTimeout;
    }
}
