// Stand-in for the PAK core DRM library, which is not served here.
package dorsafen.cpak.api;

import android.content.Context;

/**
 * Android context, operator vault and user store location the PAK starts with.
 */
public class PakCoreAndroidPlatformParameters {
    Context context;
    byte[] operatorVault;
    String userStoreFilePath;

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Refuses an empty vault.
     */
    public boolean setOperatorVaultBuffer(byte[] operatorVault) {
        if (operatorVault == null || operatorVault.length == 0) {
            return false;
        }
        this.operatorVault = operatorVault.clone();
        return true;
    }

    /**
     * Refuses an empty path.
     */
    public boolean setUserStoreFilePath(String userStoreFilePath) {
        if (userStoreFilePath == null || userStoreFilePath.isEmpty()) {
            return false;
        }
        this.userStoreFilePath = userStoreFilePath;
        return true;
    }
}
