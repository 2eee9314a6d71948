package app.settings;

/**
 * Service type enum
 *
 */
public enum ServiceType {


    /**
     * Service on DTT
     */
    DTT,

    /**
     * Disabled OTT service
     */
    OTT_DISABLED,

    /**
     * Subscribed OTT service
     */
    OTT_SUBSCRIBED,

    /**
     * Unsubscribed OTT service
     */
    OTT_UNSUBSCRIBED,

    /**
     * Subscribable OTT service
     */
    OTT_SUBSCRIBABLE
}
