/*
 * Prepares and downloads an HLS stream for one download item. createDownloadHelper builds the
 * helper that loads the manifest. When preparation finishes, handlePreparedEvent rejects playlists
 * without an end tag, then builds stream keys for the video, audio and subtitle renderers and
 * estimates the size of each video variant. It records the duration, the media info and the
 * encryption details on the asset, stores the item in the repository and marks it prepared.
 * createDownloader later turns the chosen stream keys into an HlsDownloader. mSizeWithoutVideo is
 * reset on each prepare and folded into every video estimate only after all renderers are
 * processed, so renderer order does not change the totals.
 */
package dorsafen.otv.sdk.offline.impl;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.StreamKey;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.offline.Downloader;
import com.google.android.exoplayer2.source.hls.HlsManifest;
import com.google.android.exoplayer2.source.hls.offline.HlsDownloader;
import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.drm.OTVMediaDrmCallback;
import dorsafen.otv.sdk.offline.OTVDownloadItem;
import dorsafen.otv.sdk.offline.OTVDownloadListener;
import dorsafen.otv.sdk.offline.OTVDownloadMediaInfo;
import dorsafen.otv.sdk.offline.OTVDownloadState;
import dorsafen.otv.sdk.offline.database.DownloadRepository;

import org.json.JSONException;
import org.json.JSONObject;

public class HlsDownloadItemImpl extends DownloadItemImpl {

    private static final String TAG = "HlsDownloadItemImpl";

    /**
     * Builds its own DownloadRepository from the context and a DownloadHelperCallback that points
     * back at this object. The other constructor takes both ready-made.
     */
    public HlsDownloadItemImpl(Context context, OTVDownloadItem item, @Nullable OTVMediaDrmCallback mediaDrmCallback, OTVDownloadListener downloadListener) {
        OTVLog.i(TAG, "Enter");

        mContext = context;
        mDlItem = item;
        mDlListener = downloadListener;
        mDBRepository = new DownloadRepository(context);
        mMediaDrmCallback = mediaDrmCallback;
        mDlHelpCallback = new DownloadHelperCallback(this);

        OTVLog.i(TAG, "Leave");
    }

    @Override
    public DownloadHelper createDownloadHelper() {
        // media item for the HLS uri of the download item
        List<StreamKey> streamKeys = Collections.emptyList();
        // A null uri string is passed on as a null Uri rather than rejected here.
        String uriString = mDlItem.uri;
        Uri uri;
        if (uriString == null) {
            uri = null;
        } else {
            uri = Uri.parse(uriString);
        }
        // The explicit HLS MIME type makes the helper treat the uri as HLS whatever its extension.
        // The empty key list leaves the manifest unfiltered.
        MediaItem mediaItem = new MediaItem.Builder()
                .setUri(uri)
                .setMimeType("application/x-mpegURL")
                .setStreamKeys(streamKeys)
                .build();

        DefaultTrackSelector.Parameters trackSelectorParameters = DownloadHelper.getDefaultTrackSelectorParameters(mContext);
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(mContext);
        DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();
        // The fixed user agent matches the one used when OfflineLicenseDownloader fetches DRM init
        // data.
        dataSourceFactory.setUserAgent("d2g");

        return DownloadHelper.forMediaItem(mediaItem, trackSelectorParameters, renderersFactory, dataSourceFactory, null);
    }

    /**
     * Base64-decodes the value, parses the bytes as JSON and reads its contentId field. A JSON
     * failure is logged and "" is returned. Invalid Base64 throws IllegalArgumentException, which
     * is not caught here.
     */
    private String decodeExtractContentId(String prmSigBase64) {
        String contentId = "";

        byte[] prmData = Base64.decode(prmSigBase64, Base64.DEFAULT);

        try {
            JSONObject prmObject = new JSONObject(new String(prmData));
            contentId = prmObject.getString("contentId");

            OTVLog.i(TAG, "contentId: " + contentId);
        } catch (JSONException e) {
            OTVLog.e(TAG, "extract contentId exception: " + e.toString());
        }

        return contentId;
    }

    /**
     * Running byte total of audio and subtitle renditions for the current prepare. It is added to
     * every video variant's estimate.
     */
    private long mSizeWithoutVideo;


