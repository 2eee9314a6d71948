package player.api;

import app.media.model.AccessibilityOption;
import app.media.model.AccessibilityOptions;

public interface PlayerOptions {

    /**
     * The offline variant takes no value argument.
     */
    AccessibilityOption createSession(AccessibilityOptions assetId, AccessibilityOptions onChangeEvent, AccessibilityOptions onUpdateEvent, String key, String value);

    AccessibilityOption createOfflineSession(AccessibilityOptions onPlayerError, AccessibilityOptions onDownloadProgress, AccessibilityOptions onDownloadComplete, String key);
}
