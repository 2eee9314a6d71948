package dorsafen.otv.sdk.offline.impl;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import androidx.annotation.Nullable;

import c.a.a.b.g.e_2;

import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.StreamKey;

import e.e.a.b.b2;
import e.e.a.b.c2;
import e.e.a.b.l3.j_2;
import e.e.a.b.m3.g1.k_2;
import e.e.a.b.m3.g1.t.h_2;
import e.e.a.b.o1;
import e.e.a.b.o3.p_2;
import e.e.a.b.o3.u;
import e.e.a.b.p3.v;
import e.e.a.b.w1;
import e.e.b.b.l0;
import e.e.b.b.s;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.drm.OTVMediaDrmCallback;
import dorsafen.otv.sdk.offline.OTVDownloadItem;
import dorsafen.otv.sdk.offline.OTVDownloadListener;
import dorsafen.otv.sdk.offline.OTVDownloadMediaInfo;
import dorsafen.otv.sdk.offline.OTVDownloadState;
import dorsafen.otv.sdk.offline.database.DownloadRepository;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * HLS download item: builds stream keys per video variant, audio and subtitle rendition, and
 * estimates a total size for each video choice.
 */
public class HlsDownloadItemImpl extends DownloadItemImpl {

    private static final String TAG = "HlsDownloadItemImpl";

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
        b2.d_2.a clippingBuilder = new b2.d_2.a();
        b2.f_2.a drmBuilder = new b2.f_2.a(null);
        List<StreamKey> streamKeys = Collections.emptyList();
        s<Object> subtitles = l0.EMPTY;
        b2.g_2.a liveBuilder = new b2.g_2.a();
        b2.j_2 requestMetadata = b2.j_2.f;
        String uriString = mDlItem.uri;
        Uri uri;
        // A null uri leaves the media item without a local configuration, so no mime type or DRM
        // settings are attached.
        if (uriString == null) {
            uri = null;
        } else {
            uri = Uri.parse(uriString);
        }
        e_2.G(drmBuilder.b == null || drmBuilder.a != null);
        b2.i_2 localConfiguration = uri != null
                ? new b2.i_2(uri, "application/x-mpegURL", drmBuilder.a != null ? new b2.f_2(drmBuilder, null) : null, null,
                streamKeys, null, subtitles, null, null) : null;
        b2 mediaItem = new b2("", clippingBuilder.a(), localConfiguration, liveBuilder.a(), c2.f, requestMetadata, null);

        p_2.d_2 trackSelectorParameters = DownloadHelper.c(mContext);
        o1 renderersFactory = new o1(mContext);
        v.b_2 dataSourceFactory = new v.b_2();
        dataSourceFactory.c = "d2g";

