/*
 * Callback contract receiving a DrmSettingKey together with an untyped Object value per event.
 */
package app.download.state;

import app.media.model.DrmSettingKey;

public interface KeyValueListener {
    void onEvent(DrmSettingKey key, Object value);
}
