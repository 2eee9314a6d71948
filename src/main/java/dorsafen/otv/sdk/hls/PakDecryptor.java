/*
 * Decrypts scrambled media buffers through the PakCore DRM library, keyed by a signalization
 * string. Callers open one descrambling session per signalization, and repeated opens share it
 * through a reference count. decryptData first blocks until that session's DRM access is granted.
 * It then feeds the data into a progressive buffering session kept per source ID and returns
 * whatever clear data comes out. A listener attached to every DRM session and
 * setFetchLicenseFailed both release a shared semaphore that waiting decryptions block on, and a
 * volatile flag tells the woken waiter whether license fetching failed.
 */
package dorsafen.otv.sdk.hls;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import dorsafen.cpak.api.IPakCoreNotifListener;
import dorsafen.cpak.api.PakCore;
import dorsafen.cpak.api.PakCoreDescramblingSession;
import dorsafen.cpak.api.PakCoreDrmAgent;
import dorsafen.cpak.api.PakCoreDrmSession;
import dorsafen.cpak.api.PakCoreProgressiveBufferingDscSession;
import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.utility.ReferenceCount;

/**
 * The session methods are synchronized on this instance, but the access listener and
 * setFetchLicenseFailed are not. That lets them release the semaphore while decryptData is blocked
 * inside checkAndWaitAccess holding the lock, and it is why the map is a ConcurrentHashMap.
 */
public class PakDecryptor implements PRMDecryptor {
    private static final String TAG = "PakDecryptor";

    /**
     * A mapping between signalization (identifier for the PSSH) and descrambling session
     */
    private final Map<String, DescramblerWrapper> mPakCoreDescramblingSessions = new ConcurrentHashMap<>();
    /**
     * Starts with zero permits, so tryAcquire blocks until a notification or setFetchLicenseFailed
     * adds one. A single semaphore serves all sessions, so each release wakes at most one waiter,
     * whichever session it waits for.
     */
    private final Semaphore mWaitAccessSemaphore = new Semaphore(0);
    /**
     * Reset only when openDescramblingSession creates a new session, so once set it stays true for
     * later waits on sessions that are already open.
     */
    private volatile boolean mFetchlicenseFailed = false;

    /**
     * One listener instance is attached to every DRM session, which lets resetRefObject detach it
     * by the same reference. Clearing cached access before the release means no later check can
     * take the GRANTED shortcut on a value read before the change.
     */
    private final IPakCoreNotifListener mAccessChangedListener = () -> {
        /**
         * We have here the notification that the DRM access status has changed.
         */
        OTVLog.i(TAG, "AccessChanged onNotification callback");
        //Reset mDrmAccess for each DrmSession
        resetDrmSessionAccess();
        // we can now resume the decryption
        mWaitAccessSemaphore.release();
    };

    public PakDecryptor() {
        OTVLog.i(TAG, "Enter & Leave");
    }

