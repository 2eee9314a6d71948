/*
 * Fetches DRM licenses by first setting up a session with an SSM server, then posting the key
 * request with the session token appended to the nv-authorizations header. A content token, either
 * already in the key request properties or awaited through the superclass, starts SSM setup. The
 * listener records the session token or error and releases a semaphore that executeKeyRequest
 * waits on for up to 60 seconds. After the first successful license post, later key requests go to
 * the SSM client's renew instead. tearDown ends the session and, in synchronous mode, waits up to
 * 3 seconds for the listener's teardown result.
 */
package dorsafen.otv.upi.drm;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.drm.MediaDrmCallbackException;

import com.google.android.exoplayer2.drm.ExoMediaDrm;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.drm.ContentTokenException;
import dorsafen.otv.sdk.drm.SSMClient;
import dorsafen.otv.sdk.drm.SSMException;
import dorsafen.otv.upi.OTVUPISource;
import dorsafen.otv.upi.OTVUPIUtil;

public final class UPISSMHttpMediaDrmCallback extends UPICommonMediaDrmCallback  {
    private static final String TAG = "UPISSMHttpMediaDrmCB";
    private final SSMClient mSSMClient;
    /**
     * Starts with zero permits and is released once by the listener on setup success or failure,
     * so a waiter wakes for either outcome.
     */
    private final Semaphore mSetupSemaphore;
    /**
     * Released on teardown success or failure; it is only waited on in synchronous teardown mode.
     */
    private final Semaphore mTeardownSemaphore;
    /**
     * Last error from a setup, teardown or renew failure; executeKeyRequest reads it only after a
     * failed setup wait.
     */
    private Exception mSsmException;
    /**
     * Empty means no session; executeKeyRequest and tearDown both test for emptiness.
     */
    private String mSessionToken = "";
    private boolean mTeardownSynchronousMode;
    /**
     * False until the first license post succeeds; from then on key requests go to renew.
     */
    private boolean mIsRenew = false;

    /**
     * The time out value of executing session setup.
     */
    private static final int SESSION_SETUP_TIMEOUT_SECONDS = 60;

    /**
     * The time out value of executing session teardown.
     */
    private static final int SESSION_TEARDOWN_TIMEOUT_SECONDS = 3;

    /**
     * Each setup or teardown outcome stores its data before releasing the matching semaphore, so
     * the waiting thread sees that data once it acquires the permit.
     */
    private final SSMClient.SsmRequestListener mSSMRequestListener = new SSMClient.SsmRequestListener() {

        @Override
        public void onSetupSuccess(String sessionToken) {
            OTVLog.i(TAG, "Enter with session token");
            mSessionToken = sessionToken;
            mSetupSemaphore.release();
            OTVLog.i(TAG, "Leave");
        }

        @Override
        public void onSetupFailure(@NonNull SSMException ssmException) {
            OTVLog.w(TAG, "Enter with " + ssmException.printException());
            // Stored before the release so executeKeyRequest can report this cause after waking.
            mSsmException = ssmException;
            mSetupSemaphore.release();
            OTVLog.w(TAG, "Leave");
        }

        @Override
        public void onTeardownSuccess() {
            OTVLog.i(TAG, "Enter");
            mTeardownSemaphore.release();
            OTVLog.i(TAG, "Leave");
        }

        @Override
        public void onTeardownFailure(@NonNull SSMException ssmException) {
            OTVLog.w(TAG, "Enter With " + ssmException.printException());
            mSsmException = ssmException;
            mTeardownSemaphore.release();
            // Teardown failure is also reported through fireError, converted from the exception's
            // error type and code.
            fireError(OTVUPIUtil.convert2UPIError(
                    ssmException.mErrorType, ssmException.mErrorCode));
            OTVLog.w(TAG, "Leave");
        }

        @Override
        public void onRenewFailure(@NonNull SSMException ssmException) {
            OTVLog.w(TAG, "Enter With " + ssmException.printException());
            // Renew failure only records the error; no semaphore is released and no error is
            // fired.
            mSsmException = ssmException;
            OTVLog.w(TAG, "Leave");
        }
    };


