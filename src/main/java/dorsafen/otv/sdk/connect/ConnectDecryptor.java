/*
 * Decrypts media chunks for URI_connect signalizations through MediaDrm crypto sessions taken from
 * OTVConnectManager. openDescramblingSession opens one DRM session per distinct signalization and
 * keeps it behind a reference count. It stores the session's crypto session under the session-id
 * string and asks the manager for a license using the prm syntax parsed from the signalization.
 * Key status updates arrive on a dedicated handler thread, are stored in the matching Crypto entry
 * and release a semaphore that decryptData may be blocked on inside checkAndWaitAccess.
 * closeDescramblingSession decrements the count, and release detaches the listener and stops the
 * thread.
 */
package dorsafen.otv.sdk.connect;

import android.annotation.TargetApi;
import android.media.MediaDrm;
import android.media.NotProvisionedException;
import android.media.ResourceBusyException;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Base64;

import com.dorsafen.das.sdk.Util;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.hls.PRMDecryptor;
import dorsafen.otv.sdk.utility.ReferenceCount;

@TargetApi(Build.VERSION_CODES.M)
public class ConnectDecryptor implements PRMDecryptor {
    private static final String TAG = "ConnectDecryptor";
    private static final String CIPHER_ALGORITHM = "AES/CBC/PKCS7";
    private static final String MAC_ALGORITHM = "HmacSHA256";

    /**
     * All four fields stay null or false when OTVConnectManager has no instance at construction
     * time; release checks mConnectMediaDrm for that case.
     */
    private MediaDrm mConnectMediaDrm;
    private HandlerThread mHandlerThread;
    /**
     * Replaced by a fresh zero-permit semaphore each time checkAndWaitAccess has to wait; both the
     * key status listener and setFetchLicenseFailed release whichever one is current.
     */
    private Semaphore mWaitAccessSemaphore;
    /**
     * Set by setFetchLicenseFailed on the caller's thread and read by the waiting decrypt thread,
     * hence volatile; cleared again whenever a new session is opened.
     */
    private volatile boolean mFetchlicenseFailed;
    /**
     * The mapping of signalization to session id
     */
    private final Map<String, SessionIdWrapper> mSignalizationToIdMap = new LinkedHashMap<>();

    /**
     * Keyed by the session-id string that SessionIdWrapper holds, so a signalization reaches its
     * Crypto in two lookups: signalization, then wrapper, then this map.
     */
    private final Map<String, Crypto> mIdToCryptoMap = new LinkedHashMap<>();

    public ConnectDecryptor() {
        mConnectMediaDrm = null;
        mHandlerThread = null;
        mWaitAccessSemaphore = null;
        mFetchlicenseFailed = false;

        OTVLog.i(TAG,"Enter");
        if (OTVConnectManager.getInstance() != null) {
            mConnectMediaDrm = OTVConnectManager.getInstance().getMediaDrm();
            mHandlerThread = new HandlerThread("ListenerHandlerThread");
            mHandlerThread.start();
            // The listener runs on the looper of the new thread, not the caller's, so it can fire
            // while decryptData holds the object lock and waits.
            mConnectMediaDrm.setOnKeyStatusChangeListener(mKeyChangedListener, new Handler(mHandlerThread.getLooper()));
        }
        OTVLog.i(TAG,"Leave");
    }

    /**
     * Called for each key status change of any session opened on the shared MediaDrm; the session
     * id bytes are turned into the same string form used as keys in mIdToCryptoMap.
     */
    private final MediaDrm.OnKeyStatusChangeListener mKeyChangedListener =
            (mediaDrm, sessionIdBytes, keyStatusList, hasNewUsableKey) -> {
                String sessionId = Util.ba2hex(sessionIdBytes);
                for (MediaDrm.KeyStatus keyStatus : keyStatusList) {
                    OTVLog.i(TAG, "session id: " + sessionId + " key id : "
                            + Base64.encodeToString(keyStatus.getKeyId(), Base64.NO_WRAP)
                            + " key status: " + keyStatus.getStatusCode());
                }
                // The statuses must be stored before the semaphore is released, so that the woken
                // checkAndWaitAccess reads the new list.
                updateCryptoInfo(keyStatusList, sessionId);
                // Copied to a local so that a null check and release act on the same semaphore
                // even if checkAndWaitAccess replaces the field concurrently.
                Semaphore waitAccessSemaphore = mWaitAccessSemaphore;
                if (waitAccessSemaphore != null) {
                    waitAccessSemaphore.release();
                }
            };

