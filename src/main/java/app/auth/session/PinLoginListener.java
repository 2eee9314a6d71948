/*
 * Holds a PinLoginRequest as the result callback that loginWithPinAt wraps in a TokenErrorHandler;
 * it declares no methods of its own.
 */
package app.auth.session;

import app.content.merge.BaseApiRequest;

public final class PinLoginListener implements BaseApiRequest.ResultCallback {
    public final PinLoginRequest parent;

    public PinLoginListener(PinLoginRequest parent) {
        this.parent = parent;
    }
}
