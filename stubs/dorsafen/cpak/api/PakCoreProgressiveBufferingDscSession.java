// Stand-in for the PAK core DRM library, which is not served here.
package dorsafen.cpak.api;

/**
 * Descrambles one stream chunk by chunk. Without granted access no data is accepted, so nothing
 * clear comes out.
 */
public class PakCoreProgressiveBufferingDscSession {

    private final PakCoreDrmSession drmSession;
    private boolean terminated;

    PakCoreProgressiveBufferingDscSession(PakCoreDrmSession drmSession) {
        this.drmSession = drmSession;
    }

    public synchronized boolean enqueueScrambledBufferData(byte[] data) {
        return !terminated && data != null && drmSession.getAccess() == PakCoreDrmSession.EDRMAccess.GRANTED;
    }

    public synchronized byte[] dequeueClearBufferData(boolean isEnd) {
        return null;
    }

    public synchronized void terminateSession() {
        terminated = true;
    }
}
