package dorsafen.otv.sdk.hls;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSourceInputStream;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.connect.ConnectDecryptor;
import dorsafen.otv.sdk.utility.Utils;

/**
 * A customized AES128 data source with para-media feature
 */
public class PRMAes128DataSource implements DataSource
{
    /**
     * Upstream bytes are collected and handed to the decryptor in units of this size. Only the
     * last unit of a stream can be shorter.
     */
    private static final int ENCRYPTED_SEGMENT_LENGTH = 32 * 1024;
    /**
     * The clear buffer holds eight segments, 8 * 32768 = 262144 bytes, so decrypted output can
     * build up while the reader lags behind.
     */
    private static final int BUFFER_SIZE = 8 * ENCRYPTED_SEGMENT_LENGTH;
    private static final String TAG = "PRMAes128DataSource";
    private static final int IV_LENGTH = 16;

    //!!ATTENTION: unique for all instances.
    public static int gSourceId;

    private final byte[] mEncryptedDataBuf;
    private final byte[] mClearDataBuf;

    private final DataSource mUpstream;
    private DataSourceInputStream mSourceInputStream = null;
    private byte[] mEncryptionIv = null;
    private final Uri mKeyUrl;
    private boolean mIsSourceEnd = false;

    // The starting index which can be written
    private int mEncryptedDataWritePos = 0;
    // The starting index which can be read
    private int mClearDataReadPos = 0;
    // The start index which clear data can be written into
    private int mClearDataWritePos = 0;
    // Total size of clear data produced for this chunk
    private int mTotalClearDataSize = 0;

    /**
     * Passed to the decryptor with every decrypt call, so each call can be matched to its source.
     */
    private final int mSourceId;

    /**
     * AES128 construction
     *
     * @param upstream it is a data source for remote server. Such HttpDataSource.
     * @param spec     the data spec of the chunk, used for logging.
     * @param keyUrl   the constuction parameter for getting key data.
     * @param iv       the construction parameter for AES 128 cipher.
     */
    public PRMAes128DataSource(DataSource upstream, DataSpec spec, Uri keyUrl, byte[] iv)
    {
        OTVLog.d(TAG, "Enter - URI = " + spec.uri);
        printIVArray(iv);

        // Post-increment: the first instance gets 0, the next gets 1, and so on.
        mSourceId = gSourceId++;
        mUpstream = upstream;
        mKeyUrl = keyUrl;
        // For Connect this IV is replaced after each decrypted segment. Otherwise it stays as
        // given here.
        mEncryptionIv = iv;

        //To cache encrypted data
        mEncryptedDataBuf = new byte[ENCRYPTED_SEGMENT_LENGTH];

        //To cache decrypted (clear) data . 8 times size of encrypted data.
        //Because some decrypted data based on previous encrypted data.
        mClearDataBuf = new byte[BUFFER_SIZE];

        OTVLog.d(TAG, "Leave");
    }

    @Override
    public final void addTransferListener(@NonNull TransferListener transferListener)
    {
        mUpstream.addTransferListener(transferListener);
    }

    @Override
    public void close() throws IOException
    {
        OTVLog.d(TAG, "Enter with uri = " + getUri());

        // Unread clear data is dropped on close and only logged.
        if (availableClearDataSize() > 0)
        {
            //The player should filled up all data if not change chunk.
            //If it changes chunks there is a restricted case that player does not read all data in a chunk.
            OTVLog.w(TAG, "Close stream with unread data = " + availableClearDataSize());
        }

        OTVLog.i(TAG, "The total clear data size of chunk is " + mTotalClearDataSize + " bytes");
        mUpstream.close();

        OTVLog.d(TAG, "Leave");
    }

    @Override
    @NonNull
    public final Map<String, List<String>> getResponseHeaders()
    {
        return mUpstream.getResponseHeaders();
    }

    @Override
    @Nullable
    public final Uri getUri()
    {
        return mUpstream.getUri();
    }

    @Override
    public final long open(DataSpec spec) throws IOException
    {
        OTVLog.i(TAG, "Enter - DataSpec URI = " + spec.uri);
        // Returns -1, meaning the length is unknown. The clear size is only known after
        // decryption.
        mSourceInputStream = new DataSourceInputStream(mUpstream, spec);
        // Open the upstream once for the input stream.
        mSourceInputStream.open();
        return -1L;
    }

    @Override
    public final int read(@NonNull byte[] buffer, int offset, int length) throws IOException
    {
        // Each pass reads up to one segment and decrypts it. The loop stops once enough clear data
        // is buffered or the upstream has ended, so a short count is returned only at stream end.
        while ((availableClearDataSize() < length) && (!mIsSourceEnd))
        {
            readDataSource();
            decryptData();
        }

        //Return clear buffer size or requiredSize, take minimum.
        final int actualRead = Math.min(length, availableClearDataSize());
        // With nothing available here, the result is -1 if the upstream ended. Otherwise it is 0,
        // which happens only for a zero length request.
        if (actualRead > 0)
        {
            System.arraycopy(mClearDataBuf, mClearDataReadPos, buffer, offset, actualRead);
            mClearDataReadPos += actualRead;
        }
        else if (mIsSourceEnd)
        {
            //The stream is end.
            return -1;
        }

        return actualRead;
    }

    /**
     * Calculate the available clear data size.
     *
     * @return int   Available clear data size.
     */
    private int availableClearDataSize()
    {
        return mClearDataWritePos - mClearDataReadPos;
    }


    /**
     * Calculate the available encrypted data size.
     *
     * @return int  Available encrypted data size.
     */
    private int availableEncryptedDataSize()
    {
        return mEncryptedDataWritePos;
    }