    private Map<String, String> extractPrmSyntaxAndContentId(String syntaxUrl) {
        Map<String, String> map = new HashMap<>();

        String prmSyntax = "";
        String prmContentId = "";

        if (syntaxUrl.contains("prm=")) {
            prmSyntax = syntaxUrl.split("prm=")[1];
            prmContentId = decodeExtractContentId(prmSyntax);
        } else if (syntaxUrl.contains("=")) {
            prmContentId = syntaxUrl.split("=")[1];
        } else {
            OTVLog.e(TAG, "prmSignalization not supported: " + syntaxUrl);
        }

        map.put("prmSyntax", prmSyntax);
        map.put("contentID", prmContentId);

        return map;
    }


    /**
     * Each key is (0, groupIndex, position in the list). Callers pass group 1 for audio and 2 for
     * subtitles. The size added is duration * bitrate / 8. Example: 600 and 128000 give
     * 9,600,000.
     */
    private void generateStreamKeysFromRenditions(List<HlsMultivariantPlaylist.Rendition> renditionList, int groupIndex, List<StreamKey> keys, long duration) {
        ArrayList<StreamKey> trackStreamKeys = new ArrayList<>();
        int i = 0;

        for (HlsMultivariantPlaylist.Rendition rendition : renditionList) {
            Format format = rendition.format;

            OTVLog.i(TAG, "Rendition [" + i++ + "]: " + format.toString());
            // i was already incremented in the log call, so i - 1 is this rendition's position in
            // the list.
            trackStreamKeys.add(new StreamKey(0, groupIndex, (i - 1)));
            if (format.bitrate > 0) {
                // Renditions whose bitrate is zero or unknown add nothing. Because duration is a
                // long, the product is computed in long.
                mSizeWithoutVideo += (duration * (long)format.bitrate / 8);
            }
        }

        // The keys are appended, so anything already in the caller's list is kept.
        keys.addAll(trackStreamKeys);
    }

    /**
     * Variants with role flags 16384 are skipped but still use up an index, so each key keeps the
     * variant's playlist position.
     */
    private void generateVideoStreamKeys(HlsManifest playlist, long duration) {
        int i = 0;

        for (HlsMultivariantPlaylist.Variant variant : playlist.multivariantPlaylist.variants) {
            Format format = variant.format;

            OTVLog.i(TAG, "Variant [" + i++ + "]: " + format.toString());

            if (format.roleFlags != 16384) {
                mVideoBitrateStreamKeyMap.put(format.bitrate, new StreamKey(0, 0, (i - 1)));

                OTVDownloadMediaInfo mediaInfo = new OTVDownloadMediaInfo(
                        format.bitrate,
                        format.width > 0 && format.height > 0 ? format.width + "x" + format.height : "",
                        mDlItem.uri
                );

                if (format.bitrate > 0) {
                    // This is the video-only estimate, e.g. 600 s at 2,000,000 bps gives
                    // 150,000,000 bytes. Audio and subtitle sizes are added later.
                    mediaInfo.mTotalSizeInBytesEstimate = (duration * (long)format.bitrate / 8);
                }

                mVideoMediaInfos.add(mediaInfo);
            }
        }
    }