    /**
     * Returns the key id related to the key from session id
     * @param key - uri_connect signalization
     */
    private byte[] getKeyId(String key) {
        String sessionId = getSessionIdBySignalization(key);
        if (sessionId == null) {
            return new byte[]{};
        } else {
            Crypto crypto = mIdToCryptoMap.get(sessionId);
            if (crypto == null) {
                return new byte[]{};
            }
            // Only the first key status of the session is used; its key id is what
            // CryptoSession.decrypt is given.
            return crypto.mKeyStatusList.get(0).getKeyId();
        }
    }

    /**
     * Returns session id related to the signalization
     * @param key - the URI_connect signalization
     * @return session id
     */
    private String getSessionIdBySignalization(String key) {
        // Returns null both for a signalization that was never opened and for one already removed
        // by closeDescramblingSession.
        SessionIdWrapper reference = mSignalizationToIdMap.get(key);
        if (reference == null) {
            OTVLog.e(TAG,"Leave - no descramblingSession for this key = " + key);
            return null;
        }
        return reference.get();
    }

    /**
     * get Crypto Info related to the key from session id
     * @param key - uri_connect signalization
     */
    private Crypto getCrypto(String key) {
        String sessionId = getSessionIdBySignalization(key);
        if (sessionId == null) {
            return null;
        } else {
            return mIdToCryptoMap.get(sessionId);
        }
    }

    /*
     * Parse the prm syntax from URI_connect signalization
     */
    private String parseSyntax(String key) {
        String prmSyntax = "";
        // Case-insensitive match of "prm=" followed by everything up to the next double quote; for
        // a key containing ;PRM=AB12" the result is AB12, and with no match the empty string is
        // returned.
        String patternString = "(?i)prm=([^\"]+)";
        Pattern pattern = Pattern.compile(patternString);
        Matcher matcher = pattern.matcher(key);
        if (matcher.find()) {
            prmSyntax = matcher.group(1);
            OTVLog.d(TAG, "prmSyntax: " + prmSyntax);
        }
        return prmSyntax;
    }

    @Override
    public synchronized void closeDescramblingSession(String key) {
        OTVLog.i(TAG, "Enter with " + key);
        // Each successful open of the same signalization adds a reference, so the mapping is
        // removed only after as many closes as opens; an unknown key is ignored.
        SessionIdWrapper ref = mSignalizationToIdMap.get(key);
        if (ref != null) {
            ref.decRef();
            if (ref.getRefCount() == 0) {
                mSignalizationToIdMap.remove(key);
                OTVLog.i(TAG, "Drm session is closed which signalization is " + key);
            } else {
                OTVLog.i(TAG, "Drm session reference count is " + ref.getRefCount());
            }
        }
        OTVLog.i(TAG, "Leave");
    }

    /**
     * This function decrypts the encrypted data
     **/
    @Override
    public synchronized byte[] decryptData(byte [] encrypted, String key, byte [] iv, DecryptionParameters decryptionParameters) {
        OTVLog.d(TAG, "Enter with inputEncryptedData.len = " + encrypted.length);

        byte [] clearData = new byte[]{};
        // May block the caller, while it holds this object's lock, for up to 30 seconds until a
        // license result arrives; it returns false or throws if no usable key is reached.
        if (!checkAndWaitAccess(key)) {
            OTVLog.i(TAG, "Leave with empty as no access to decrypt the data ...");
            return clearData;
        }

        Crypto crypto = getCrypto(key);
        if (crypto != null) {
            byte[] keyId = getKeyId(key);
            final MediaDrm.CryptoSession cryptoSession = crypto.mCryptoSession;
            try {
                // An empty key id means no Crypto or no signalization mapping was found, and the
                // method then returns an empty array instead of throwing.
                if (keyId.length != 0) {
                    clearData = decryptChunk(cryptoSession, keyId, encrypted, iv, decryptionParameters.mIsEnd);
                } else {
                    OTVLog.w(TAG, "The key id is invalid");
                }
            } catch(IllegalStateException e) {
                OTVLog.w(TAG, "Got decryption error: " + e.getMessage());
                // Decryption failures from the crypto session are turned into a
                // PRMRuntimeException carrying this error code; clearData is never returned in
                // that case.
                throwConnectException(-3005, e.getMessage());
            }
        } else {
            OTVLog.e(TAG, "The Crypto Session is invalid");
        }

        OTVLog.d(TAG, "Leave - Clear data length = " + clearData.length);
        return clearData;
    }

