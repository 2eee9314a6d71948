/*
 * Reads an HLS multivariant playlist to find its I-frame variants and to pick, for a wanted
 * bitrate, the nearest variant's URI and a thumbnail size. parse must run first: it stores the
 * manifest, lists I-frame bitrates, maps each variant's bitrate to its reduced width:height ratio
 * and tells the listener whether thumbnails exist. getAspectRatio and getThumbnailUri both snap
 * the bitrate to the nearest listed I-frame bitrate, then look up that variant in the stored
 * manifest.
 */
package dorsafen.otv.sdk.thumbnail;

import android.util.Pair;

import com.google.android.exoplayer2.source.hls.HlsManifest;
import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dorsafen.otv.sdk.OTVLog;

public class IFrameTrackThumbnailParser {
    private static final String TAG = "IFTNlParser";

    private boolean mHasIFrameTracks = false;
    /**
     * Filled only by parse; getNearestBitrate reads index 0, so the list must not be empty when
     * either getter runs.
     */
    private List<Integer> mIframeBitrateList = new ArrayList<>();
    private Object mManifest = null;
    /**
     * Bitrate to reduced ratio for every variant with a known resolution; a later variant with the
     * same bitrate overwrites an earlier one.
     */
    private HashMap<Integer, Pair<Integer, Integer>> mBitrateResolutionMapping = new HashMap<>();
    private HashMap<Pair<Integer, Integer>, Pair<Integer, Integer>> IFrameThumbnailHashMap = new HashMap<>();

    public IFrameTrackThumbnailParser() {
        // Table from reduced width:height ratio to thumbnail width and height, e.g. 16:9 gives
        // 320x180 and 4:3 gives 320x240. android.util.Pair compares by its elements, so a freshly
        // built key finds these entries.
        Pair<Integer, Integer> thumbnailDimension = new Pair<>(4, 3);

        Pair<Integer, Integer> hashMapKey = thumbnailDimension;
        Pair<Integer, Integer> hashMapValue = new Pair<>(320, 240);
        IFrameThumbnailHashMap.put(hashMapKey, hashMapValue);

        hashMapKey = new Pair<>(5, 4);
        hashMapValue = new Pair<>(320, 256);
        IFrameThumbnailHashMap.put(hashMapKey, hashMapValue);

        hashMapKey = new Pair<>(11, 5);
        hashMapValue = new Pair<>(363, 165);
        IFrameThumbnailHashMap.put(hashMapKey, hashMapValue);

        hashMapKey = new Pair<>(16, 9);
        hashMapValue = new Pair<>(320, 180);
        IFrameThumbnailHashMap.put(hashMapKey, hashMapValue);

        hashMapKey = new Pair<>(2, 1);
        hashMapValue = new Pair<>(360, 180);
        IFrameThumbnailHashMap.put(hashMapKey, hashMapValue);

        hashMapKey = new Pair<>(37, 20);
        hashMapValue = new Pair<>(370, 200);
        IFrameThumbnailHashMap.put(hashMapKey, hashMapValue);

        hashMapKey = new Pair<>(47, 20);
        hashMapValue = new Pair<>(470, 200);
        IFrameThumbnailHashMap.put(hashMapKey, hashMapValue);

        OTVLog.d(TAG, "Enter");
        OTVLog.d(TAG, "Leave");

    }

    /**
     * Linear scan for the listed bitrate closest to the argument; the strict comparison keeps the
     * earlier entry on ties, e.g. list [200000, 800000] and 500000 give 200000. Throws
     * IndexOutOfBoundsException when the list is empty.
     */
    private int getNearestBitrate(int bitrate) {
        int nearestBitrateIndex = 0;
        int nearestBitrateDistance = Math.abs(mIframeBitrateList.get(0) - bitrate);

        for (int index = 1; index < mIframeBitrateList.size(); index++) {
            int distance = Math.abs(mIframeBitrateList.get(index) - bitrate);
            if (distance < nearestBitrateDistance) {
                nearestBitrateDistance = distance;
                nearestBitrateIndex = index;
            }
        }

        return mIframeBitrateList.get(nearestBitrateIndex);
    }

