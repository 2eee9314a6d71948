package app.access.control;

import android.util.SparseArray;

import app.catalog.ChannelPair;
import app.catalog.FilterState;
import app.catalog.ParentalValue;
import app.config.NumberParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The parental configuration of the access manager and the values derived from it, cached until
 * cleared. Persisted as JSON under key_access_manager_restrictions.
 */
public class AccessRestrictions {

    /**
     * -1 means not loaded yet; each window getter reloads on that value or when forced.
     */
    public long parentalUnlockWindow = -1;
    public long adultUnlockWindow = -1;

    /** Stored unlock times; null = not read yet, -1 = none stored. */
    public Long parentalUnlockTimestamp = null;
    public Long adultUnlockTimestamp = null;

    /** Age of the active profile; null = not computed yet, -1 = no active profile. */
    public Integer age = null;

    /** True once loadRestrictions has filled the values from the configuration. */
    public boolean loaded = false;

    /** The configured parental packages (ParentalValues), in configuration order. */
    public List<ParentalValue> parentalValues = new ArrayList<>();
    /** The same packages keyed by their rating value. */
    public SparseArray<ParentalValue> valuesByIndex = new SparseArray<>();
    /** The parental advisory values (ParentalAdvisoryValues). */
    public List<FilterState> parentalAdvisoryValues = new ArrayList<>();
    /** The configured watershed window (WatershedValue). */
    public ChannelPair watershedValue;

    /** Cached lookups over parentalValues. */
    public ParentalValue firstRating;
    public ParentalValue lastActiveRating;
    public ParentalValue firstAgeRating;

    public AccessRestrictions() {
    }

    /**
     * The parental unlock window in ms. A missing or unparseable setting defaults to 20 minutes,
     * i.e. 20 * 60000 = 1,200,000 ms.
     */
    public final synchronized long getParentalUnlockWindow(boolean force) {
        if (force || parentalUnlockWindow == -1) {
            HashMap<String, String> settings = (HashMap<String, String>) ApiClient.getStore().selectSettings2("key_settings_parental_lock_timeout_minutes");
            parentalUnlockWindow = NumberParser.parseIntOrDefault(!settings.isEmpty() ? settings.get("key_settings_parental_lock_timeout_minutes") : null, 20) * 60000L;
        }
        return parentalUnlockWindow;
    }

    /**
     * The adult unlock window in ms; the default is 10 minutes, i.e. 600,000 ms.
     */
    public final synchronized long getAdultUnlockWindow(boolean force) {
        if (force || adultUnlockWindow == -1) {
            HashMap<String, String> settings = (HashMap<String, String>) ApiClient.getStore().selectSettings2("key_settings_adult_lock_timeout_minutes");
            adultUnlockWindow = NumberParser.parseIntOrDefault(!settings.isEmpty() ? settings.get("key_settings_adult_lock_timeout_minutes") : null, 10) * 60000L;
        }
        return adultUnlockWindow;
    }
}