    @Override
    public void handlePreparedEvent(DownloadHelper helper) {
        OTVLog.i(TAG, "Enter");

        HlsManifest playlist = (HlsManifest)helper.getManifest();
        long duration = 0;

        if (playlist.mediaPlaylist != null) {
            // Whole seconds, truncated: 5,400,500,000 us gives 5400.
            duration = playlist.mediaPlaylist.durationUs / 1000000;
        } else {
            OTVLog.e(TAG, "The manifest is not available for stream: " + mDlItem.getURI());
            // The item's state is left unchanged and nothing is stored.
            return;
        }

        // A media playlist without an end tag is treated as live, so the item fails with error
        // -4000/-4002 and is neither stored nor prepared.
        if (!playlist.mediaPlaylist.hasEndTag) {
            mDlItem.mErrorWhat = -4000;
            mDlItem.mErrorExtra = -4002;
            updateState(OTVDownloadState.STATE_FAILED);

            OTVLog.e(TAG, "Live stream can not be supported for D2G: " + mDlItem.getURI());
            return;
        }

        // Resetting here keeps a repeated prepare from adding audio and subtitle sizes twice.
        mSizeWithoutVideo = 0;

        // Only the first period's mapping is read.
        final MappingTrackSelector.MappedTrackInfo trackGroupMapping = helper.getMappedTrackInfo(0);
        for (int i = 0; i < trackGroupMapping.getRendererCount(); i++) {
            // 2, 1 and 3 match ExoPlayer's C.TRACK_TYPE_VIDEO, TRACK_TYPE_AUDIO and
            // TRACK_TYPE_TEXT. Audio keys use group 1, subtitle keys group 2 and video keys group
            // 0.
            switch (trackGroupMapping.getRendererType(i)) {
                case 2:
                    OTVLog.i(TAG, "Generate VIDEO stream keys");
                    generateVideoStreamKeys(playlist, duration);
                    break;

                case 1:
                    OTVLog.i(TAG, "Generate AUDIO stream keys");
                    generateStreamKeysFromRenditions(playlist.multivariantPlaylist.audios, 1, mAudioStreamKeys, duration);
                    break;

                case 3:
                    OTVLog.i(TAG, "Generate SUBTITLE stream keys");
                    generateStreamKeysFromRenditions(playlist.multivariantPlaylist.subtitles, 2, mSubtitleStreamKeys, duration);
                    break;

                default:
                    OTVLog.w(TAG, "The track type is unknown.");
                    break;
            }
        }

        // Every video estimate gets the same non-video total, e.g. 150,000,000 + 9,600,000 =
        // 159,600,000.
        for (OTVDownloadMediaInfo mediaInfo : mVideoMediaInfos) {
            mediaInfo.mTotalSizeInBytesEstimate += mSizeWithoutVideo;
        }
        if (mDlItem.mAsset != null) {
            mDlItem.mAsset.mDuration = duration;
            // The array has one entry per variant kept in mVideoMediaInfos, in playlist order.
            mDlItem.mAsset.mMediasInfo = new OTVDownloadMediaInfo[mVideoMediaInfos.size()];

            for (int i = 0; i < mVideoMediaInfos.size(); i++) {
                mDlItem.mAsset.mMediasInfo[i] = new OTVDownloadMediaInfo(mVideoMediaInfos.get(i));
            }

            // Only the first segment is checked. A null key uri leaves the asset unprotected.
            if (!playlist.mediaPlaylist.segments.isEmpty()) {
                String encryptionKeyUri = playlist.mediaPlaylist.segments.get(0).fullSegmentEncryptionKeyUri;

                if (encryptionKeyUri != null) {
                    mDlItem.mAsset.mIsProtected = true;
                    OTVLog.i(TAG, "encryptionKeyUri: " + encryptionKeyUri);
                    // The key uri yields the content id and, for the prm= form, the raw syntax
                    // stored on the asset.
                    Map<String, String> paramMap = extractPrmSyntaxAndContentId(encryptionKeyUri);
                    mDlItem.mAsset.mPrmContentId = paramMap.get("contentID");
                    mDlItem.mAsset.mPrmSyntax = paramMap.get("prmSyntax");
                }
            }
        }

        // The item is stored before the prepared state is reported, and only on this successful
        // path.
        mDBRepository.insertDownloadItem(mDlItem);

        updateState(OTVDownloadState.STATE_PREPARED);

        OTVLog.i(TAG, "Leave");
    }

    @Override
    public Downloader createDownloader(Uri uri, List<StreamKey> keys) {
        // Only the given stream keys are set, so they alone choose which variants and renditions
        // the HlsDownloader fetches.
        MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
        mediaItemBuilder.setUri(uri);
        mediaItemBuilder.setStreamKeys(keys);
        MediaItem mediaItem = mediaItemBuilder.build();

        // Each downloader gets its own pool of 6 threads, which end once idle.
        return new HlsDownloader(mediaItem, generateCacheFactory(), createDownloadExecutor());
    }

    /**
     * The pool has six threads at most and an unbounded queue, so extra segment tasks wait rather
     * than being rejected. With core timeout enabled, all six threads stop after 60 s idle.
     */
    private static ThreadPoolExecutor createDownloadExecutor() {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(6, 6, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /**
     * Passes ready-made collaborators, including a thread and a downloader, to the superclass
     * instead of building the repository and helper callback itself.
     */
    public HlsDownloadItemImpl(Context context, OTVDownloadItem item, OTVDownloadListener listener,
            DownloadRepository repository, DownloadHelperCallback callback, DownloadThread thread, Downloader downloader) {
        super(context, item, listener, repository, callback, thread, downloader);
        OTVLog.i(TAG, "Enter & Leave");
    }
}
