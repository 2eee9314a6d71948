/*
 * Serializable value holder for a DRM license tied to a content ID, with an expiration timestamp,
 * renewal timestamps and optional file and recording IDs. The content ID and expiration are fixed
 * once constructed, while the renewal timestamps and the two IDs can be changed through setters.
 * All three timestamps start at -1, which marks a value never supplied.
 */
package app.media.model;

import java.io.Serializable;

/**
 * Class with license info about a drm content.
 */
public class DrmLicense implements Serializable {

    private String mContentId;
    private long mExpirationDate = -1;
    private long mLastRenewalTimeStamp = -1;
    private long mNextRenewalTimeStamp = -1;
    private String mFileId;
    private String mRecordingId;

    /**
     * Leaves both renewal timestamps at -1 and the file and recording IDs null.
     */
    public DrmLicense(String contentId, long expirationTimestamp) {
        mContentId = contentId;
        mExpirationDate = expirationTimestamp;
    }

    public DrmLicense(String contentId, long expirationTimestamp, long timestamp, long nextRenewalTimestamp, String fileId,
                      String recordingId) {
        mContentId = contentId;
        mExpirationDate = expirationTimestamp;
        // The plain timestamp argument becomes the last renewal time, stored next to the
        // expiration.
        mLastRenewalTimeStamp = timestamp;
        mNextRenewalTimeStamp = nextRenewalTimestamp;
        mFileId = fileId;
        mRecordingId = recordingId;
    }

    public String getContentId() {
        return mContentId;
    }

    public long getExpirationDate() {
        return mExpirationDate;
    }

    public String getFileId() {
        return mFileId;
    }

    public long getLastRenewalTimeStamp() {
        return mLastRenewalTimeStamp;
    }

    public long getNextRenewalTimeStamp() {
        return mNextRenewalTimeStamp;
    }

    public String getRecordingId() {
        return mRecordingId;
    }

    public void setFileId(String fileId) {
        mFileId = fileId;
    }

    public void setLastRenewalTimeStamp(long timestamp) {
        mLastRenewalTimeStamp = timestamp;
    }

    public void setNextRenewalTimeStamp(long nextRenewalTimestamp) {
        mNextRenewalTimeStamp = nextRenewalTimestamp;
    }

    public void setRecordingId(String recordingId) {
        mRecordingId = recordingId;
    }

    @Override
    public String toString() {
        // Prints all six fields with raw timestamp numbers, so unset ones show as -1 and missing
        // IDs as null.
        return "DRMLicense{" +
                "mContentId='" + mContentId + '\'' +
                ", mFileId='" + mFileId + '\'' +
                ", mRecordingId='" + mRecordingId + '\'' +
                ", mExpirationDate=" + mExpirationDate +
                ", mLastRenewalTimeStamp=" + mLastRenewalTimeStamp +
                ", mNextRenewalTimeStamp=" + mNextRenewalTimeStamp +
                '}';
    }
}
