// Stand-in for the PAK core DRM library, which is not served here.
package dorsafen.cpak.api;

/**
 * Descrambling of one signalization, bound to the DRM session of its content.
 */
public class PakCoreDescramblingSession {

    private final PakCoreDrmSession drmSession;
    private boolean terminated;

    PakCoreDescramblingSession(PakCoreDrmSession drmSession) {
        this.drmSession = drmSession;
    }

    public PakCoreDrmSession getDrmSession() {
        return drmSession;
    }

    public synchronized PakCoreProgressiveBufferingDscSession startProgressiveBufferingSession(byte[] initData) {
        if (terminated) {
            throw new IllegalStateException("descrambling session terminated");
        }
        return new PakCoreProgressiveBufferingDscSession(drmSession);
    }

    public synchronized void terminateDescramblingSession() {
        terminated = true;
    }
}
