package dorsafen.otv.sdk.drm;

import java.io.IOException;

/*
    Exception raised when the device provisioning request fails
 */
public class ProvisionException extends IOException {

    public ProvisionException(String msg) {
        super(msg);
    }
}