    /**
     * Feed encrypted data to decryptor engine.
     * Decrypted data will be added to mClearDataBuf buffer.
     */
    private void decryptData()
    {
        // All buffered encrypted data goes out in one call, then the buffer is emptied. Nothing is
        // carried into the next call.
        int encryptedBufferSize = availableEncryptedDataSize();
        if (encryptedBufferSize > 0)
        {
            byte[] dataToDecrypt;
            // A full segment passes the buffer itself. A shorter tail is copied so the decryptor
            // sees its exact length.
            if (encryptedBufferSize == ENCRYPTED_SEGMENT_LENGTH)
            {
                dataToDecrypt = mEncryptedDataBuf;
            }
            else
            {
                // Only for the last chunk.
                dataToDecrypt = Arrays.copyOfRange(mEncryptedDataBuf, 0, encryptedBufferSize);
            }

            // Check need of workaround for IFrame only stream.
            boolean isSourceEnd = mIsSourceEnd;
            // The workaround pads the data to a 16-byte multiple, flags it as terminated and
            // clears the end flag it sends.
            boolean isTerminated = isWorkaroundIFrame();
            if (isTerminated)
            {
                dataToDecrypt = Utils.makeBufferSizeAlign16(dataToDecrypt);
                isSourceEnd = false;
            }

            PRMDecryptor decryptor = PRMDecryptorFactory.getDecryptor();
            final PRMDecryptor.DecryptionParameters params =
                    new PRMDecryptor.DecryptionParameters(isSourceEnd, mSourceId, isTerminated);
            final byte[] decryptedBuffer =
                    decryptor.decryptData(dataToDecrypt, mKeyUrl.toString(), mEncryptionIv, params);

            // An empty result appends nothing, and the total counts only bytes that were appended.
            if (decryptedBuffer.length > 0)
            {
                appendClearData(decryptedBuffer);
                mTotalClearDataSize += decryptedBuffer.length;
            }

            // Must run before mEncryptedDataWritePos is reset below, because the new IV is read
            // from the bytes just before that position.
            if (isConnectDrm())
            {
                updateIVForConnect();
            }

            // All data in source buffer have been sent to the decryptor.
            mEncryptedDataWritePos = 0;
        }
    }

    private void updateIVForConnect()
    {
        // For a full segment this takes bytes 32752 to 32767. A tail shorter than 16 bytes leaves
        // the IV unchanged.
        if (mEncryptedDataWritePos >= IV_LENGTH)
        {
            // Connect DRM use the last 16 bytes of the previous encrypted segment as the IV.
            mEncryptionIv = Arrays.copyOfRange(
                    mEncryptedDataBuf, mEncryptedDataWritePos - IV_LENGTH, mEncryptedDataWritePos);
        }
    }

    /**
     * Append clear data to internal clear buffer.
     * Unread data is moved to the buffer start if the remaining space can not accommodate it.
     */
    private void appendClearData(byte[] decryptedBuffer)
    {
        // Compaction happens only when the new data won't fit after the write position. Unread
        // bytes are moved to index 0 and the read position restarts there.
        if (mClearDataBuf.length - mClearDataWritePos < decryptedBuffer.length)
        {
            // Space left is not enough.
            int len = mClearDataWritePos - mClearDataReadPos;
            System.arraycopy(mClearDataBuf, mClearDataReadPos, mClearDataBuf, 0, len);
            mClearDataWritePos = len;
            mClearDataReadPos = 0;
        }

        System.arraycopy(decryptedBuffer, 0, mClearDataBuf, mClearDataWritePos, decryptedBuffer.length);
        mClearDataWritePos += decryptedBuffer.length;
    }

    /**
     * It means reach the end of stream when bytes read from input stream is -1.
     */
    private void readDataSource() throws IOException
    {
        // Fills the segment buffer until it is full or upstream returns -1. A count of 0 just
        // tries again.
        while ((!mIsSourceEnd) && (availableEncryptedDataSize() < ENCRYPTED_SEGMENT_LENGTH))
        {
            int bytesRead = mSourceInputStream.read(mEncryptedDataBuf, mEncryptedDataWritePos,
                                                    ENCRYPTED_SEGMENT_LENGTH - mEncryptedDataWritePos);
            if (bytesRead > 0)
            {
                mEncryptedDataWritePos += bytesRead;
            }
            else if (bytesRead == -1)
            {
                mIsSourceEnd = true;
            }
        }
    }

    /**
     * Logs each IV byte as a signed decimal. iv must not be null.
     */
    private void printIVArray(byte[] iv)
    {
        int length = iv.length;
        OTVLog.d(TAG, "IV length = " + length);

        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append("IV =");
        for (byte _byte : iv)
        {
            logBuilder.append(" ").append(_byte);
        }
        OTVLog.d(TAG, logBuilder.toString());
    }

    /**
     * Only support to check I frame only stream the first time.
     */
    private boolean isWorkaroundIFrame()
    {
        // Applies only when the stream has ended before any clear data was produced and the
        // remaining length is not a multiple of the 16-byte AES block.
        if (mIsSourceEnd && mTotalClearDataSize == 0 && availableEncryptedDataSize() % 16 != 0)
        {
            OTVLog.w(TAG, "Need to apply workaround for IFrame encrypted data.");
            return true;
        }

        return false;
    }

    /**
     * Checked on each call against the shared decryptor. getDecryptor throws if the factory holds
     * no instance.
     */
    private static boolean isConnectDrm()
    {
        return (PRMDecryptorFactory.getDecryptor() instanceof ConnectDecryptor);
    }
}
