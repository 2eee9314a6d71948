/*
 * Device classes the app distinguishes: tablet, phone, STB and TV.
 */
package app.catalog;

public enum DeviceType {
    TABLET,
    PHONE,
    STB,
    TV
}