    @Override
    public synchronized boolean openDescramblingSession(String key) {
        OTVLog.i(TAG, "Enter with " + key);

        // A repeated signalization reuses its existing DRM session and only increments the
        // reference count; no second license request is made.
        if (mSignalizationToIdMap.containsKey(key)) {
            SessionIdWrapper ref = mSignalizationToIdMap.get(key);
            if (ref != null) {
                ref.incRef();
                OTVLog.i(TAG, "Leave - session already exists for this signalization");
                return true;
            } else {
                OTVLog.w(TAG, "Connect DRM Session is invalid ");
                return false;
            }
        }

        try {
            byte[] sessionId = mConnectMediaDrm.openSession();
            OTVLog.i(TAG, "Open Session with ID: " + Util.ba2hex(sessionId));
            // The signalization mapping is stored before the license request, so key status
            // callbacks for this session already find their Crypto entry.
            mSignalizationToIdMap.put(key, new SessionIdWrapper(Util.ba2hex(sessionId)));
            MediaDrm.CryptoSession cryptoSession = mConnectMediaDrm.getCryptoSession(sessionId,
                    CIPHER_ALGORITHM, MAC_ALGORITHM);
            // The key status list starts as null; checkAndWaitAccess treats that as not yet
            // licensed and waits.
            mIdToCryptoMap.put(Util.ba2hex(sessionId), new Crypto(cryptoSession, null));

            // Clears any failure left by an earlier license request, so it cannot cut short the
            // next wait.
            mFetchlicenseFailed = false;
            String prmSyntax = parseSyntax(key);
            // The prm syntax is sent as bytes in the platform default charset; an empty syntax is
            // sent as an empty array.
            OTVConnectManager.getInstance().requestLicense(sessionId, prmSyntax.getBytes());
        } catch (NotProvisionedException  e) {
            OTVLog.e(TAG, "The device is not provisioned. " + e.getMessage());
            throwConnectException(-3004, "The device is not provisioned");
        } catch (ResourceBusyException e) {
            OTVLog.e(TAG, "Resource is busy: " + e.getMessage());
            throwConnectException(-3001,"Resource is busy");
        }
        OTVLog.i(TAG, "Leave");
        return true;
    }

    @Override
    public void release() {
        OTVLog.i(TAG, "Enter");
        if (mConnectMediaDrm != null) {
            // Detaching the listener first stops further callbacks from being posted to the thread
            // that is quit next.
            mConnectMediaDrm.setOnKeyStatusChangeListener((MediaDrm.OnKeyStatusChangeListener) null, null);
            mHandlerThread.quit();
        }
        OTVLog.i(TAG, "Leave");
    }

    private void updateCryptoInfo(List<MediaDrm.KeyStatus> keyStatusInfo, String sessionId) {
        if (mIdToCryptoMap.containsKey(sessionId)) {
            Crypto crypto = mIdToCryptoMap.get(sessionId);
            if (crypto != null) {
                crypto.mKeyStatusList = keyStatusInfo;
            }
        }
    }