        return DownloadHelper.b(mediaItem, trackSelectorParameters, renderersFactory, dataSourceFactory, null);
    }

    /**
     * Decodes Base64, parses the text as JSON and returns its "contentId". It returns "" when the
     * JSON cannot be parsed or has no such key.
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
     * Sum of the audio and subtitle size estimates. It is added to every video estimate once
     * preparation has run.
     */
    private long mSizeWithoutVideo;


    /**
     * Keys are "prmSyntax" and "contentID". Example: "k?prm=QUJD" gives prmSyntax "QUJD" and the
     * id decoded from it. "k?id=42" gives prmSyntax "" and contentID "42". "k?a=1&b=2" gives
     * "1&b", the text between the first two "=". Without any "=", both stay "".
     */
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
     * subtitles. The size added is duration * format.o / 8. Example: 600 and 128000 give
     * 9,600,000.
     */
    private void generateStreamKeysFromRenditions(List<h_2.a> renditionList, int groupIndex, List<StreamKey> keys, long duration) {
        ArrayList<StreamKey> trackStreamKeys = new ArrayList<>();
        int i = 0;

        for (h_2.a rendition : renditionList) {
            w1 format = rendition.b;

            OTVLog.i(TAG, "Rendition [" + i++ + "]: " + format.toString());
            // i was already incremented while logging, so i - 1 is this rendition's position.
            trackStreamKeys.add(new StreamKey(0, groupIndex, (i - 1)));
            if (format.o > 0) {
                mSizeWithoutVideo += (duration * (long)format.o / 8);
            }
        }

        keys.addAll(trackStreamKeys);
    }

    /**
     * Variants with format.l 16384 are skipped but still use up an index, so each key keeps the
     * variant's playlist position.
     */
    private void generateVideoStreamKeys(k_2 playlist, long duration) {
        int i = 0;

        for (h_2.b_2 variant : playlist.a.f) {
            w1 format = variant.b;

            OTVLog.i(TAG, "Variant [" + i++ + "]: " + format.toString());

            if (format.l != 16384) {
                mVideoBitrateStreamKeyMap.put(format.o, new StreamKey(0, 0, (i - 1)));

                OTVDownloadMediaInfo mediaInfo = new OTVDownloadMediaInfo(
                        format.o,
                        format.x > 0 && format.y > 0 ? format.x + "x" + format.y : "",
                        mDlItem.uri
                );

                if (format.o > 0) {
                    mediaInfo.mTotalSizeInBytesEstimate = (duration * (long)format.o / 8);
                }

                mVideoMediaInfos.add(mediaInfo);
            }
        }
    }

    @Override
    public void handlePreparedEvent(DownloadHelper helper) {
        OTVLog.i(TAG, "Enter");

        k_2 playlist = (k_2)helper.d();
        long duration = 0;

        if (playlist.b != null) {
            // Integer division, so 600500000 becomes 600. Fractions are dropped.
            duration = playlist.b.u / 1000000;
        } else {
            // Returns without a state change or database write.
            OTVLog.e(TAG, "The manifest is not available for stream: " + mDlItem.getURI());
            return;
        }

        if (!playlist.b.o) {
            // Preparation fails with -4000/-4002. The log names this case a live stream.
            mDlItem.mErrorWhat = -4000;
            mDlItem.mErrorExtra = -4002;
            updateState(OTVDownloadState.STATE_FAILED);

            OTVLog.e(TAG, "Live stream can not be supported for D2G: " + mDlItem.getURI());
            return;
        }

        // Reset before the loop because generateStreamKeysFromRenditions adds to it rather than
        // assigning.
        mSizeWithoutVideo = 0;
        e_2.G(helper.h);

        // Only the first entry of helper.l is read.
        final u.a trackGroupMapping = helper.l[0];
        for (int i = 0; i < trackGroupMapping.a; i++) {
            // Track codes 2, 1 and 3 are handled as video, audio and subtitles. Any other code
            // only logs.
            switch (trackGroupMapping.b[i]) {
                case 2:
                    OTVLog.i(TAG, "Generate VIDEO stream keys");
                    generateVideoStreamKeys(playlist, duration);
                    break;

                case 1:
                    OTVLog.i(TAG, "Generate AUDIO stream keys");
                    generateStreamKeysFromRenditions(playlist.a.h, 1, mAudioStreamKeys, duration);
                    break;

                case 3:
                    OTVLog.i(TAG, "Generate SUBTITLE stream keys");
                    generateStreamKeysFromRenditions(playlist.a.i, 2, mSubtitleStreamKeys, duration);
                    break;

                default:
                    OTVLog.w(TAG, "The track type is unknown.");
                    break;
            }
        }

        // Must follow the loop so each video estimate includes every audio and subtitle share.
        // Example: 45,000,000 plus 9,600,000 gives 54,600,000.
        for (OTVDownloadMediaInfo mediaInfo : mVideoMediaInfos) {
            mediaInfo.mTotalSizeInBytesEstimate += mSizeWithoutVideo;
        }
        if (mDlItem.mAsset != null) {
            mDlItem.mAsset.mDuration = duration;
            mDlItem.mAsset.mMediasInfo = new OTVDownloadMediaInfo[mVideoMediaInfos.size()];

            for (int i = 0; i < mVideoMediaInfos.size(); i++) {
                mDlItem.mAsset.mMediasInfo[i] = new OTVDownloadMediaInfo(mVideoMediaInfos.get(i));
            }

            // Only the first entry of r is checked. A null key uri leaves the asset unprotected.
            if (!playlist.b.r.isEmpty()) {
                String encryptionKeyUri = playlist.b.r.get(0).l;

                if (encryptionKeyUri != null) {
                    mDlItem.mAsset.mIsProtected = true;
                    OTVLog.i(TAG, "encryptionKeyUri: " + encryptionKeyUri);
                    Map<String, String> paramMap = extractPrmSyntaxAndContentId(encryptionKeyUri);
                    mDlItem.mAsset.mPrmContentId = paramMap.get("contentID");
                    mDlItem.mAsset.mPrmSyntax = paramMap.get("prmSyntax");
                }
            }
        }

        // Runs even when mAsset is null. Only the asset fields above depend on it.
        mDBRepository.insertDownloadItem(mDlItem);

        updateState(OTVDownloadState.STATE_PREPARED);

        OTVLog.i(TAG, "Leave");
    }

    @Override
    public j_2 createDownloader(Uri uri, List<StreamKey> keys) {
        b2.c_2 mediaItemBuilder = new b2.c_2();
        mediaItemBuilder.b = uri;
        mediaItemBuilder.b(keys);
        b2 mediaItem = mediaItemBuilder.a();

        // Each downloader gets its own fixed pool of 6 threads.
        return new e.e.a.b.m3.g1.s.a(mediaItem, generateCacheFactory(), Executors.newFixedThreadPool(6));
    }

    /**
     * Takes every collaborator ready-made. Unlike the other constructor, it sets no DRM callback.
     */
    public HlsDownloadItemImpl(Context context, OTVDownloadItem item, OTVDownloadListener listener,
            DownloadRepository repository, DownloadHelperCallback callback, DownloadThread thread, j_2 downloader) {
        super(context, item, listener, repository, callback, thread, downloader);
        OTVLog.i(TAG, "Enter & Leave");
    }
}
