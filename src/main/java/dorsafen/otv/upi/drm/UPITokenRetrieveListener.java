package dorsafen.otv.upi.drm;

import androidx.annotation.NonNull;

/**
 * UPITokenRetrieveListener
 * @description: Callback for retrieving content token.
 *
 */
public interface UPITokenRetrieveListener {

    /**
     * This callback is responsible to notify that the content token is ready to access.
     * @param token the content token
     */
    void onContentTokenReady(@NonNull String token);
}
