package app.catalog;

/**
 * Outcome of an operation. OK is the only documented success value, and Unknown is the first
 * constant.
 */
public enum ResponseStatus {

    Unknown,

    /**
     * operation was successful
     * */
    OK,

    /** error occurred */
    Error,

    /** provided parameters are invalid */
    BadRequest,

    /**
     * either the instance ID dont belong to the user, doesnt exist anymore or the 
     * user account have been suspended */
    InvalidUser,

    /** provided asset ID is invalid */
    InvalidAssetID,

    /** asset already scheduled */
    AssetAlreadyScheduled,

    /** scheduled asset already canceled */
    AssetAlreadyCanceled,

    /** requested asset doesnt exist */
    AssetDoesNotExist,

    /** asset already recorded */
    AssetAlreadyRecorded,

    /** user has exceeded its recording quota */
    QuotaExceeded,

    Suspended,

    ServiceNotAllowed,

    NotPurchased

}
