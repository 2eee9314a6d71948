/*
 * Download entry built from a Recording, copying its recording id, protection flag and actual
 * start and end times.
 */
package app.catalog;

public class DownloadRecording extends DownloadedProgram {
    public String recordingID;
    public boolean isAssetProtected;
    public long actualEndTime;
    public long actualStartTime;

    public DownloadRecording() {
    }

    /**
     * Actual end minus actual start, cast to int; start 1000 and end 4600 give 3600.
     */
    @Override
    public int getDuration() {
        return (int) (actualEndTime - actualStartTime);
    }

    @Override
    public long getDurationMillis() {
        return actualStartTime;
    }

    public DownloadRecording(Recording recording) {
        super(InstanceType.DOWNLOAD_RECORDING, recording);
        recordingID = recording.recordingID;
        isAssetProtected = recording.isAssetProtected;
        actualEndTime = recording.actualEndTime;
        actualStartTime = recording.actualStartTime;
    }
}
