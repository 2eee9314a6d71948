/*
 * Service kinds, with UNDEFINED alongside the one named service.
 */
package app.network;

public enum ServiceType {
    UNDEFINED,
    KALTURA,
}
