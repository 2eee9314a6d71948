/*
 * Wraps the PakCore DRM agent for the player. preparePAK creates and configures the PakCore
 * instance, starts a dedicated HandlerThread and registers agent listeners, and releasePAK undoes
 * that. Agent notifications do no work themselves: each listener only posts a message code to
 * mPrmMessageHandler, and the public handle* methods turn agent state into server requests through
 * the non-silent callback and into calls on the ready and session-event listeners. preparePAK must
 * run before initializePrmWithCallbacks, and both before downloadLicense or any handle* method,
 * because those use the handler and callbacks those two set. Paths that reach PakCore return early
 * unless Utils.isUTTest() is true, apart from setPakLogLevel.
 */
package dorsafen.otv.sdk.prm;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Pair;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import dorsafen.cpak.api.EPakReleaseAction;
import dorsafen.cpak.api.IPakCoreLicense;
import dorsafen.cpak.api.IPakCoreLogProvider;
import dorsafen.cpak.api.IPakCoreNotifListener;
import dorsafen.cpak.api.PakCore;
import dorsafen.cpak.api.PakCoreAndroidPlatformParameters;
import dorsafen.cpak.api.PakCoreDebugSettings;
import dorsafen.cpak.api.PakCoreDrmAgent;
import dorsafen.cpak.api.PakCoreDrmEntitlement;
import dorsafen.cpak.api.PakCoreDrmSession;
import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.hls.PRMDecryptorFactory;
import dorsafen.otv.sdk.utility.Utils;

/**
 * PAK manager relying on the CPAK SDK.
 * It manages PAK based operations and callbacks such as PAK initialization and license request.
 */
public final class OTVPRMManager {
    private static final String TAG = "OTVPRMManager";

    private static final String WITH_PRM_FLAVOR = "withprm";
    private static final String LEAVE_PAK_NOT_SUPPORTED = "Leave with PAK not supported";
    /**
     * The keys read from each license map by generateLicensesList, one per argument of the
     * PAKCoreLicense constructor.
     */
    private static final String LICENSE_DCM = "dcm";
    private static final String LICENSE_DMM = "dmm";
    private static final String LICENSE_SIGNALING = "signaling";

    /**
     * Public log levels accepted by setPakLogLevel; getPAKLogLevel maps each to the matching
     * PakCore debug level.
     */
    public static final int PAK_LOG_LEVEL_NONE = 0;
    public static final int PAK_LOG_LEVEL_ERROR = 1;
    public static final int PAK_LOG_LEVEL_WARNING = 2;
    public static final int PAK_LOG_LEVEL_INTEGRATION = 3;
    public static final int PAK_LOG_LEVEL_VERBOSE = 4;

    /**
     * Created and started by preparePAK and quit by releasePAK or by a later preparePAK;
     * mPrmMessageHandler runs on its looper, so it must exist before any listener below fires.
     */
    private HandlerThread mHandlerThread;
    private Handler mPrmMessageHandler;
    /**
     * Both set by initializePrmWithCallbacks; the handle* methods call them, mostly without a null
     * check, so that call must come first.
     */
    private OTVPRMNonSilentCallback mOTVPRMNonSilentCallback = null;
    private OTVPAKReadyListener mOTVPAKReadyListener = null;

    /**
     * Copy-on-write so the fire* loops iterate a snapshot while listeners are added or removed
     * from other threads.
     */
    private List<OTVPRMSessionEventListener> mPRMEventListenerList = new CopyOnWriteArrayList<>();
    /**
     * Kept even before PakCore exists so enablePakLog can apply it when preparePAK runs; defaults
     * to WARNING.
     */
    private int mPAKLogLevel = PAK_LOG_LEVEL_WARNING;

    /**
     * Runs on whatever thread the agent notifies on and only hands MESSAGE_IMPORT_LICENSES_CHANGED
     * to the handler thread.
     */
    private IPakCoreNotifListener mLicenseImportationStateChangedListener = () -> {
        OTVLog.v(TAG, "Enter");
        OTVLog.i(TAG, "Send MESSAGE_IMPORT_LICENSES_CHANGED event");
        Message msg = Message.obtain(mPrmMessageHandler, PRMMessageHandler.MESSAGE_IMPORT_LICENSES_CHANGED);
        mPrmMessageHandler.sendMessage(msg);
        OTVLog.v(TAG, "Leave");
    };

