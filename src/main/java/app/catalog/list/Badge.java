/*
 * Holds one status badge as a type plus a string-keyed map of values, which are read through typed
 * getters. A Builder exposes a public map for the caller to fill before build(). The Badge copies
 * that map, so later edits to the builder do not reach badges already built.
 */
package app.catalog.list;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.programme.seasons.RecordingStatusRules.StatusBadge;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Badge implements Serializable {

    public final Map<String, Object> values;
    public final StatusBadge type;

    public Badge(StatusBadge type, Map<String, Object> values) {
        this.values = new HashMap<>();
        this.type = type;
        // putAll throws NullPointerException if values is null.
        this.values.putAll(values);
    }

    public static Builder newBuilder(StatusBadge type) {
        return new Builder(type);
    }

    /**
     * Returns null when the key is absent. A value stored under the key with another type makes
     * the cast throw ClassCastException; the other getters behave the same way.
     */
    public Long getAirsDate() {
        return (Long) values.get("airs-date");
    }

    public Long getExpirationDate() {
        return (Long) values.get("expiration-date");
    }

    public Integer getProgress() {
        return (Integer) values.get("progress");
    }

    public Long getRecordingDate() {
        return (Long) values.get("recording-date");
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Both the type and the whole values map must match, and each value is compared with its
        // own equals.
        return obj instanceof Badge && type.equals(((Badge) obj).type) && values.equals(((Badge) obj).values);
    }

    @NonNull
    @Override
    public String toString() {
        return "BadgeUI{" +
                "type=" + type +
                ", values=" + values +
                '}';
    }

    public static final class Builder {
        public final StatusBadge type;
        public final Map<String, Object> values;

        private Builder(StatusBadge type) {
            this.values = new HashMap<>();
            this.type = type;
        }

        public Badge build() {
            return new Badge(type, values);
        }
    }

}