    /**
     * Instantiates a new media drm http callback.
     *
     * @param otvSource           the source
     * @param syncModeForTeardown the sync mode for teardown
     */
    public UPISSMHttpMediaDrmCallback(OTVUPISource otvSource,
            final boolean syncModeForTeardown) {
        super(otvSource);

        OTVLog.d(TAG, "Enter with defaultLicenseUrl = " + otvSource.getDrm().getLicenseURL()
                + ",ssmLicenseUrl = " + otvSource.getDrm().getSsmServerURL()
                + ",teardownSyncMode = " + syncModeForTeardown);

        mTeardownSynchronousMode = syncModeForTeardown;
        mSetupSemaphore = new Semaphore(0);
        mTeardownSemaphore = new Semaphore(0);
        mSSMClient = new SSMClient(otvSource.getDrm().getSsmServerURL());
        // The semaphores are assigned above before the listener is registered, so a callback never
        // finds them null.
        mSSMClient.addListener(mSSMRequestListener);

        OTVLog.d(TAG, "Leave");
    }

    private Map<String, String> generateRequestProperties() {
        // Add session header properties
        Map<String, String> modifiedRequestProperties;
        // Copies under the map's lock so the header change below leaves the stored properties
        // untouched.
        synchronized (mKeyRequestProperties) {
            modifiedRequestProperties = new HashMap<>(mKeyRequestProperties);
        }
        // Example: a stored value "abc" and session token "s1" give "abc,s1".
        String value = modifiedRequestProperties.get("nv-authorizations")
                + ","
                + mSessionToken;

        modifiedRequestProperties.put("nv-authorizations", value);
        return modifiedRequestProperties;
    }

    /**
     * Prepare the content token. Use the one in key request properties if it is valid,
     * otherwise, wait for a new one and set up SSM with it.
     */
    private void prepareContentToken() {
        // A valid stored token starts no setup here; the wait in executeKeyRequest then relies on
        // a setup begun elsewhere, such as by setKeyRequestProperty.
        if(!checkContentTokenValid(mKeyRequestProperties)) {
            // If no token arrives, the unchecked ContentTokenException thrown below is not caught
            // by the catch blocks in executeKeyRequest and propagates to its caller.
            if(waitContentTokenReady(5)) {
                String token = getContentToken();
                OTVLog.d(TAG, "Set new content token");
                // Writes the map directly rather than through setKeyRequestProperty, so setupSSM
                // runs only once, on the next line.
                mKeyRequestProperties.put("nv-authorizations", token);
                setupSSM(token);
            } else {
                OTVLog.w(TAG, "Can not get content token");
                throw new ContentTokenException("Can not get content token");
            }
        } else {
            OTVLog.i(TAG, "Content token is ready.");
        }
    }

    private void setupSSM(String token) {
        OTVLog.i(TAG,"Start to setup SSM");
        // Drops any permit left over from an earlier setup so the next wait ends only on this
        // setup's callback.
        mSetupSemaphore.drainPermits();
        mSSMClient.setContentToken(tokenWorkaroundForSSMServer(token));
        mSSMClient.setup();
    }

    /**
     * SSM workaround. Only the part of the content token before the first comma
     * is passed to the SSM server.
     * @param token the content token
     * @return Content token that can be used for SSM
     */
    private String tokenWorkaroundForSSMServer(String token) {
        // Example: "a,b,c" gives "a"; a token with no comma is passed whole.
        String[] parts = token.split(",");
        return parts[0];
    }

