package dorsafen.otv.upi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import java.util.List;

public interface IOTVUPIEventListener {

    /**
     * Reported through onLoad. The fields are public and mutable, and nothing here limits
     * mOrientation to the two orientation constants.
     */
    class NaturalSize {
        private static final String ORIENTATION_LANDSCAPE = "landscape";
        private static final String ORIENTATION_PORTRAIT = "portrait";

        public int mWidth;
        public int mHeight;
        @NonNull public String mOrientation;

        public NaturalSize(int width, int height, @NonNull String orientation) {
            mWidth = width;
            mHeight = height;
            mOrientation = orientation;
        }
    }

    /**
     * Encoding constants restart at 0 for each track kind. So 0 means AVC, AAC or DVB bitmap,
     * depending on whether the track came in the video, audio or text list of onTracksChanged.
     * TRACK_ENCODING_TYPE_UNKNOWN (1000) lies outside every kind's range and is shared by all
     * kinds.
     */
    class TrackInfo {
        public final static int TRACK_ENCODING_TYPE_UNKNOWN = 1000;
        public final static int VIDEO_TRACK_ENCODING_TYPE_AVC   = 0;
        public final static int VIDEO_TRACK_ENCODING_TYPE_HEVC  = 1;
        public final static int AUDIO_TRACK_ENCODING_TYPE_AAC   = 0;
        public final static int AUDIO_TRACK_ENCODING_TYPE_AC3   = 1;
        public final static int AUDIO_TRACK_ENCODING_TYPE_DTS   = 2;
        public final static int AUDIO_TRACK_ENCODING_TYPE_MPEG  = 3;
        public final static int SUBTITLE_TRACK_ENCODING_TYPE_DVB_BITMAP = 0;
        public final static int SUBTITLE_TRACK_ENCODING_TYPE_EIA_608    = 1;
        public final static int SUBTITLE_TRACK_ENCODING_TYPE_EIA_708    = 2;
        public final static int SUBTITLE_TRACK_ENCODING_TYPE_ID3        = 3;
        public final static int SUBTITLE_TRACK_ENCODING_TYPE_SMPTE      = 4;
        public final static int SUBTITLE_TRACK_ENCODING_TYPE_SRT        = 5;
        public final static int SUBTITLE_TRACK_ENCODING_TYPE_WEBVTT     = 6;

        public @NonNull String mLanguage;
        public @NonNull String mTitle;
        /**
         * Only the encoding type is final; language, title and characteristics may be reassigned
         * after construction.
         */
        public final int mEncodeType;
        public @NonNull String[] mCharacteristics;

        public TrackInfo(@NonNull String language, @NonNull String title, int encodeType, @NonNull String[] characteristics) {
            mLanguage = language;
            mTitle = title;
            mEncodeType = encodeType;
            // The array is kept by reference, so later changes to the caller's array show through
            // this track.
            mCharacteristics = characteristics;
        }
    }

    void onLoadStart(@NonNull String playerId, @NonNull String source);

    void onLoad(int canPlayFlags, int maxBitrate, @NonNull NaturalSize naturalSize);
    // canPlayFlags is a combination of the ONLOAD_FLAG_* values

    void onThumbnailAvailable();
    // thumbnail preview enabled

    void onThumbnailNotAvailable();
    // thumbnail preview disabled

    void onPlay();

    void onPlaying();

    void onPaused();
    // when the play has been paused

    void onSeek(int fromPos, int toPos);
    // when there is a seek event

    void onWaiting();

    void onEnd();
    // when the playback has stopped because end of content is reached

    void onProgress(long currentPos, int duration, int bufferedPos, int bufferedDuration);
    // Fired periodically to indicate a change in the time information for the player.

    void onError(@NonNull OTVUPIError upiError);
    // returns the error

    void onTracksChanged(@NonNull List<TrackInfo> audioTracks, @NonNull List<TrackInfo> textTracks, @NonNull List<TrackInfo> videoTracks);
    // get the available audio text video track.

    void onAudioTrackSelected(int id);
    // the player indicates which audio track is selected.
    // Arguments:
    // - id: index selected

    void onTextTrackSelected(int id);
    // the player indicates which text track is selected.
    // Arguments:
    // - id: index selected

    void onVideoTrackSelected(int id);
    // the player indicates which video track is selected.
    // Arguments:
    // - id: index selected

    void onBitratesAvailable(@Nullable int[] bitratesAvailable);
   // - available bitrates

    void onSelectedBitrateChanged(int bitrateSelected);
    // - bitrate selected for playback

    void onDownloadResolutionChanged(Pair<Integer, Integer> resolutionSelected);
    // - resolution selected for video track, for example resolutionSelected.first = 1920 resolutionSelected.second = 1080

    void onStatisticsUpdate(OTVUPIStatistics stats, int bufferedDuration);

    void onStopped();

    // Statics to map the flags to pass to onLoad method
    final static int ONLOAD_FLAG_CAN_PLAY_REVERSE      = 0x1 << 0;
    /**
     * Each flag is its own bit, so flags combine with | and are tested with &. For example,
     * reverse plus fast forward gives 0x3, and all six flags give 0x3F.
     */
    final static int ONLOAD_FLAG_CAN_PLAY_FAST_FORWARD = 0x1 << 1;
    final static int ONLOAD_FLAG_CAN_PLAY_SLOW_FORWARD = 0x1 << 2;
    final static int ONLOAD_FLAG_CAN_PLAY_SLOW_REVERSE = 0x1 << 3;
    final static int ONLOAD_FLAG_CAN_STEP_BACKWARD     = 0x1 << 4;
    final static int ONLOAD_FLAG_CAN_STEP_FORWARD      = 0x1 << 5;
}