    /**
     * Euclid's algorithm: gcd(1920, 1080) steps through (1080, 840), (840, 240), (240, 120), (120,
     * 0) and returns 120.
     */
    private int greatestCommonFactor(int a, int b) {
        return (b == 0) ? a : greatestCommonFactor(b, a % b);
    }

    public Pair<Integer, Integer> getAspectRatio(int bitrate) {
        Pair<Integer, Integer> hashMapValue = null;
        int nearestBitrate = getNearestBitrate(bitrate);

        if (null != mManifest) {
            for (HlsMultivariantPlaylist.Variant track : ((HlsManifest) mManifest).multivariantPlaylist.variants) {
                //  16384: trick-play (I-Frame) role flag
                if ((track.format.roleFlags == 16384) && (track.format.bitrate == nearestBitrate)) {
                    //  Find the resolution of the selected track
                    if ((track.format.width > 0) && (track.format.height > 0)) {
                        //  Create the lookup key
                        int gcf = greatestCommonFactor(track.format.width, track.format.height);
                        OTVLog.d(TAG, track.format.height + " " + track.format.width + " " + gcf);
                        // A 1920x1080 variant gives gcd 120 and key (16, 9), which maps to
                        // 320x180; a ratio absent from the table yields null and ends in the
                        // default below.
                        hashMapValue = IFrameThumbnailHashMap.get(new Pair<>((track.format.width / gcf), (track.format.height / gcf)));
                    } else {
                        //  No Resolution found
                        //  Create the lookup key from the mapping of tracks with resolution
                        Pair<Integer, Integer> hashMapKey = mBitrateResolutionMapping.get(nearestBitrate);
                        // Uses the ratio of any variant with that bitrate, as cached by parse;
                        // with no such entry the key is null, get returns null and the default
                        // applies.
                        hashMapValue = IFrameThumbnailHashMap.get(hashMapKey);
                    }
                    break;
                }
            }
        }

        // return default value of 320:180 if no entry found or no I-Frames available yet
        if (null == hashMapValue)
            hashMapValue = new Pair<>(320, 180);

        return hashMapValue;
    }

    public String getThumbnailUri(int bitrate) {
        int nearestBitrate = getNearestBitrate(bitrate);

        if (null != mManifest) {
            for (HlsMultivariantPlaylist.Variant track : ((HlsManifest) mManifest).multivariantPlaylist.variants) {
                if ((track.format.roleFlags == 16384) && (track.format.bitrate == nearestBitrate)) {
                    return track.url.toString();
                }
            }
        }
        // Empty string when no manifest is stored or no I-frame variant has the snapped bitrate.
        return "";
    }

    public boolean hasIFrameTracks() {
        return mHasIFrameTracks;
    }

    /**
     * Nothing is cleared first, so calling parse again adds the new manifest's bitrates and ratios
     * to those already held; the manifest must be an HlsManifest or the cast throws
     * ClassCastException.
     */
    public void parse(Object manifest, IOTVThumbnailListener listener) {
        OTVLog.d(TAG, "Enter");

        mManifest = manifest;

        //  cache the resolution to bitrate mapping
        //  required to create the thumbnail resolution key.
        //  This is required when the manifest has no resolution defined.
        for (HlsMultivariantPlaylist.Variant track : ((HlsManifest) manifest).multivariantPlaylist.variants) {
            if ((track.format.height > 0) && (track.format.width > 0)) {
                int gcf = greatestCommonFactor(track.format.width, track.format.height);
                mBitrateResolutionMapping.put(track.format.bitrate,
                        new Pair<>((track.format.width / gcf), (track.format.height / gcf)));
            }

            if (track.format.roleFlags == 16384) {
                mIframeBitrateList.add(track.format.bitrate);
                mHasIFrameTracks = true;
                // Keeps scanning, so every I-frame track is listed and every track is mapped.
            }
        }

        // One callback per call: preparing when any I-frame variant was found, otherwise
        // noThumbnails.
        if (mHasIFrameTracks) {
            listener.preparing();
        } else {
            listener.noThumbnails();
        }
        OTVLog.d(TAG, "Leave");
    }
}