    /**
     * Forwards every PAK log line at info level with the PAK level as prefix, whatever that level
     * is; installed only by enablePakLog.
     */
    private IPakCoreLogProvider mPakCoreLogProvider = (level, message) -> OTVLog.i(TAG, "PAK " + level + ": " + message);
    /**
     * Like the other notification listeners, posts a bare message code so the state is read later
     * on the handler thread.
     */
    private IPakCoreNotifListener mPakStateChangedListener = () -> {
        OTVLog.d(TAG, "send message of PakStateChanged");
        Message msg = Message.obtain(mPrmMessageHandler, PRMMessageHandler.MESSAGE_STATE_CHANGED);
        mPrmMessageHandler.sendMessage(msg);
    };

    private IPakCoreNotifListener mPakSessionsChangedListener = () -> {
        OTVLog.d(TAG, "send message of SessionsChanged");
        Message msg = Message.obtain(mPrmMessageHandler, PRMMessageHandler.MESSAGE_SESSIONS_CHANGED);
        mPrmMessageHandler.sendMessage(msg);
    };

    /**
     * Not registered on the agent; handleSessionChanged adds it to each session that is waiting
     * for a missing entitlement.
     */
    private IPakCoreNotifListener mPakAccessChangedListener = () -> {
        OTVLog.d(TAG, "send message of AccessChanged");
        Message msg = Message.obtain(mPrmMessageHandler, PRMMessageHandler.MESSAGE_ACCESS_CHANGED);
        mPrmMessageHandler.sendMessage(msg);
    };

    /**
     * The default constructor for PRM manager.
     */
    public OTVPRMManager() {
        // Does no setup; preparePAK creates the PakCore instance, thread and handler.
        OTVLog.i(TAG, "Enter");

        OTVLog.i(TAG, "Leave");
    }

    /**
     * Enable PAK log.
     */
    private void enablePakLog() {
        // Installs the log provider and the level from mPAKLogLevel on the PakCore debug settings;
        // preparePAK calls it after the instance exists.
        if (Utils.isUTTest()) {
            PakCoreDebugSettings debugSetting = PakCore.getInstance().getDebugSettings();
            debugSetting.setLogProvider(mPakCoreLogProvider);
            debugSetting.setLevel(getPAKLogLevel());
        }
    }

    /**
     * Notify the listeners that the PRM keys failed to load.
     *
     * @param xErrorCode  the PRM error code
     */
    private void firePrmSessionErrorEvent(int xErrorCode) {
        // Every listener gets its own new OTVPRMException carrying the code. Codes seen in this
        // class are 1 for a failed or empty license fetch, 2 for an invalid entitlement and 3 for
        // an expired license; only 2 and 3 add a warning.
        for (OTVPRMSessionEventListener listener : mPRMEventListenerList) {
            listener.onPrmKeysLoadedFail(new OTVPRMException(xErrorCode));
        }
        switch (xErrorCode) {
            case 3:
                OTVLog.w(TAG, "The license is expired.");
                break;
            case 2:
                OTVLog.w(TAG, "The entitlement is invalid.");
                break;
            default:
                break;
        }
    }

    /**
     * The license is loaded and the play back can be started
     */
    private void firePrmSessionLoadedEvent() {
        OTVLog.i(TAG, "The license is loaded.");
        // Called once per granted session in handleSessionAccessChanged, so two granted sessions
        // notify each listener twice.
        for (OTVPRMSessionEventListener listener : mPRMEventListenerList) {
            listener.onPrmKeysLoadedSuccess();
        }
    }

    /**
     * Generate PAK license list
     *
     * @param xLicenseMapList  the list of License Map
     * @return List<IPakCoreLicense>
     */
    private List<IPakCoreLicense> generateLicensesList(List<Map<String, String>> xLicenseMapList) {
        // Map.get yields null for an absent key. For example, {"dcm":"a","dmm":"b"} becomes
        // PAKCoreLicense("a","b",null). The result has one license per map, so it is empty only
        // when the input is.
        List<IPakCoreLicense> licenseList = new ArrayList<>();
        for(Map<String, String> licenseMap: xLicenseMapList) {
            licenseList.add(new PAKCoreLicense(licenseMap.get(LICENSE_DCM), licenseMap.get(LICENSE_DMM), licenseMap.get(LICENSE_SIGNALING)));
        }

        return licenseList;
    }

    /**
     * Get the {@link PakCoreDrmAgent} instance from the {@link PakCore}
     * @return the PakCoreDrmAgent
     */
    private PakCoreDrmAgent getDrmAgent() {
        // Returns null when Utils.isUTTest() is false or no PakCore instance exists. Every caller
        // checks for null except getPakState, which throws instead.
        if (!Utils.isUTTest()) {
            OTVLog.w(TAG, "PAK not supported");
            return null;
        }

        PakCore pakCore = PakCore.getInstance();
        if (pakCore == null) {
            OTVLog.w(TAG, "Instance of PakCore is null!");
            OTVLog.w(TAG, "No valid DRM agent");
            return null;
        }

        return pakCore.getDrmAgent();
    }