    /**
     * @param signalization Key of descramblingSession
     * @return "TRUE" if a valid access is found otherwise "FALSE".
     * <br>
     * If current EDRM access is different than Granted, we wait on the access
     * semaphore until a new access is notified.
     */
    private boolean checkAndWaitAccess(String signalization) {
        // Returns true only for GRANTED. It returns false for a missing wrapper, a missing DRM
        // session, an expired licence, or a non-granted state that isn't treated as denied. It
        // throws on a wait timeout, a failed licence fetch or denial.
        OTVLog.d(TAG, "Enter");
        //get the descrambling session wrapper;
        DescramblerWrapper descrambler = mPakCoreDescramblingSessions.get(signalization);
        if (descrambler == null) {
            OTVLog.e(TAG, "Leave - no descramblingSession for this key = " + signalization);
            return false;
        }

        // This shortcut spares a PakCore query on every buffer; it holds until the listener resets
        // the cached value to DENIED.
        if (PakCoreDrmSession.EDRMAccess.GRANTED == descrambler.mDrmAccess) {
            OTVLog.d(TAG, "Leave - Access already has been granted for key - " + signalization);
            return true;
        }

        PakCoreDescramblingSession descramblingSession = descrambler.get();
        PakCoreDrmSession pakCoreDrmSession;
        try {
            pakCoreDrmSession = descramblingSession.getDrmSession();
        } catch (Exception e) {
            OTVLog.e(TAG, "Leave with no drmSession ...");
            return false;
        }
        //check current access.
        PakCoreDrmSession.EDRMSessionStatus sessionStatus = pakCoreDrmSession.getStatus();
        PakCoreDrmSession.EDRMAccess access = pakCoreDrmSession.getAccess();
        OTVLog.d(TAG, "EDRMSessionStatus :" + sessionStatus);
        OTVLog.d(TAG, "access :" + access);
        descrambler.mDrmAccess = access;
        //check access if expired
        if (access == PakCoreDrmSession.EDRMAccess.DENIED_EXPIRED) {
            OTVLog.w(TAG, "leave with license expired.");
            return false;
        }
        if (access != PakCoreDrmSession.EDRMAccess.GRANTED) {
            // Waits at most 30 seconds for a permit, and both a timeout and a failed licence fetch
            // end in code -2002. Otherwise status and access are read again. An interrupt restores
            // the thread's interrupt flag and falls through with the values read before waiting.
            try {
                // Access Changed listener hasn't notified last access, waiting here.
                boolean isSignaled = mWaitAccessSemaphore.tryAcquire(30, TimeUnit.SECONDS);
                if (!isSignaled) {
                    OTVLog.w(TAG, "Waiting for granted EDRM access has timed out after 30 seconds");
                    // We need to exit the thread with a specific error status
                    throwPAKException(-2002, "Timeout for fetching license");
                }
                // after waiting, if fetch license failed , need to notify up layer.
                if (mFetchlicenseFailed) {
                    OTVLog.w(TAG, "Leave with fetching license failed");
                    throwPAKException(-2002, "fetching license failed");
                }
                // get new access
                sessionStatus = pakCoreDrmSession.getStatus();
                access = pakCoreDrmSession.getAccess();
                OTVLog.i(TAG, "updated EDRMSessionStatus :" + sessionStatus);
                OTVLog.i(TAG, "updated access :" + access);
            } catch (InterruptedException e) {
                OTVLog.e(TAG, e.getMessage());
                Thread.currentThread().interrupt();
            }
        }

        //check access type
        boolean isDenied = (PakCoreDrmSession.EDRMAccess.DENIED == access || PakCoreDrmSession.EDRMAccess.DENIED_INVALID_ENTITLEMENT == access) && PakCoreDrmSession.EDRMSessionStatus.WAITING_FOR_ENTITLEMENT != sessionStatus;
        // Denial only counts while the session is not waiting for entitlement. For example, DENIED
        // with WAITING_FOR_ENTITLEMENT skips the -2003 throw and returns false, so decryptData
        // hands back an empty array.
        if (isDenied) {
            // We need to exit the thread with a specific error status
            throwPAKException(-2003, "The access state is denied");
        }

        OTVLog.d(TAG, "Leave");
        return PakCoreDrmSession.EDRMAccess.GRANTED == access;
    }

    private void throwPAKException(int code, String message) {
        // Unchecked, since no throws clause is declared, so the caller's remaining steps are
        // skipped. The first argument is always 1. Codes used are -2001 for PAK state or open
        // failure, -2002 for the licence wait and -2003 for denial.
        throw new PRMDecryptor.PRMRuntimeException(1, code, message);
    }

