package dorsafen.otv.sdk.hls;

/**
 * The decryption engine shared by all PRMAes128DataSource instances. It is obtained from
 * PRMDecryptorFactory.
 */
public interface PRMDecryptor
{
    /**
     * Try to decrypt encrypted data and return clear data.
     * @param encryptedData Encrypted data buffer.
     * @param keyUrl URL string of key
     * @param keyData Initialization vector used for decryption.
     * @param params Decryption parameters
     * @return Clear data
     */
    byte[] decryptData(byte[] encryptedData, String keyUrl, byte[] keyData, DecryptionParameters params);

    /**
     * Executes descrambling session command.
     * @param command command value
     * @return Succeeded or failed
     */
    boolean openDescramblingSession(String command);

    /**
     * Executes descrambling session command.
     * @param command command value
     */
    void closeDescramblingSession(String command);

    /**
     * Mark fetching video/esg license as failed.
     */
    void setFetchLicenseFailed();

    /**
     * Release resources which was occupied by Decryptor instance.
     */
    void release();

    /**
     * It is a parameter container for decryption.
     */
    final class DecryptionParameters
    {
        /**
         * mIsEnd marks the final data of a source. mIsTerminated marks data that was padded to a
         * 16-byte multiple, and in that case mIsEnd is sent as false.
         */
        public final boolean mIsEnd;
        public final int mSourceId;
        public final boolean mIsTerminated;

        public DecryptionParameters(boolean isEnd, int sourceId, boolean isTerminated)
        {
            mIsEnd = isEnd;
            mSourceId = sourceId;
            mIsTerminated = isTerminated;
        }
    }

    /**
     * A customized decryption exception used commonly by PAK and Connect.
     */
    final class PRMRuntimeException extends RuntimeException
    {
        /**
         * The type tells which decryptor raised the exception. The meaning of the error code
         * depends on that type.
         */
        public static final int EXCEPTION_TYPE_PAK = 1;
        public static final int EXCEPTION_TYPE_CONNECT = 2;

        private final int mType;
        private final int mErrorCode;

        public PRMRuntimeException(int type, int errorCode, String detailMessage)
        {
            super(detailMessage);
            mType = type;
            mErrorCode = errorCode;
        }

        public int getErrorCode()
        {
            return mErrorCode;
        }

        public int getType()
        {
            return mType;
        }
    }
}
