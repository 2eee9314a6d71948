// Stand-in for the PAK core DRM library, which is not served here.
package dorsafen.cpak.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Access state of one protected content. Access is never granted by this stand-in: a session
 * waits for an entitlement, and any entitlement it gets is refused.
 */
public class PakCoreDrmSession {

    public enum EDRMSessionStatus {
        WAITING_FOR_ENTITLEMENT,
        PROCESSING,
        READY,
        ERROR
    }

    public enum EDRMAccess {
        GRANTED,
        DENIED,
        DENIED_EXPIRED,
        DENIED_INVALID_ENTITLEMENT,
        DENIED_NO_ENTITLEMENT
    }

    private final PakCoreDrmEntitlement entitlement;
    private final List<IPakCoreNotifListener> accessListeners = new CopyOnWriteArrayList<>();

    PakCoreDrmSession(PakCoreDrmEntitlement entitlement) {
        this.entitlement = entitlement;
    }

    public PakCoreDrmEntitlement getRelatedDrmEntitlement() {
        return entitlement;
    }

    public EDRMSessionStatus getStatus() {
        return entitlement.getState() == PakCoreDrmEntitlement.EEntitlementState.MISSING
                ? EDRMSessionStatus.WAITING_FOR_ENTITLEMENT : EDRMSessionStatus.ERROR;
    }

    public EDRMAccess getAccess() {
        return entitlement.getState() == PakCoreDrmEntitlement.EEntitlementState.MISSING
                ? EDRMAccess.DENIED_NO_ENTITLEMENT : EDRMAccess.DENIED_INVALID_ENTITLEMENT;
    }

    public void addAccessChangedListener(IPakCoreNotifListener listener) {
        accessListeners.add(listener);
    }

    public void removeAccessChangedListener(IPakCoreNotifListener listener) {
        accessListeners.remove(listener);
    }

    void notifyAccessChanged() {
        for (IPakCoreNotifListener listener : accessListeners) {
            listener.onNotification();
        }
    }
}
