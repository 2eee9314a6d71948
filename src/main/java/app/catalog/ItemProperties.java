/*
 * A property map keyed by ItemPropertyKey, with typed readers for some keys. The parental
 * timestamp and cooldown are held in fields outside the map, so they are not among its entries and
 * do not take part in map equality.
 */
package app.catalog;

import java.util.HashMap;

public class ItemProperties extends HashMap<ItemPropertyKey, Object> {

    private long cooldownPeriod;
    private long parentalTimestamp;

    /**
     * Accepts any stored value whose string form parses as a long, such as a Long or "1200". A
     * missing key returns -1, and a non-numeric value throws NumberFormatException.
     */
    public long getBookmark() {
        if (containsKey(ItemPropertyKey.BOOKMARK)) {
            return Long.valueOf(String.valueOf(get(ItemPropertyKey.BOOKMARK)));
        }
        return -1;
    }

    public long getCooldownPeriod() {
        return cooldownPeriod;
    }

    public long getParentalTimestamp() {
        return parentalTimestamp;
    }

    /**
     * A missing key, or a value of another type under this key, yields null.
     */
    public Purchase getExpiring() {
        if (containsKey(ItemPropertyKey.EXPIRING)) {
            if (get(ItemPropertyKey.EXPIRING) instanceof Purchase) {
                return (Purchase) get(ItemPropertyKey.EXPIRING);
            }
        }
        return null;
    }

    public void setParentalInfo(long parentalTimestamp, long cooldownPeriod) {
        this.parentalTimestamp = parentalTimestamp;
        this.cooldownPeriod = cooldownPeriod;
    }


    /**
     * Only a stored value whose string form is "true", ignoring case, disables it.
     */
    public boolean isRecordableSeriesDisabled() {
        if (containsKey(ItemPropertyKey.RECORDABLE_SERIES_DISABLED)) {
            return Boolean.parseBoolean(String.valueOf(get(ItemPropertyKey.RECORDABLE_SERIES_DISABLED)));
        }

        return false;
    }

    public boolean isRecordableSingleDisabled() {
        if (containsKey(ItemPropertyKey.RECORDABLE_SINGLE_DISABLED)) {
            return Boolean.parseBoolean(String.valueOf(get(ItemPropertyKey.RECORDABLE_SINGLE_DISABLED)));
        }

        return false;
    }
}
