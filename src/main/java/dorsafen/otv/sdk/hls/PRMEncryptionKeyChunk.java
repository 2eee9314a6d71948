/*
 * Loads key data through ExoPlayer's DataChunk, which starts from the given clearKeyData array as
 * its buffer. Consume does nothing with the loaded bytes, so callers must read them from the
 * chunk's buffer.
 */
package dorsafen.otv.sdk.hls;

import com.google.android.exoplayer2.source.chunk.DataChunk;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.Format;

import dorsafen.otv.sdk.OTVLog;

public final class PRMEncryptionKeyChunk extends DataChunk {

    private static final String TAG = "PRMEncryptionKeyChunk";
    public PRMEncryptionKeyChunk(DataSource dataSource, DataSpec dataSpec, Format trackFormat, int trackSelectionReason, Object trackSelectionData, byte[] clearKeyData, String iv)
    {
        super(dataSource, dataSpec, 3, trackFormat, trackSelectionReason, trackSelectionData, clearKeyData);
        OTVLog.i(TAG, "Enter & Leave");
    }

    @Override
    public void consume(byte[] data, int limit) {
    }
}
