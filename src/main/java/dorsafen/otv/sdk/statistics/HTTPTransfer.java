package dorsafen.otv.sdk.statistics;

/**
 * Plain holder for the payload size of one HTTP transfer.
 */
public class HTTPTransfer {
    private int mPayloadSize;

    public HTTPTransfer() {
    }

    public int getPayloadSize() {
        return mPayloadSize;
    }

    public void setPayloadSize(int payloadSize) {
        mPayloadSize = payloadSize;
    }
}
