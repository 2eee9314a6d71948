/*
 * Holds one HTTP request's record: start, end and duration are stored in a TimeRange, the response
 * size becomes an HTTPTransfer's payload size, and the URL, status and MIME type sit in fields
 * that the getters read back from the same places.
 */
package dorsafen.otv.sdk.statistics;

public class HTTPProcessing {
    private TimeRange mTimeRange;
    private int mHttpStatus;
    private String mUrl;

    private String mMimeType;
    private HTTPTransfer mHttpTransfer;

    /**
     * The mResponse argument is stored as a payload size rather than a status, so getResponse
     * returns that size; the status is only reachable through getStatus.
     */
    public HTTPProcessing(long mStartTime, long mEndTime, long mDuration, int mResponse, String mUrl, int mStatus, String mMimeType) {
        this.mHttpStatus = 0;

        this.mTimeRange = new TimeRange();

        this.mHttpTransfer = new HTTPTransfer();

        this.mTimeRange.setStartTime(mStartTime);
        this.mTimeRange.setEndTime(mEndTime);
        this.mTimeRange.setDuration(mDuration);
        this.mUrl = mUrl;
        this.mHttpTransfer.setPayloadSize(mResponse);
        this.mHttpStatus = mStatus;
        this.mMimeType = mMimeType;
    }
    public long getStartTime() {
        return this.mTimeRange.getStartTime();
    }

    public String getMimeType() {
        return this.mMimeType;
    }

    public long getEndTime() {
        return this.mTimeRange.getEndTime();
    }

    public long getDuration() {
        return this.mTimeRange.getDuration();
    }

    public String getUrl() {
        return this.mUrl;
    }

    public int getResponse() {
        return this.mHttpTransfer.getPayloadSize();
    }

    public Integer getStatus() {
        return this.mHttpStatus;
    }
}
