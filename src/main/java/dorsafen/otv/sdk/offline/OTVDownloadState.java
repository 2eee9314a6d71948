package dorsafen.otv.sdk.offline;

/**
 * Describes which download state an item may be in.
 */
public enum OTVDownloadState {
    STATE_PREPARING(0),       // Preparing
    STATE_PREPARED(1),        // Prepared
    STATE_RUNNING(2),         // Running
    STATE_PAUSED(3),          // Paused
    /**
     * getValue is written into Parcels, so these numbers must stay unique and unchanged.
     */
    STATE_SUCCESSFUL(100),    // Success
    STATE_FAILED(200);        // Failed

    /**
     * Linear search over all states. An unknown value yields null, not an exception.
     */
    static public OTVDownloadState fromValue(int value) {
        for (OTVDownloadState o : values())
            if (o.getValue() == value)
                return o;

        return null;
    }
    public int getValue() {
        return mValue;
    }

    private final int mValue;

    OTVDownloadState(int value) {
        mValue = value;
    }

}
