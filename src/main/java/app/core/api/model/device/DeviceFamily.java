package app.core.api.model.device;

/**
 * The device family a device type is registered under.
 */
public enum DeviceFamily {
    MOBILE,
    TABLET,
    TV
}
