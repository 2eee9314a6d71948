package dorsafen.otv.sdk.drm;

import com.google.android.exoplayer2.drm.MediaDrmCallbackException;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.MediaDrmCallback;

import java.util.HashMap;
import java.util.UUID;

/**
 * DRM callback performing the key and provision requests, with the DRM type and its
 * additional properties and options.
 */
public interface OTVMediaDrmCallback extends MediaDrmCallback
{
    /**
     * These are the DRM type names declared by this interface.
     */
    String OTV_DRMTYPE_WIDEVINE     = "Widevine";
    String OTV_DRMTYPE_PLAYREADY    = "PlayReady";
    String OTV_DRMTYPE_CONNECT      = "Connect";
    String OTV_DRMTYPE_WISEPLAY     = "Wiseplay";

    /**
     * @param uuid {@inheritDoc}
     */
    @Override
    byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws MediaDrmCallbackException;

    /**
     * @param uuid {@inheritDoc}
     */
    @Override
    byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException;

    /**
     * OTVCustomerSSMCallback implements these five by passing itself to
     * OTVMediaDrmCallbackDefaults.
     */
    String getDrmType();
    HashMap<String, String> getDrmPropertyStrings();
    HashMap<String, byte[]> getDrmPropertyByteArray();
    boolean isMultiSession();
    HashMap<String, String> getKeyRequestOptions();

}
