/*
 * Enumerates three DRM-related setting keys, used as the key type of KeyValueListener events.
 */
package app.media.model;

public enum DrmSettingKey {
    DorsafenAuthNLastRequest,
    DorsafenLastSSPSync,
    MultiDRMLicenseServerName,
}