    /**
     * Checks the state of the PakCore module.
     * <br>
     * If the current state is different than Ready, an exception is thrown.
     */
    private void checkPakState() {
        PakCoreDrmAgent drmAgent = getDrmAgent();

        // With no PakCore instance the agent is null and the check passes without throwing; only a
        // non-READY agent throws.
        if (drmAgent != null) {
            if (PakCoreDrmAgent.EPakState.READY != drmAgent.getState()) {
                OTVLog.e(TAG, "PAK state is invalid : " + drmAgent.getState());
                throwPAKException(-2001, "Pak state is invalid");
            } else {
                OTVLog.i(TAG, "PAK state is ready");
            }
        }
    }

    /**
     * Clean up all descramblerWrapper when need to release descramblingSession.
     */
    private synchronized void clearAllDescrambler() {
        // always remove all descramble session to remove listener.
        OTVLog.i(TAG, "Enter");
        // Drives each wrapper's count to zero regardless of outstanding opens, then empties the
        // map. Later close calls for these keys find nothing and only log.
        for (Map.Entry<String, DescramblerWrapper> entry : mPakCoreDescramblingSessions.entrySet()) {
            OTVLog.i(TAG, "Remove session with key: " + entry.getValue());
            DescramblerWrapper value = entry.getValue();
            if (value != null) {
                while (value.getRefCount() > 0) {
                    value.decRef();
                }
            }
        }
        // clear all element.
        mPakCoreDescramblingSessions.clear();
        OTVLog.i(TAG, "Leave");
    }

    @Override
    public synchronized void closeDescramblingSession(String key) {
        OTVLog.d(TAG, "Enter with signalization = " + key);
        //check if descramblingSession already exists
        DescramblerWrapper descrambler = mPakCoreDescramblingSessions.get(key);
        if (descrambler == null) {
            OTVLog.w(TAG, "Leave - session does not exist for this signalization");
            OTVLog.d(TAG, "Leave");
            return;
        }
        descrambler.decRef();
        // The wrapper leaves the map only when the count reaches zero; earlier closes only
        // decrement it.
        if (descrambler.getRefCount() == 0) {
            mPakCoreDescramblingSessions.remove(key);
            // Drops permits left from earlier notifications, so a later wait cannot pass on a
            // permit released before this session ended.
            mWaitAccessSemaphore.drainPermits();
            OTVLog.i(TAG, "Terminate the descrambling session with signalization: " + key);
        } else {
            OTVLog.i(TAG, " Descrambling session reference count is : " + descrambler.getRefCount());
        }
        OTVLog.d(TAG, "Leave");
    }

    @Override
    public synchronized byte[] decryptData(byte[] data, String signalization, byte[] initData, DecryptionParameters decryptionParameters) {
        OTVLog.d(TAG, "Enter with inputEncryptedData.len = " + data.length);
        byte[] outputClearData = new byte[0];
        // Wait until the access to the content is granted, otherwise the data can't be decrypted.
        boolean hasAccessGranted = checkAndWaitAccess(signalization) ;
        // This wait of up to 30 seconds holds the instance lock, blocking opens, closes and other
        // decrypts meanwhile. No access yields an empty array rather than an exception.
        if (!hasAccessGranted) {
            OTVLog.i(TAG, "Leave with empty as no access to decrypt the data ...");
            return outputClearData;
        }

        Integer sourceId = decryptionParameters.mSourceId;
        DescramblerWrapper descramblerWrapper = mPakCoreDescramblingSessions.get(signalization);
        if (null == descramblerWrapper) {
            OTVLog.d(TAG, "Leave - Clear data length = " + outputClearData.length);
            return outputClearData;
        }

        PakCoreDescramblingSession descrambler = descramblerWrapper.get();
        // check if session exists for this source ID
        try {
            PakCoreProgressiveBufferingDscSession progressiveSession =  descramblerWrapper.getProgressiveSession(sourceId);
            // A progressive session is created from initData the first time a source ID is seen.
            // Later calls for that ID reuse it and ignore initData.
            if (null == progressiveSession) {
                progressiveSession = descrambler.startProgressiveBufferingSession(initData);
                descramblerWrapper.addProgressiveSession(sourceId, progressiveSession);
            }

            if (!progressiveSession.enqueueScrambledBufferData(data)) {
                // A rejected enqueue returns the empty array and keeps the progressive session for
                // the next buffer.
                OTVLog.w(TAG, "Enqueue data failed, input data size: " + data.length);
                return outputClearData;
            }

            outputClearData = progressiveSession.dequeueClearBufferData(decryptionParameters.mIsEnd);
            // mIsEnd is passed to the dequeue. A null result becomes an empty array and returns
            // before the termination below, leaving the progressive session registered.
            if (null == outputClearData) {
                return new byte[0];
            }

            // 1. if stream play is ended  OR  2. the session is terminated.
            if (decryptionParameters.mIsEnd || decryptionParameters.mIsTerminated) {
                // Once it is ended and removed, the next buffer with the same source ID starts a
                // fresh progressive session from its own initData.
                progressiveSession.terminateSession();
                descramblerWrapper.removeProgressiveSession(sourceId);
            }
        } catch (Exception e) {
            // Any exception is only logged. The method then returns what outputClearData held:
            // empty if the failure came before the dequeue, or the dequeued bytes if termination
            // threw.
            OTVLog.e(TAG, "decryptData exception: " + e.getMessage());
        }

        OTVLog.d(TAG, "Leave - Clear data length = " + outputClearData.length);
        return outputClearData;
    }

