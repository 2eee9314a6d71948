/*
 * Immutable statistics configuration holding a bitmask of statistic categories and an update
 * interval in milliseconds, created only through the nested Builder. The Builder starts from all
 * categories (-1) and 5000 ms, and build copies both values into final fields. equals and hashCode
 * both use exactly these two values.
 */
package dorsafen.otv.upi;

import androidx.annotation.Nullable;

public class OTVUPIStatisticsConfig {

    /**
     * The flags are distinct single bits and combine by OR, e.g. NETWORK_STATISTICS |
     * DRM_STATISTICS = 18; -1 has every bit set, so a test for any flag against it passes.
     */
    public static final int ALL_STATISTICS = -1;
    public static final int DISABLE_STATISTICS = 0;
    public static final int DRM_STATISTICS = 16;
    public static final int EVENT_STATISTICS = 8;
    public static final int NETWORK_STATISTICS = 2;
    public static final int PLAYBACK_STATISTICS = 4;
    public static final int RENDERING_STATISTICS = 1;
    private static final int STATISTICS_DEFAULT_UPDATE_INTERVAL_MS = 5000;
    private final int mStatisticsTypes;
    private final int mStatisticsUpdateInterval;

    @Override
    public boolean equals(@Nullable Object object) {
        boolean finalOperation = true;
        boolean init = object == this;
        if (init) return true;

        finalOperation = false;
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals an instance of this class.
        if ((object == null) || (getClass() != object.getClass())) return finalOperation;

        OTVUPIStatisticsConfig castedObj = (OTVUPIStatisticsConfig) object;
        finalOperation =
                mStatisticsTypes == castedObj.mStatisticsTypes &&
                        mStatisticsUpdateInterval == castedObj.mStatisticsUpdateInterval;

        return finalOperation;
    }

    public int getStatisticsTypes() {
        return mStatisticsTypes;
    }

    public int getStatisticsUpdateInterval() {
        return mStatisticsUpdateInterval;
    }

    @Override
    public int hashCode() {
        int resultHashCode = 7;
        // Worked value for the defaults: (7 * 31 + -1) * 31 + 5000 = 216 * 31 + 5000 = 11696.
        return (resultHashCode * 31 + mStatisticsTypes) * 31 + mStatisticsUpdateInterval;
    }

    private OTVUPIStatisticsConfig(Builder builder) {
        mStatisticsTypes = builder.mStatisticsTypes;
        mStatisticsUpdateInterval = builder.mStatisticsUpdateInterval;
    }

    public static class Builder {


        /**
         * Same value as ALL_STATISTICS, so a Builder with no setters called requests every
         * category.
         */
        private int mStatisticsTypes = -1;
        private int mStatisticsUpdateInterval = STATISTICS_DEFAULT_UPDATE_INTERVAL_MS;

        public Builder() {
            // used to get the default values.
        }

        public OTVUPIStatisticsConfig build() {
            return new OTVUPIStatisticsConfig(this);
        }

        public Builder statisticsTypes(int statisticsTypes) {
            mStatisticsTypes = statisticsTypes;
            return this;
        }

        public Builder statisticsUpdateInterval(int statisticsUpdateInterval) {
            // Zero and negative intervals are ignored and the previous value stays, so
            // statisticsUpdateInterval(0) on a fresh Builder keeps 5000.
            if (statisticsUpdateInterval > 0) mStatisticsUpdateInterval = statisticsUpdateInterval;
            return this;
        }
    }
}