    /**
     * Get all DRM session for current agent
     *
     * @return the {@link PakCoreDrmSession} list
     */
    private List<PakCoreDrmSession> getDrmSessions() {
        // Stays null when there is no agent; both session handlers treat null as nothing to do.
        List<PakCoreDrmSession> sessionList = null;
        PakCoreDrmAgent agent = getDrmAgent();
        if (agent == null) {
            OTVLog.e(TAG, "The Prm Agent is invalid");
        } else {
            sessionList = agent.getDrmSessions();
        }

        return sessionList;
    }

    /**
     * Map OTVSDK PAK log level to the #PakCoreDebugSettings.EPakCoreDebugLevel correspondingly.
     *
     * @return #PakCoreDebugSettings.EPakCoreDebugLevel associated with OTVSDK PAK log level.
     */
    private PakCoreDebugSettings.EPakCoreDebugLevel getPAKLogLevel() {
        PakCoreDebugSettings.EPakCoreDebugLevel pakCoreDebugLevel;
        // Unknown values fall to WARNING. For example, mPAKLogLevel 7 matches no case and maps to
        // EPakCoreDebugLevel.WARNING, the same as PAK_LOG_LEVEL_WARNING.
        switch (mPAKLogLevel) {
            case PAK_LOG_LEVEL_NONE:
                pakCoreDebugLevel = PakCoreDebugSettings.EPakCoreDebugLevel.NONE;
                break;
            case PAK_LOG_LEVEL_ERROR:
                pakCoreDebugLevel = PakCoreDebugSettings.EPakCoreDebugLevel.ERROR;
                break;
            case PAK_LOG_LEVEL_INTEGRATION:
                pakCoreDebugLevel = PakCoreDebugSettings.EPakCoreDebugLevel.INTEGRATION;
                break;
            case PAK_LOG_LEVEL_VERBOSE:
                pakCoreDebugLevel = PakCoreDebugSettings.EPakCoreDebugLevel.VERBOSE;
                break;
            case PAK_LOG_LEVEL_WARNING:
            default:
                pakCoreDebugLevel = PakCoreDebugSettings.EPakCoreDebugLevel.WARNING;
                break;
        }

        return pakCoreDebugLevel;
    }

    /**
     * Retrieve the current PAK state machine state from the pakCore.
     *
     * @return PAK state
     */
    private PakCoreDrmAgent.EPakState getPakState() {
        // Unlike the other agent lookups this throws, so handleStateChanged and
        // initializePrmWithCallbacks propagate a NullPointerException when no agent is available.
        PakCoreDrmAgent agent = getDrmAgent();
        if (agent == null) {
            OTVLog.e(TAG, "The Prm Agent is invalid");
            throw new NullPointerException();
        }

        return agent.getState();
    }