    @Override
    public synchronized boolean openDescramblingSession(String signalization) {
        OTVLog.d(TAG, "Enter with signalization = " + signalization);
        // A repeat open only raises the count. It neither rechecks the PAK state nor clears the
        // licence-failure flag.
        if (mPakCoreDescramblingSessions.containsKey(signalization)) {
            DescramblerWrapper mDescramblerWrapper = mPakCoreDescramblingSessions.get(signalization);
            if (mDescramblerWrapper != null) {
                mDescramblerWrapper.incRef();
            }
            OTVLog.d(TAG, "Leave - session already exists for this signalization");
            return true;
        }

        PakCore instance = PakCore.getInstance();
        if (null == instance) {
            OTVLog.i(TAG, "Leave - failure as pakCore is null");
            return false;
        }
        // check if pak core state is ready
        checkPakState();
        // Cleared before the new session opens, so a failure reported for an earlier licence does
        // not abort waits on this one.
        mFetchlicenseFailed = false;
        // The signalization is passed as both string arguments and as its bytes from getBytes,
        // which uses the platform default charset.
        PakCoreDescramblingSession session = instance.openDescramblingSession(signalization, signalization, signalization.getBytes());
        if (session == null) {
            OTVLog.e(TAG, "Leave - openDescramblingSession failed...");
            throwPAKException(-2001, "Open PAK descrambling session failed");
        }
        try {
            // The listener is attached before the wrapper is stored. If this throws, the session
            // is terminated, nothing is stored and false is returned.
            session.getDrmSession().addAccessChangedListener(mAccessChangedListener);
            mPakCoreDescramblingSessions.put(signalization, new DescramblerWrapper(session));
            OTVLog.d(TAG, "Leave - Descrambling session created successfully");
            return true;
        } catch (Exception e) {
            OTVLog.e(TAG, "Leave - getDrmSession exception = " + e.getMessage());
            try {
                session.terminateDescramblingSession();
            } catch (Exception terminateException) {
                OTVLog.w(TAG, terminateException.getMessage());
            }
            return false;
        }
    }

    @Override
    public void setFetchLicenseFailed() {
        OTVLog.w(TAG, "Notify descryptor fetching license failed.");
        // notify to decryptor that fetch license failed
        if (null != mWaitAccessSemaphore) {
            // The flag is written before the release, and it is volatile, so the thread woken by
            // this permit sees it as true.
            mFetchlicenseFailed = true;
            mWaitAccessSemaphore.release();
        }
    }

