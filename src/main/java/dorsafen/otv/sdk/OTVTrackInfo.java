/*
 * Describes one media track by type, encoding code, name, language, characteristics and an
 * optional list of video track details, plus an active flag that setActive can change. The
 * encoding codes overlap between track kinds (0 is AVC, AAC and DVB bitmap), so a code only has
 * meaning together with the track type. setExoTrackGroup links the track to an ExoPlayer
 * TrackGroup and index; until then the group is null and the index is -1.
 */
package dorsafen.otv.sdk;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.TrackGroup;

import java.util.Collections;
import java.util.List;

/**
 * Description of a track.
 */
public class OTVTrackInfo {
    /**
     * Unknown track type.
     */
    public static final int MEDIA_TRACK_TYPE_UNKNOWN = 0;

    /**
     * Video track type.
     */
    public static final int MEDIA_TRACK_TYPE_VIDEO = 1;

    /**
     * Audio track type.
     */
    public static final int MEDIA_TRACK_TYPE_AUDIO = 2;

    /**
     * Timed text track type.
     */
    public static final int MEDIA_TRACK_TYPE_TIMEDTEXT = 3;

    public static final int VIDEO_TRACK_ENCODING_TYPE_AVC = 0;
    public static final int VIDEO_TRACK_ENCODING_TYPE_HEVC = 1;
    public static final int AUDIO_TRACK_ENCODING_TYPE_AAC = 0;
    public static final int AUDIO_TRACK_ENCODING_TYPE_AC3 = 1;
    public static final int AUDIO_TRACK_ENCODING_TYPE_MPEG = 2;
    public static final int AUDIO_TRACK_ENCODING_TYPE_DTS = 3;
    public static final int SUBTITLE_TRACK_ENCODING_TYPE_DVB_BITMAP = 0;
    public static final int SUBTITLE_TRACK_ENCODING_TYPE_EIA_608 = 1;
    public static final int SUBTITLE_TRACK_ENCODING_TYPE_EIA_708 = 2;
    public static final int SUBTITLE_TRACK_ENCODING_TYPE_ID3 = 3;
    public static final int SUBTITLE_TRACK_ENCODING_TYPE_WEBVTT = 4;
    public static final int SUBTITLE_TRACK_ENCODING_TYPE_SRT = 5;
    public static final int SUBTITLE_TRACK_ENCODING_TYPE_SMPTE = 6;
    /**
     * Shared by all track kinds and kept apart from the per-kind codes, which run from 0 to 6.
     */
    public static final int TRACK_ENCODING_TYPE_UNKNOWN = 1000;

    private final int mType;
    private final int mEncodeType;
    private final String mName;
    private final String mLanguage;
    @Nullable
    private final List<OTVVideoTrackInfo> mVideoTrackInfos;
    /**
     * The only field with a setter apart from the ExoPlayer link, so it is the part of a track
     * that can change after construction.
     */
    private boolean mActive;
    private String mCharacteristics;

    private TrackGroup mExoTrackGroup = null;
    private int mExoTrackIndex = -1;

    /**
     * Uses an empty characteristics string and no video track details.
     */
    public OTVTrackInfo(int trackType, int trackEncodeType, String trackName, String trackLanguage, boolean active) {
        this(trackType, trackEncodeType, trackName, trackLanguage, "", active);
    }

    public OTVTrackInfo(int trackType, int trackEncodeType, String trackName, String trackLanguage, String trackCharacteristics, boolean active) {
        // Without video track details, getVideoTrackInfos returns null.
        this(trackType, trackEncodeType, trackName, trackLanguage, trackCharacteristics, null, active);
    }

    public OTVTrackInfo(int trackType, int trackEncodeType, String trackName, String trackLanguage,
                        String trackCharacteristics, @Nullable List<OTVVideoTrackInfo> videoTrackInfos, boolean active) {
        mType = trackType;
        mEncodeType = trackEncodeType;
        mName = trackName;
        mLanguage = trackLanguage;
        // Wraps the list rather than copying it, so later changes to the caller's list show
        // through this read-only view.
        mVideoTrackInfos = videoTrackInfos == null ? null : Collections.unmodifiableList(videoTrackInfos);
        mActive = active;
        mCharacteristics = trackCharacteristics;
    }

    public int getTrackType() {
        return mType;
    }

    public int getEncodeType() {
        return mEncodeType;
    }

    public String getName() {
        return mName;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public String getCharacteristics() {
        return mCharacteristics;
    }

    public boolean isActive() {
        return mActive;
    }

    @Deprecated
    public boolean getActive() {
        return isActive();
    }

    public void setActive(boolean active) {
        mActive = active;
    }

    @Nullable
    public List<OTVVideoTrackInfo> getVideoTrackInfos() {
        // Wraps the already read-only list once more; null stays null.
        return mVideoTrackInfos == null ? null : Collections.unmodifiableList(mVideoTrackInfos);
    }

    public TrackGroup getExoTrackGroup() {
        return mExoTrackGroup;
    }

    public int getExoTrackIndex() {
        return mExoTrackIndex;
    }

    public void setExoTrackGroup(TrackGroup exoTrackGroup, int exoTrackIndex) {
        mExoTrackGroup = exoTrackGroup;
        mExoTrackIndex = exoTrackIndex;
    }

    @Override
    public String toString() {
        // Type, encoding type and active flag go through %s, so they print as plain numbers and
        // true or false.
        return String.format("Name: %s, Type: %s, Encode Type: %s, Language: %s, Characteristics: %s, Active: %s",
                mName, mType, mEncodeType, mLanguage, mCharacteristics, mActive);
    }
}
