/*
 * Reasons an address lookup can fail, passed to onGeocodeError.
 */
package app.location;

public enum GeocodeError {
    MISSING_GEOCODER,
    ADDRESS_NOT_FOUND,
    TIMEOUT,
    UNKNOWN
}