    @Override
    public void release() {
        OTVLog.i(TAG, "Enter");
        // Tears every session down even if it is still referenced, under the same lock as the
        // other session methods.
        clearAllDescrambler();

        OTVLog.i(TAG, "Leave");
    }

    private PakCoreDrmAgent getDrmAgent() {
        PakCore instance = PakCore.getInstance();
        if (null == instance) {
            OTVLog.e(TAG, "Leave - Instance of PakCore is null!");
            return null;
        }

        OTVLog.i(TAG, "Leave");
        // Can return null without throwing, which checkPakState treats as nothing to check.
        return instance.getDrmAgent();
    }

    /**
     * When access changed notify, it will mark all drmAccess on Denied, then will re-check access.
     */
    private void resetDrmSessionAccess() {
        // Runs on the listener's thread. Iterating the ConcurrentHashMap is allowed while
        // synchronized methods add or remove entries.
        for (Map.Entry<String, DescramblerWrapper> entry : mPakCoreDescramblingSessions.entrySet()) {
            DescramblerWrapper value = entry.getValue();
            if (value != null) {
                value.mDrmAccess = PakCoreDrmSession.EDRMAccess.DENIED;
            }
        }
    }

    /**
     * ****************************************************************************
     * Helper class
     * ****************************************************************************
     */
    // Descrambler Wrapper
    public class DescramblerWrapper extends ReferenceCount<PakCoreDescramblingSession> {
        /**
         * Keyed by source ID. This LinkedHashMap is not thread-safe; in this file it is used by
         * decryptData, which runs under the outer lock, and by resetRefObject.
         */
        private final Map<Integer, PakCoreProgressiveBufferingDscSession> mProgressiveDscSessions;
        /**
         * Volatile because the listener thread writes DENIED while decrypting threads read this
         * value.
         */
        public volatile PakCoreDrmSession.EDRMAccess mDrmAccess;

        /**
         * As an inner class, the wrapper reaches the outer listener in resetRefObject. Access
         * starts as DENIED, so the first checkAndWaitAccess queries the DRM session instead of
         * taking the shortcut.
         */
        public DescramblerWrapper(PakCoreDescramblingSession descrambler) {
            super(descrambler);
            this.mProgressiveDscSessions = new LinkedHashMap<>();
            this.mDrmAccess = PakCoreDrmSession.EDRMAccess.DENIED;
        }

        public void addProgressiveSession(Integer sourceId, PakCoreProgressiveBufferingDscSession session) {
            mProgressiveDscSessions.put(sourceId, session);
        }

        public PakCoreProgressiveBufferingDscSession getProgressiveSession(Integer sourceId) {
            return mProgressiveDscSessions.get(sourceId);
        }

        public void removeProgressiveSession(Integer sourceId) {
            PakCoreProgressiveBufferingDscSession removeObj = mProgressiveDscSessions.remove(sourceId);
            if (null != removeObj) {
                OTVLog.d(TAG, "The Progressive Descrambling Session is removed with ID = " + sourceId);
            }
        }

        @Override
        public void resetRefObject() {
            // Teardown runs in order: progressive sessions are terminated and cleared, then the
            // listener is detached, then the descrambling session is terminated. An exception at
            // any step skips the rest and is only logged.
            try {
                // clear progressive buffer sessions.
                for (Map.Entry<Integer, PakCoreProgressiveBufferingDscSession> entry : mProgressiveDscSessions.entrySet()) {
                    PakCoreProgressiveBufferingDscSession descSession = entry.getValue();
                    if (null != descSession) {
                        descSession.terminateSession();
                    }
                }
                mProgressiveDscSessions.clear();
                // remove listener on descrambler and then terminate it.
                get().getDrmSession().removeAccessChangedListener(mAccessChangedListener);
                get().terminateDescramblingSession();
                OTVLog.i(TAG, "Terminate the descrambling session.");
            } catch (Exception e) {
                OTVLog.w(TAG, e.getMessage());
            }
        }
    }
}