    /**
     * Get the PRM license and add it into the PAK
     *
     * @param xEntitlement the {@link PakCoreDrmEntitlement} for the entitlement
     */
    private void handleRequestLicense(@NonNull PakCoreDrmEntitlement xEntitlement) {
        OTVLog.i(TAG, "Enter");

        // The entitlement payload embeds the callback's client private data and is built before
        // the agent is fetched, so mOTVPRMNonSilentCallback must already be set.
        String entitlementRequest = xEntitlement.getEntitlementPayloadForServer(mOTVPRMNonSilentCallback.getLicenseRequestClientProtectedPrivateData());
        try {
            PakCoreDrmAgent pakAgent = getDrmAgent();
            if (pakAgent == null) {
                OTVLog.e(TAG, "Leave with Instance of drmAgent is null");
                return;
            }

            // Synchronous server call on the calling thread with the device id, content id and
            // payload. The returned pair's first and second strings are handed unchanged to
            // setEntitlement.
            Pair<String, String> serverResponse = mOTVPRMNonSilentCallback.executeKeyRequest(pakAgent.getDeviceId(),
                    xEntitlement.getContentId(), entitlementRequest);
            if (serverResponse != null) {
                xEntitlement.setEntitlement(serverResponse.first, serverResponse.second);
            } else {
                // A null response and an exception take the same path: listeners get error code 1,
                // and the decryptor from PRMDecryptorFactory is told the fetch failed.
                firePrmSessionErrorEvent(1);
                PRMDecryptorFactory.getDecryptor().setFetchLicenseFailed();
            }
        } catch (Exception ex) {
            OTVLog.w(TAG, "executeKeyRequest return exception: " + ex.getMessage());
            firePrmSessionErrorEvent(1);
            PRMDecryptorFactory.getDecryptor().setFetchLicenseFailed();
        }
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Import the pak licenses
     *
     * @param xPakCoreDRMAgent the {@link PakCoreDrmAgent} instance
     * @param xLicenseList the List of String Map for license information
     * @param xIsPersistent whether need to persist the license
     */
    private void importPakLicenses(PakCoreDrmAgent xPakCoreDRMAgent, List<Map<String, String>> xLicenseList,
            boolean xIsPersistent) {
        // An empty input list does nothing. The boolean from importLicenses is only logged and is
        // not returned to the caller.
        if (!xLicenseList.isEmpty()) {
            List<IPakCoreLicense> licenseList = this.generateLicensesList(xLicenseList);

            if (!licenseList.isEmpty()) {
                if (!xPakCoreDRMAgent.importLicenses(licenseList, xIsPersistent)) {
                    OTVLog.e(TAG, "Import Pak licenses failed");
                } else {
                    OTVLog.i(TAG, "Import Pak licenses successfully");
                }
            }
        }
    }

    /**
     * Print the states
     *
     * @param xSession the {@link PakCoreDrmSession} instance
     */
    private void printStates(@NonNull PakCoreDrmSession xSession) {
        // Logging only. It reads the session's related entitlement and casts its state to
        // EEntitlementState, as handleSessionChanged does.
        PakCoreDrmEntitlement entitlement = xSession.getRelatedDrmEntitlement();
        OTVLog.d(TAG, "entitlement info contentName: " + entitlement.getContentName() +
                ", contentID = " + entitlement.getContentId());
        PakCoreDrmSession.EDRMSessionStatus sessionStatus = xSession.getStatus();
        PakCoreDrmEntitlement.EEntitlementState entitlementState = (PakCoreDrmEntitlement.EEntitlementState)entitlement.getState();
        OTVLog.d(TAG, "EDRMSessionStatus :" + sessionStatus);
        OTVLog.d(TAG, "entitlementState :" + entitlementState);
        OTVLog.d(TAG, "access :" + xSession.getAccess());
    }

    /**
     * Register the PAK state, sessions and license importation listeners.
     */
    private void registerListeners() {
        // Registers three of the four notification listeners; access listeners are attached per
        // session in handleSessionChanged. preparePAK calls this after mPrmMessageHandler exists,
        // so notifications always have a handler to post to.
        PakCoreDrmAgent agent = getDrmAgent();
        if (agent == null) {
            OTVLog.e(TAG, "drmAgent is null, should never happen ...");
            return;
        }

        agent.addPakStateChangedListener(mPakStateChangedListener);
        agent.addSessionsChangedListener(mPakSessionsChangedListener);
        agent.addLicenseImportationStateChangedListener(mLicenseImportationStateChangedListener);
    }

    /**
     * Unregister the PAK state, sessions and license importation listeners.
     */
    private void unregisterListeners() {
        // Removes the same listener instances registered by registerListeners, which works because
        // they are fields and not new lambdas.
        PakCoreDrmAgent agent = getDrmAgent();
        if (agent == null) {
            OTVLog.w(TAG, "drmAgent is null. Nothing to unregister");
            return;
        }

        agent.removePakStateChangedListener(mPakStateChangedListener);
        agent.removeSessionsChangedListener(mPakSessionsChangedListener);
        agent.removeLicenseImportationStateChangedListener(mLicenseImportationStateChangedListener);
    }

    /**
     * Add PRM session event listener to receive the event.
     *
     * @param xEventListener the {@link OTVPRMSessionEventListener} instance
     */
    public void addPRMSessionEventListener(OTVPRMSessionEventListener xEventListener) {
        OTVLog.i(TAG, "Enter");
        // The contains check keeps each listener at most once, so a duplicate add does not cause
        // double notification.
        if (!mPRMEventListenerList.contains(xEventListener)) {
            mPRMEventListenerList.add(xEventListener);
        }
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Download PRM license.
     *
     * @param xPrmSyntax prm syntax
     * @param contentId content id
     * @param xIsEsdNeedToDownloadInstantly whether to persist the license
     */
    public void downloadLicense(String xPrmSyntax, String contentId, boolean xIsEsdNeedToDownloadInstantly) {
        OTVLog.i(TAG, "Enter");

        // The content id is checked before the Utils.isUTTest() gate, so a null or empty id is
        // rejected even where PAK is unsupported.
        if (contentId == null || contentId.isEmpty()) {
            OTVLog.e(TAG, "Leave with contentId is invalid!");
            return;
        }

        if (Utils.isUTTest()) {
            PakCore pakCore = PakCore.getInstance();
            if (pakCore == null) {
                OTVLog.e(TAG, "Leave with Pak instance is invalid!");
                return;
            }
            // xPrmSyntax is only logged here; the request sent to the handler carries just the
            // content id and the persistence flag.
            OTVLog.i(TAG, "PRM syntax is: " + xPrmSyntax + " Content id is: " + contentId + "Persist license is:" +
                    xIsEsdNeedToDownloadInstantly);
            // arg1 carries the persistence flag as 1 or 0 and obj carries the content id, matching
            // the Object and int parameters of handlePredeliveryLicencesRequest.
            // mPrmMessageHandler must have been created by preparePAK.
            Message msg = Message.obtain(mPrmMessageHandler, PRMMessageHandler.MESSAGE_REQUEST_PREDELIVERY_LICENSES, xIsEsdNeedToDownloadInstantly ? 1 : 0, 0, contentId);
            mPrmMessageHandler.sendMessage(msg);
        } else {
            OTVLog.e(TAG, LEAVE_PAK_NOT_SUPPORTED);
            return;
        }

        OTVLog.i(TAG, "Leave");
    }

    /**
     * Handle PRM license importation state change.
     */
    public void handleImportationStateChanged() {
        OTVLog.v(TAG, "Enter");
        // Only logs. When importation is DONE it lists every stored entitlement with its content
        // id and generated PRM syntax.
        PakCoreDrmAgent agent = getDrmAgent();
        if (agent != null) {
            PakCoreDrmAgent.ELicenseImportationState licenseImportationState = agent.getLicenseImportationState();
            OTVLog.i(TAG, "ELicenseImportationState: " + licenseImportationState);
            if (agent.getLicenseImportationState() == PakCoreDrmAgent.ELicenseImportationState.DONE) {
                List<PakCoreDrmEntitlement> entitlements = agent.generateListOfStoredDrmEntitlements(false);
                for (PakCoreDrmEntitlement entitlement : entitlements) {
                    OTVLog.i(TAG, "Content Id: " + entitlement.getContentId() +
                            " , Syntax: " + entitlement.generatePrmSyntax());
                }
            }
        }
        OTVLog.v(TAG, "Leave");
    }

    /**
     * Send the PAK initialization request to the server and initialize PAK with the response.
     */
    public void handleInitializationRequest() {
        OTVLog.i(TAG, "Enter");
        PakCoreDrmAgent agent = getDrmAgent();
        if (agent == null) {
            OTVLog.e(TAG, "Leave with null agent");
            return;
        }
        // The device id goes both to the server callback and into the log together with the unique
        // id.
        String deviceId = agent.getDeviceId();
        OTVLog.i(TAG, "deviceId = " + deviceId + ", deviceUniqueId = " + agent.getDeviceUniqueId());
        // The initialization payload embeds the callback's client private data;
        // mOTVPRMNonSilentCallback and mOTVPAKReadyListener must have been set by
        // initializePrmWithCallbacks.
        String admReq = agent.getInitializationPayloadForServer(mOTVPRMNonSilentCallback.getInitializationClientProtectedPrivateData());

        try {
            Pair<String, List<Map<String, String>>> serverResponse =
                    mOTVPRMNonSilentCallback.executeInitializeRequest(deviceId, admReq);
            // An empty first element reports onError, yet the licenses in the second element are
            // still imported below. A non-empty first element goes to agent.initialize.
            if (serverResponse.first.isEmpty()) {
                OTVLog.e(TAG, "InitializeRequest returned empty payload");
                mOTVPAKReadyListener.onError();
            } else {
                agent.initialize(serverResponse.first);
            }
            // Licenses delivered with initialization are always imported as persistent. A null
            // list throws inside the try and ends in onError.
            importPakLicenses(agent, serverResponse.second, true);
        } catch (Exception ex) {
            OTVLog.e(TAG, "InitializeRequest exception ");
            mOTVPAKReadyListener.onError();
        }
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Get pre-delivery license
     *
     * @param xContentID the content ID
     * @param xPersistentLicense whether need to persist the license
     */
    public void handlePredeliveryLicencesRequest(Object xContentID, int xPersistentLicense) {
        OTVLog.v(TAG, "Enter");
        PakCoreDrmAgent agent = getDrmAgent();
        if (agent == null) {
            OTVLog.e(TAG, "Leave with NULL agent");
            return;
        }
        OTVLog.i(TAG, " handle preDelivery request for stream with contentID: " + xContentID);

        //Get the payload for the prefetch licenses request
        String prfetchContent = agent.getPrefetchLicensesPayloadForServer(mOTVPRMNonSilentCallback.getLicenseRequestClientProtectedPrivateData());

        try {
            // The cast requires the message object to be a String, as downloadLicense posts it.
            // Any non-zero xPersistentLicense persists the imported licenses.
            List<Map<String, String>> LicenseList = mOTVPRMNonSilentCallback.executePredeliveryKeyRequest(
                    agent.getDeviceId(), (String) xContentID, prfetchContent);
            importPakLicenses(agent, LicenseList, xPersistentLicense != 0);
        } catch (Exception ex) {
            OTVLog.e(TAG, "handlePredeliveryLicencesRequest exception: ", ex);
            // Failures of the predelivery request are reported to the ready listener, not to the
            // session event listeners.
            mOTVPAKReadyListener.onError();
        }
        OTVLog.v(TAG, "Leave");
    }

    /**
     * Handle session access status change event.
     */
    public void handleSessionAccessChanged() {
        OTVLog.i(TAG, "Enter");
        List<PakCoreDrmSession> sessionList = getDrmSessions();
        if (sessionList == null) {
            return;
        }

        // Each session is judged on its own. GRANTED notifies success, the two denials notify
        // error codes 2 and 3, and any other access value is ignored. Here continue and break both
        // move to the next session, because the switch ends the loop body.
        for (PakCoreDrmSession session : sessionList) {
            printStates(session);
            PakCoreDrmSession.EDRMAccess sessionAccess = session.getAccess();

            switch (sessionAccess) {
                case GRANTED:
                    // valid licence
                    firePrmSessionLoadedEvent();
                    break;
                case DENIED_INVALID_ENTITLEMENT:
                    // invalid entitlement
                    firePrmSessionErrorEvent(2);
                    continue;
                case DENIED_EXPIRED:
                    // expired license
                    firePrmSessionErrorEvent(3);
                    continue;
                default:
                    break;
            }
        }
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Handle session status change event.
     */
    public void handleSessionChanged() {
        OTVLog.i(TAG, "Enter");
        List<PakCoreDrmSession> sessionList = getDrmSessions();
        if (sessionList == null) {
            return;
        }

        OTVLog.d(TAG, "The session list size is: " + sessionList.size());
        // Only a session in WAITING_FOR_ENTITLEMENT whose entitlement is MISSING triggers a
        // license request; all other combinations are just logged by printStates.
        for (PakCoreDrmSession session : sessionList) {
            printStates(session);
            PakCoreDrmSession.EDRMSessionStatus sessionStatus = session.getStatus();
            PakCoreDrmEntitlement entitlement = session.getRelatedDrmEntitlement();
            PakCoreDrmEntitlement.EEntitlementState entitlementState = (PakCoreDrmEntitlement.EEntitlementState)entitlement.getState();
            switch (sessionStatus) {
                case WAITING_FOR_ENTITLEMENT:
                    // session waits for an entitlement, let's check if we need to request license
                    if (entitlementState == PakCoreDrmEntitlement.EEntitlementState.MISSING) {
                        // entitlement is missing, we need to send the request to the PRM operator
                        session.addAccessChangedListener(mPakAccessChangedListener);
                        // The access listener is attached before the license request so a grant or
                        // denial that follows setEntitlement posts MESSAGE_ACCESS_CHANGED. Without
                        // a non-silent callback no request is made.
                        if (mOTVPRMNonSilentCallback != null) {
                            handleRequestLicense(entitlement);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Handle PAK/PRM state change.
     */
    public void handleStateChanged() {
        OTVLog.i(TAG, "Enter");

        // Only READY and the four FATAL_ERROR states notify the ready listener; any other state,
        // such as ERROR_CONNECTION_REQUIRED, is only logged. The second getPakState call in the
        // log reads the state again and can differ from newState.
        PakCoreDrmAgent.EPakState newState = getPakState();
        if (mOTVPAKReadyListener != null) {
            if (newState == PakCoreDrmAgent.EPakState.READY) {
                mOTVPAKReadyListener.onReady();
            } else if (newState == PakCoreDrmAgent.EPakState.FATAL_ERROR ||
                    newState == PakCoreDrmAgent.EPakState.FATAL_ERROR_OPERATOR ||
                    newState == PakCoreDrmAgent.EPakState.FATAL_ERROR_PHONE_STATE_PERMISSION ||
                    newState == PakCoreDrmAgent.EPakState.FATAL_ERROR_STORAGE_PERMISSION) {
                mOTVPAKReadyListener.onError();
            }
        }
        OTVLog.i(TAG, "PAK new state is : " + getPakState());
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Initiate PRM initialization.
     *
     * Stores the callbacks and, if PAK requires a connection, sends an initialization
     * request to the message handler. The ready listener is notified whether PAK
     * initialization succeeds or not.
     *
     * @param xNonSilentCallback the {@link OTVPRMNonSilentCallback} instance
     * @param xOTVPAKReadyListener the {@link OTVPAKReadyListener} instance
     */
    public void initializePrmWithCallbacks(@NonNull OTVPRMNonSilentCallback xNonSilentCallback,
            @NonNull OTVPAKReadyListener xOTVPAKReadyListener) {
        OTVLog.i(TAG, "Enter");
        // The callbacks are stored before any checks, so they are kept even when PAK is
        // unsupported or no instance exists.
        mOTVPRMNonSilentCallback = xNonSilentCallback;
        mOTVPAKReadyListener = xOTVPAKReadyListener;

        if (Utils.isUTTest()) {
            PakCore pakCore = PakCore.getInstance();
            if (pakCore == null) {
                OTVLog.e(TAG, "Leave with Pak instance is not valid!");
                return;
            }

            // Initialization is requested only in ERROR_CONNECTION_REQUIRED. In any other state
            // nothing is posted, and the ready listener hears only from later state changes
            // handled by handleStateChanged.
            if (getPakState() == PakCoreDrmAgent.EPakState.ERROR_CONNECTION_REQUIRED) {
                Message msg = Message.obtain(mPrmMessageHandler, PRMMessageHandler.MESSAGE_REQUEST_INITIALIZATION);
                mPrmMessageHandler.sendMessage(msg);
                OTVLog.i(TAG, "send message MESSAGE_REQUEST_INITIALIZATION");
            }
        } else {
            OTVLog.e(TAG, LEAVE_PAK_NOT_SUPPORTED);
            return;
        }

        OTVLog.i(TAG, "Leave");
    }

    /**
     * Check whether PRM is already initialized or not.
     *
     * @return true means PRM has been initialized.
     */
    public boolean isPrmInitialized() {
        PakCoreDrmAgent pakCoreDRMAgent = getDrmAgent();
        if (pakCoreDRMAgent == null) {
            OTVLog.e(TAG, "Leave with Instance of drmAgent is null");
            return false;
        }

        // Only READY counts as initialized; fatal and connection-required states both return
        // false.
        if (pakCoreDRMAgent.getState() == PakCoreDrmAgent.EPakState.READY) {
            return true;
        }

        return false;
    }

    /**
     * Initialize PAK manager.
     *
     * @param xContext Android context
     * @param xOpVaultBuffer operator vault in binary format read from its file
     * @return true means PAK has been initialized.
     */
    public boolean preparePAK(Context xContext, @NonNull byte[] xOpVaultBuffer) {
        OTVLog.i(TAG, "Enter");

        if (!Utils.isUTTest()) {
            OTVLog.e(TAG, LEAVE_PAK_NOT_SUPPORTED);
            return false;
        }

        // Returns early if an instance is already READY, so a repeated call does not rebuild
        // anything. An instance in any other state is rebuilt below.
        if (PakCore.getInstance() != null && isPrmInitialized()) {
            OTVLog.i(TAG, "Leave with PakCore has been initialized ");

            // Pak has already initialized
            return true;
        }

        // Tears down the previous thread and listeners before createInstance, so the old listeners
        // are removed from the old agent and not left posting to a quit looper.
        if (mHandlerThread != null) {
            unregisterListeners();
            mHandlerThread.quit();
            mHandlerThread = null;
        }

        PakCore.createInstance();

        final PakCore pakCore = PakCore.getInstance();
        if (pakCore == null) {
            OTVLog.e(TAG, "Leave with  PakCore createInstance failed!");
            return false;
        }
        OTVLog.always(TAG, "CPAK version: " + pakCore.getVersion());

        PakCoreAndroidPlatformParameters platformParams = pakCore.getPlatformParameters();
        if (platformParams == null) {
            OTVLog.e(TAG, "PakCore getPlatformParameters failed");
            return false;
        }

        // Context, operator vault and user store path must all be accepted before start. Each
        // failure returns false and leaves the fresh instance unstarted.
        platformParams.setContext(xContext);

        if (!platformParams.setOperatorVaultBuffer(xOpVaultBuffer)) {
            OTVLog.e(TAG, "Leave failure with invalid opVault");
            return false;
        }

        if (!platformParams.setUserStoreFilePath(xContext.getFilesDir().toString())) {
            OTVLog.e(TAG, "Leave failure setUserStoreFilePath with " + xContext.getFilesDir().toString());
            return false;
        }

        // Enable PAK log
        enablePakLog();

        // The thread, handler and listeners are set up before pakCore.start() so state
        // notifications raised while starting already find a handler to post to.
        mHandlerThread = new HandlerThread("PRMMsgHandlerThread");
        mHandlerThread.start();
        mPrmMessageHandler = new PRMMessageHandler(mHandlerThread.getLooper(), this);
        registerListeners();

        OTVLog.always(TAG, "to call start");
        if (!pakCore.start()) {
            OTVLog.e(TAG, "Leave with pakCore start failed");
            return false;
        }

        OTVLog.i(TAG, "Leave with success");
        return true;
    }

    /**
     * Release PRM and stop PAK.
     *
     * @param xErasePakDatabase erase PAK database or not
     */
    public void releasePAK(boolean xErasePakDatabase) {
        OTVLog.i(TAG, "Enter with xErasePakDatabase : " + xErasePakDatabase);
        if (!Utils.isUTTest()) {
            OTVLog.e(TAG, LEAVE_PAK_NOT_SUPPORTED);
            return;
        }

        PakCore pCoreInstance = PakCore.getInstance();
        if (null == pCoreInstance) {
            OTVLog.e(TAG, "Leave with Pak instance is not valid!");
            return;
        }

        // Listeners are removed before the thread quits and the instance is released, so no
        // notification posts to a dead looper.
        unregisterListeners();

        if (mHandlerThread != null) {
            mHandlerThread.quit();
            mHandlerThread = null;
        }

        // The flag picks between erasing the PAK database and the default release action.
        PakCore.releaseInstance(xErasePakDatabase ? EPakReleaseAction.PAK_RELEASE_ERASE_DB : EPakReleaseAction.PAK_RELEASE_DEFAULT);
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Remove the stored PRM licenses of a content.
     *
     * @param xPrmSyntax prm syntax
     * @param contentId content id
     */
    public void removeLicense(String xPrmSyntax, String contentId) {
        OTVLog.i(TAG, "Enter");
        if (!Utils.isUTTest()) {
            OTVLog.e(TAG, LEAVE_PAK_NOT_SUPPORTED);
            return;
        }

        // Unlike downloadLicense, the Utils.isUTTest() gate runs before the content id check here.
        if (contentId == null || contentId.isEmpty()) {
           OTVLog.e(TAG, "Leave with contentId is invalid!");
           return;
        }

        OTVLog.i(TAG, "PRM syntax is: " + xPrmSyntax + " Content id is: " + contentId);
        PakCoreDrmAgent pakAgent = getDrmAgent();
        if (pakAgent == null) {
            OTVLog.e(TAG, "Leave with null agent");
            return;
        }
        OTVLog.i(TAG, "Delete the download license with contentId = " + contentId);
        // Every entitlement stored for the content id is erased in one call. If none match, only a
        // warning is logged.
        List<PakCoreDrmEntitlement> entitlementsForContentId = pakAgent.generateListOfStoredDrmEntitlements(null, contentId);
        if (!entitlementsForContentId.isEmpty()) {
            pakAgent.eraseStoredEntitlements(entitlementsForContentId);
        } else {
            OTVLog.w(TAG, "Can not remove license with  contentId = " + contentId);
        }
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Remove the {@link OTVPRMSessionEventListener} instance from mPRMEventListenerList
     *
     * @param xEventListener the removed {@link OTVPRMSessionEventListener} instance
     */
    public final void removePRMSessionEventListener(OTVPRMSessionEventListener xEventListener) {
        OTVLog.i(TAG, "Enter");
        // Removing a listener that is not registered is a no-op.
        if (mPRMEventListenerList.contains(xEventListener)) {
            mPRMEventListenerList.remove(xEventListener);
        }
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Set PAK log level
     *
     * @param xPakLogLevel the PAK log level
     */
    public void setPakLogLevel(int xPakLogLevel) {
        OTVLog.i(TAG, "Enter");

        // Stored first so a later preparePAK applies it too. The level is pushed at once to an
        // existing PakCore instance without the Utils.isUTTest() gate.
        mPAKLogLevel = xPakLogLevel;

        PakCore pakCore = PakCore.getInstance();
        if (pakCore != null) {
            pakCore.getDebugSettings().setLevel(getPAKLogLevel());
        }

        OTVLog.i(TAG, "Leave");
    }
}
