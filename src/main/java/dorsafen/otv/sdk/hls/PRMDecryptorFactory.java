/*
 * Keeps one process-wide PRMDecryptor shared by all callers and counts its users. Each
 * createInstance call builds the decryptor only when none exists, and every call increments the
 * count. Each release call decrements the count, and when it reaches zero the decryptor is
 * released and cleared. Callers must call createInstance before getDecryptor and pair every
 * createInstance with one release.
 */
package dorsafen.otv.sdk.hls;

import android.media.MediaDrm;

import java.util.concurrent.atomic.AtomicInteger;

import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.connect.ConnectDecryptor;
import dorsafen.otv.sdk.connect.OTVConnectManager;
import dorsafen.otv.sdk.drm.OTVDRM;

/**
 * A decryptor factory.
 */
public class PRMDecryptorFactory
{
    private static final String TAG = "PRMDecryptorFactory";
    private static final AtomicInteger gRefCount = new AtomicInteger();
    private static PRMDecryptor gDecryptor = null;

    private PRMDecryptorFactory()
    {
    }

    public static synchronized void createInstance()
    {
        OTVLog.i(TAG, "Enter");
        // The decryptor is a global instance for PAK or Connect.
        if (gDecryptor == null)
        {
            // PakDecryptor is chosen when there is no OTVConnectManager instance or MediaDrm lacks
            // the Connect scheme; ConnectDecryptor needs both.
            if ((OTVConnectManager.getInstance() == null) || !MediaDrm.isCryptoSchemeSupported(OTVDRM.CONNECT_UUID))
            {
                gDecryptor = new PakDecryptor();
                OTVLog.i(TAG, "PakDecryptor is created.");
            }
            else
            {
                gDecryptor = new ConnectDecryptor();
                OTVLog.i(TAG, "ConnectDecryptor is created.");
            }
        }

        OTVLog.i(TAG, "Leave with reference count is: " + gRefCount.incrementAndGet());
    }

    public static PRMDecryptor getDecryptor()
    {
        // Not synchronized; before the first createInstance or after the last release, this throws
        // instead of returning null.
        if (gDecryptor == null)
        {
            OTVLog.w(TAG, "Decryptor instance has not been created!");
            throw new NullPointerException("The decryptor instance is invalid.");
        }

        return gDecryptor;
    }

    public static synchronized void release()
    {
        OTVLog.i(TAG, "Enter");
        // Release decryptor.
        if ((gRefCount.get() > 0) && (gRefCount.decrementAndGet() == 0))
        {
            if (gDecryptor != null)
            {
                gDecryptor.release();
                gDecryptor = null;
                OTVLog.i(TAG, "Decryptor instance is released.");
            }
        }

        OTVLog.i(TAG, "Level with Reference count is: " + gRefCount.get());
    }
}
