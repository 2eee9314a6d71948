// Stand-in for the PAK core DRM library, which is not served here.
package dorsafen.cpak.api;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * DRM agent of the PAK: its state machine, its sessions and stored entitlements. This stand-in
 * holds no operator keys, so it cannot check what a server answers: initialisation ends in
 * FATAL_ERROR_OPERATOR, imported licences are refused and no session is ever granted access.
 */
public class PakCoreDrmAgent {

    public enum EPakState {
        STOPPED,
        INITIALIZING,
        ERROR_CONNECTION_REQUIRED,
        READY,
        FATAL_ERROR,
        FATAL_ERROR_OPERATOR,
        FATAL_ERROR_PHONE_STATE_PERMISSION,
        FATAL_ERROR_STORAGE_PERMISSION
    }

    public enum ELicenseImportationState {
        NONE,
        IN_PROGRESS,
        DONE,
        FAILED
    }

    private final String deviceId = UUID.randomUUID().toString();
    private final List<PakCoreDrmSession> sessions = new CopyOnWriteArrayList<>();
    private final List<PakCoreDrmEntitlement> storedEntitlements = new CopyOnWriteArrayList<>();
    private final List<IPakCoreNotifListener> stateListeners = new CopyOnWriteArrayList<>();
    private final List<IPakCoreNotifListener> sessionsListeners = new CopyOnWriteArrayList<>();
    private final List<IPakCoreNotifListener> importationListeners = new CopyOnWriteArrayList<>();
    private EPakState state = EPakState.STOPPED;
    private ELicenseImportationState importationState = ELicenseImportationState.NONE;

    PakCoreDrmAgent() {
    }

    public synchronized EPakState getState() {
        return state;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceUniqueId() {
        return deviceId;
    }

    public String getInitializationPayloadForServer(String clientProtectedPrivateData) {
        return "{\"deviceId\":\"" + deviceId + "\",\"clientData\":\""
                + (clientProtectedPrivateData != null ? clientProtectedPrivateData : "") + "\"}";
    }

    public String getPrefetchLicensesPayloadForServer(String clientProtectedPrivateData) {
        return getInitializationPayloadForServer(clientProtectedPrivateData);
    }

    /**
     * The server answer cannot be verified without operator keys, so the agent gives up.
     */
    public void initialize(String serverResponse) {
        setState(EPakState.FATAL_ERROR_OPERATOR);
    }

    /**
     * Licences are refused for the same reason; the importation still completes and tells its
     * listeners.
     */
    public boolean importLicenses(List<IPakCoreLicense> licenses, boolean persistent) {
        synchronized (this) {
            importationState = ELicenseImportationState.FAILED;
        }
        for (IPakCoreNotifListener listener : importationListeners) {
            listener.onNotification();
        }
        return false;
    }

    public synchronized ELicenseImportationState getLicenseImportationState() {
        return importationState;
    }

    public List<PakCoreDrmEntitlement> generateListOfStoredDrmEntitlements(boolean onlyValid) {
        return new ArrayList<>(storedEntitlements);
    }

    /**
     * A null signalization matches every entitlement of the content.
     */
    public List<PakCoreDrmEntitlement> generateListOfStoredDrmEntitlements(String signalization, String contentId) {
        List<PakCoreDrmEntitlement> result = new ArrayList<>();
        for (PakCoreDrmEntitlement entitlement : storedEntitlements) {
            if ((contentId == null || contentId.equals(entitlement.getContentId()))
                    && (signalization == null || signalization.equals(entitlement.getSignalization()))) {
                result.add(entitlement);
            }
        }
        return result;
    }

    public void eraseStoredEntitlements(List<PakCoreDrmEntitlement> entitlements) {
        storedEntitlements.removeAll(entitlements);
    }

    public List<PakCoreDrmSession> getDrmSessions() {
        return new ArrayList<>(sessions);
    }

    public void addPakStateChangedListener(IPakCoreNotifListener listener) {
        stateListeners.add(listener);
    }

    public void removePakStateChangedListener(IPakCoreNotifListener listener) {
        stateListeners.remove(listener);
    }

    public void addSessionsChangedListener(IPakCoreNotifListener listener) {
        sessionsListeners.add(listener);
    }

    public void removeSessionsChangedListener(IPakCoreNotifListener listener) {
        sessionsListeners.remove(listener);
    }

    public void addLicenseImportationStateChangedListener(IPakCoreNotifListener listener) {
        importationListeners.add(listener);
    }

    public void removeLicenseImportationStateChangedListener(IPakCoreNotifListener listener) {
        importationListeners.remove(listener);
    }

    void setState(EPakState newState) {
        synchronized (this) {
            if (state == newState) {
                return;
            }
            state = newState;
        }
        for (IPakCoreNotifListener listener : stateListeners) {
            listener.onNotification();
        }
    }

    /**
     * Opens the DRM session of a signalization; the content id is the signalization itself.
     */
    PakCoreDrmSession openSession(String signalization) {
        PakCoreDrmSession session = new PakCoreDrmSession(new PakCoreDrmEntitlement(signalization, signalization));
        sessions.add(session);
        for (IPakCoreNotifListener listener : sessionsListeners) {
            listener.onNotification();
        }
        return session;
    }
}