    /**
     * Returns true right away when the first key is already usable (status code 0, STATUS_USABLE);
     * otherwise it waits for one key status change or license failure and decides from that.
     */
    private boolean checkAndWaitAccess(String key) {
        OTVLog.d(TAG,"Enter");
        String sessionId = getSessionIdBySignalization(key);

        if (sessionId == null) {
            OTVLog.e(TAG, "Leave - no DRM session for this key = " + key);
            return false;
        }
        Crypto crypto = mIdToCryptoMap.get(sessionId);
        if (crypto == null) {
            OTVLog.e(TAG," Leave with Crypto Session is invalid");
            return false;
        }
        boolean hasAccess = false;
        List<MediaDrm.KeyStatus> keyStatusList = crypto.mKeyStatusList;
        if ((keyStatusList != null) && (keyStatusList.get(0).getStatusCode() == 0)) {
            hasAccess = true;
        } else {
            try {
                // Wait until the key status listener or a license failure releases the semaphore
                mWaitAccessSemaphore = new Semaphore(0);
                // A timeout throws, so the status read further down is reached only after a
                // callback or a failure signal.
                if (!mWaitAccessSemaphore.tryAcquire(30, TimeUnit.SECONDS)) {
                    OTVLog.w(TAG,"Waiting for access granted time out after 30 seconds");
                    throwConnectException(-3002,"Timeout for fetching license");
                }
                // The failure flag is checked before the status list because a failure wake-up may
                // come with no key status update at all.
                if (mFetchlicenseFailed) {
                    OTVLog.w(TAG,"Leave with fetching license failed");
                    throwConnectException(-3002,"fetching license failed");
                }
                int statusCode = crypto.mKeyStatusList.get(0).getStatusCode();
                OTVLog.i(TAG,"updated key status :" + statusCode);
                // Expired, internal-error and output-not-allowed states throw; any other status
                // that is not usable, such as pending, just yields false.
                if ((statusCode == MediaDrm.KeyStatus.STATUS_EXPIRED) || (statusCode == MediaDrm.KeyStatus.STATUS_INTERNAL_ERROR) || (statusCode == MediaDrm.KeyStatus.STATUS_OUTPUT_NOT_ALLOWED)) {
                    throwConnectException(-3003, "The key state is not available");
                }
                hasAccess = statusCode == MediaDrm.KeyStatus.STATUS_USABLE;
            } catch (InterruptedException e) {
                OTVLog.e(TAG, e.getMessage());
                // Restores the interrupt flag so callers can see it; hasAccess stays false, so
                // decryptData returns an empty array.
                Thread.currentThread().interrupt();
            }
        }
        OTVLog.d(TAG,"Leave With " + hasAccess);
        return hasAccess;
    }
    /**
     * decrypt the encrypted data using the crypto session
     */
    private byte[] decryptChunk(
            final MediaDrm.CryptoSession cryptoSession,
            final byte[] keyId,
            final byte[] encrypted,
            final byte[] iv,
            boolean endOfStream) {

        try {
            OTVLog.d(TAG,"Encrypted data size : " + encrypted.length);
            // The IV is extended by one byte that carries the end-of-sequence flag: a 16-byte IV
            // becomes 17 bytes, with the last byte 0 for a middle chunk and 1 when endOfStream is
            // true.
            byte endOfSequenceFlag = 1;
            int ivLength = iv.length + 1;
            byte[] ivPlusEndOfSequenceLength = Arrays.copyOf(iv, ivLength);
            if (endOfStream) {
                ivPlusEndOfSequenceLength[ivPlusEndOfSequenceLength.length - 1] = endOfSequenceFlag;
            }
            byte[] clear = cryptoSession.decrypt(keyId, encrypted, ivPlusEndOfSequenceLength);
            OTVLog.d(TAG,"Decryption successful. Clear data " + clear.length + " bytes");
            return clear;
        } catch(IllegalStateException e) {
            OTVLog.w(TAG, "Couldn't decrypt chunk: " + e.getMessage());
            throw e;
        }

    }

    /**
     * Pairs a session's crypto session with the latest key statuses reported for it; the list is
     * replaced whole by updateCryptoInfo and not edited in place.
     */
    public static class Crypto {
        public MediaDrm.CryptoSession mCryptoSession;
        public List<MediaDrm.KeyStatus> mKeyStatusList;
        public Crypto(MediaDrm.CryptoSession cryptoSession, List<MediaDrm.KeyStatus> keyStatusList){
            this.mCryptoSession = cryptoSession;
            this.mKeyStatusList = keyStatusList;
        }
    };

    /**
     * Always throws, so callers never continue past a call to it.
     */
    private void throwConnectException(int error, String errorMessage) {
        throw new PRMDecryptor.PRMRuntimeException(2, error, errorMessage);
    }

    public class SessionIdWrapper extends ReferenceCount<String> {
        public SessionIdWrapper(String sessionId) {
            super(sessionId);
        }
        /**
         * Hook from ReferenceCount; it closes the DRM session on the shared MediaDrm and drops its
         * Crypto entry, logging rather than rethrowing any failure.
         */
        @Override
        public void resetRefObject() {
            try {
                mConnectMediaDrm.closeSession(mRefObject.getBytes());
                mIdToCryptoMap.remove(mRefObject);
                OTVLog.i(TAG, "Close Connect DRM session.");
            } catch (Exception e) {
                OTVLog.w(TAG, e.getMessage());
            }
        }
    }

    /**
     * Notify decryptor fetching license failed and wake up a waiting decryption.
     */
    @Override
    public void setFetchLicenseFailed() {
        OTVLog.w(TAG, "Notify descryptor fetching license failed.");
        // Does nothing when no wait has ever begun; otherwise the flag is set before release so
        // the woken thread sees it.
        if (mWaitAccessSemaphore != null) {
            mFetchlicenseFailed = true;
            mWaitAccessSemaphore.release();
        }
    }
}