    private boolean waitSSMSetupFinish() throws InterruptedException {
        // Returns false if neither setup callback arrives within 60 seconds.
        if(!mSetupSemaphore.tryAcquire(SESSION_SETUP_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
            OTVLog.w(TAG, "SSM client setup has timed out beyond "
                    + SESSION_SETUP_TIMEOUT_SECONDS + " seconds");
            return false;
        }
        return true;
    }

    private boolean waitSSMTeardownFinish() throws InterruptedException {
        // Returns false if neither teardown callback arrives within 3 seconds.
        if(!mTeardownSemaphore.tryAcquire(SESSION_TEARDOWN_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
            OTVLog.w(TAG, "SSM client teardown has timed out beyond "
                    + SESSION_TEARDOWN_TIMEOUT_SECONDS + " seconds");
            return false;
        }
        return true;
    }

    @Override
    public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException {
        OTVLog.d(TAG, "Enter");
        byte[] response = new byte[0];
        try {
            if (!mIsRenew) {
                prepareContentToken();
                // Setup succeeds only when a permit arrives and a session token is set; a failure
                // callback releases the permit without setting the token.
                if (waitSSMSetupFinish() && !mSessionToken.isEmpty()) {
                    // An empty URL in the request falls back to the default license URL.
                    String url = request.getLicenseServerUrl().isEmpty() ? mDefaultLicenseUrl : request.getLicenseServerUrl();
                    Map<String, String> requestProperties = generateRequestProperties();
                    response = executePost(url, request.getData(), requestProperties);
                    // Set only after the post returns, so a failed first request runs the full
                    // setup again next time.
                    mIsRenew = true;
                } else {
                    OTVLog.w(TAG, "Leave with setup failure...");
                    // IOException failures are rethrown as they are. Any other failure, or a time
                    // out, is wrapped in an IOException and thrown.
                    if(mSsmException instanceof IOException) {
                        throw generateDrmCBException((IOException) mSsmException);
                    }
                    throw generateDrmCBException(
                            new IOException("SSM session setup failed", mSsmException));
                }
            } else {
                // Renewals skip the content token and setup steps entirely.
                response = mSSMClient.renew(request);
            }
        } catch (IOException e) {
            OTVLog.w(TAG, e.getMessage());
            throw generateDrmCBException(e);
        } catch (InterruptedException e) {
            // The interrupt flag is restored and the interruption is thrown as a failure.
            Thread.currentThread().interrupt();
            throw generateDrmCBException(
                    new IOException("SSM session setup interrupted", e));
        }
        OTVLog.d(TAG, "Leave");
        return response;
    }

    @Override
    public void setKeyRequestProperty(String name, String value) {
        super.setKeyRequestProperty(name, value);
        OTVLog.d(TAG, "Enter");
        // A new content token starts a new SSM session setup.
        if (name.equalsIgnoreCase("nv-authorizations") && !value.isEmpty()) {
            // super stores the full value, while setupSSM passes only the part before the first
            // comma to the SSM client.
            setupSSM(value);
        }
        OTVLog.d(TAG, "Leave");
    }

    /**
     * Takes effect on the next tearDown call.
     */
    public void setTeardownSyncMode(final boolean mode) {
        mTeardownSynchronousMode = mode;
    }

    /**
     * Returns true when there is no session, in async mode, or when either teardown callback
     * arrives within 3 seconds; it returns false on timeout or interrupt.
     */
    public boolean tearDown() {
        OTVLog.d(TAG, "Enter with token " + (mSessionToken.isEmpty() ? "empty" : "set"));
        boolean result = true;
        if (!mSessionToken.isEmpty()) {
            mSSMClient.tearDown();
            // Cleared before waiting, so a repeated call does nothing until a new setup stores a
            // token.
            mSessionToken = "";

            if (mTeardownSynchronousMode) {
                OTVLog.i(TAG, "Teardown with sync mode.");
                try {
                    result = waitSSMTeardownFinish();
                } catch (InterruptedException e) {
                    OTVLog.w(TAG, "SSM teardown thread interrupted: " + e.getMessage());
                    // Restores the interrupt flag cleared by the interrupted wait.
                    Thread.currentThread().interrupt();
                    result = false;
                }
            } else {
                OTVLog.i(TAG, "Teardown with async mode.");
            }

        }
        OTVLog.d(TAG, "Leave with " + result);
        return result;
    }
}
