/*
 * Prepares and runs a DASH download by building the DownloadHelper that loads the manifest and the
 * DashDownloader that fetches the chosen representations. When preparation finishes,
 * handlePreparedEvent takes the first period and requests an offline DRM license if the period is
 * protected. It then sorts the representations into video, audio and text stream keys, estimates
 * each video quality's size, and stores the item, asset and media infos through DownloadRepository
 * before moving to the prepared state. renewLicense repeats the license step from the kept or
 * cached manifest text and saves the new keyset id with updateAsset.
 */
package dorsafen.otv.sdk.offline.impl;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.Downloader;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.dash.manifest.AdaptationSet;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.dash.manifest.Period;
import com.google.android.exoplayer2.source.dash.manifest.Representation;
import com.google.android.exoplayer2.source.dash.offline.DashDownloader;
import com.google.android.exoplayer2.upstream.DataSourceInputStream;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.drm.OTVMediaDrmCallback;
import dorsafen.otv.sdk.offline.OTVDownloadAsset;
import dorsafen.otv.sdk.offline.OTVDownloadItem;
import dorsafen.otv.sdk.offline.OTVDownloadListener;
import dorsafen.otv.sdk.offline.OTVDownloadMediaInfo;
import dorsafen.otv.sdk.offline.OTVDownloadState;
import dorsafen.otv.sdk.offline.database.DownloadRepository;
import dorsafen.otv.sdk.utility.DashManifestTextParser;
import dorsafen.otv.sdk.utility.MpdParser;

public class DashDownloadItemImpl extends DownloadItemImpl {

    private final static String TAG = "DashDownloadItemImpl";

    /**
     * Estimated bytes of all audio and text representations together; it is reset for each
     * manifest and added to every video media info's estimate.
     */
    private long mSizeWithoutVideo;
    /**
     * Manifest text kept for renewLicense. It stays empty until a manifest is processed while the
     * item has an asset, and until then renewLicense reads the text from the cache.
     */
    private String mManifest = "";

    public DashDownloadItemImpl(Context context,
                                OTVDownloadItem dlItem,
                                @Nullable OTVMediaDrmCallback licenseCallback,
                                OTVDownloadListener dlListener)  {

        OTVLog.i(TAG, "Enter");

        mContext = context;
        mDlItem = dlItem;
        mDlListener = dlListener;
        mDBRepository = new DownloadRepository(context);
        mMediaDrmCallback = licenseCallback;
        mDlHelpCallback = new DownloadHelperCallback(this);

        OTVLog.i(TAG, "Leave");
    }

    public DashDownloadItemImpl(Context context,
                                OTVDownloadItem dlItem,
                                OTVDownloadListener dlListener,
                                DownloadRepository repository,
                                DownloadHelperCallback helperCallback,
                                DownloadThread downloadThread,
                                Downloader downloader) {
        super(context, dlItem, dlListener, repository, helperCallback, downloadThread, downloader);
        OTVLog.i(TAG, "Enter & Leave");
    }

    @Override
    public DownloadHelper createDownloadHelper() {
        // The MIME type is set explicitly so the helper treats the URI as DASH whatever its
        // extension.
        MediaItem mediaItem = new MediaItem.Builder()
                .setUri(mDlItem.uri)
                .setMimeType("application/dash+xml")
                .build();
        return DownloadHelper.forMediaItem(
                mediaItem,
                DownloadHelper.getDefaultTrackSelectorParameters(mContext),
                new DefaultRenderersFactory(mContext),
                new DefaultHttpDataSource.Factory().setUserAgent("d2g"),
                null);
    }

    @Override
    public Downloader createDownloader(final Uri uri, List<StreamKey> keys) {
        // The stream keys limit the DashDownloader to the representations they name; each key is a
        // period, adaptation set and representation index, built in updateStreamKeys.
        final MediaItem mediaItem = new MediaItem.Builder()
                .setUri(uri)
                .setStreamKeys(keys)
                .build();
        // Each downloader gets its own pool of six threads for segment fetches, which end once idle.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(6, 6, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
        executor.allowCoreThreadTimeOut(true);
        // Segments are written through the cache data source factory from generateCacheFactory.
        return new DashDownloader(mediaItem, generateCacheFactory(), executor);
    }

    /**
     * Returns false only when the license request throws, after reporting the failure, and the
     * caller then stops. An unprotected period returns true with nothing requested, while a
     * protected one first marks the asset as protected.
     */
    private boolean requestLicense(Period period, OTVMediaDrmCallback licenseCallback) {

        if (OfflineLicenseDownloader.isAssetProtected(period)) {
            mDlItem.getAsset().mIsProtected = true;

            byte[] keySetId = null;
            try {
                keySetId = OfflineLicenseDownloader.downloadLicense(period, licenseCallback);
            } catch (DrmSession.DrmSessionException e) {
                reportDownloadLicenseFailure(e);
                return false; // O.K. to return here; no need to continue
            }

            // Cache keySetId in asset when one was returned
            if (keySetId != null) {
                // The clone gives the asset its own array. A null keySetId leaves any earlier id
                // in the asset unchanged.
                mDlItem.getAsset().mOfflineKeysetId = keySetId.clone();
            }
        }

        return true;
    }

    /**
     * Builds one StreamKey per representation with period index 0, which matches the first-period
     * rule in updateWithDashManifest. Audio and text estimates are bitrate times duration divided
     * by eight, computed in long arithmetic because the duration is a long; a non-positive bitrate
     * adds nothing.
     */
    private void updateStreamKeys(int adaptationSetIndex, AdaptationSet adaptationSet, long totalTimeMs) {
        for (int j = 0; j < adaptationSet.representations.size(); j++) {
            Representation representation = adaptationSet.representations.get(j);
            StreamKey streamKey = new StreamKey(0, adaptationSetIndex, j);
            Format format = representation.format;
            switch (adaptationSet.type) {
                case C.TRACK_TYPE_VIDEO:
                    updateVideoStreamKeys(totalTimeMs, streamKey, format);
                    break;
                case C.TRACK_TYPE_AUDIO:
                    mAudioStreamKeys.add(streamKey);
                    if(format.bitrate > 0) {
                        // For example, a 128000 bit/s audio track with a duration of 60 adds
                        // 128000 * 60 / 8 = 960000 bytes.
                        mSizeWithoutVideo += (format.bitrate * totalTimeMs) / 8;
                    }
                    break;
                case C.TRACK_TYPE_TEXT:
                    mSubtitleStreamKeys.add(streamKey);
                    if(format.bitrate > 0) {
                        mSizeWithoutVideo += (format.bitrate * totalTimeMs) / 8;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void updateVideoStreamKeys(long totalTimeMs, StreamKey streamKey, Format format) {
        // Trick-play representations are left out of both the bitrate map and the media info list,
        // so they never become a selectable quality.
        boolean isTrickPlay = (format.roleFlags & C.ROLE_FLAG_TRICK_PLAY) != 0;
        if (!isTrickPlay) {
            // Keyed by bitrate: when two representations share a bitrate, only the later key stays
            // in the map, though each one still adds a media info.
            mVideoBitrateStreamKeyMap.put(format.bitrate, streamKey);
            String resolution = format.width + "x" + format.height;
            OTVDownloadMediaInfo downloadMediaInfo = new OTVDownloadMediaInfo(format.bitrate, resolution, mDlItem.uri);
            if(format.bitrate > 0) {
                // For example, 800000 bit/s with a duration of 60 gives 800000 * 60 / 8 = 6000000
                // bytes, before the audio and text share is added.
                downloadMediaInfo.mTotalSizeInBytesEstimate = (totalTimeMs * format.bitrate) / 8;
            }
            mVideoMediaInfos.add(downloadMediaInfo);
        }
    }

    private void updateWithDashManifest(@NonNull DashManifest manifest) {

        // The manifest's millisecond duration is divided by 1000, so durationMs here holds whole
        // seconds, and bitrate * durationMs / 8 gives bytes; for example, 60000 ms becomes 60.
        long durationMs = manifest.durationMs / 1000;
        mSizeWithoutVideo = 0;

        // Only the first period is used
        int periodIndex = 0;

        Period period = manifest.getPeriod(periodIndex);

        // On a license failure nothing is written to the database and updateState is not called
        // from here.
        if (!requestLicense(period, mMediaDrmCallback)) {
            return;
        }

        List<AdaptationSet> adaptationSets = period.adaptationSets;
        for (int j = 0; j < adaptationSets.size(); j++) {
            AdaptationSet adaptationSet = adaptationSets.get(j);
            if (adaptationSet.type == C.TRACK_TYPE_VIDEO ||
                    adaptationSet.type == C.TRACK_TYPE_AUDIO ||
                    adaptationSet.type == C.TRACK_TYPE_TEXT) {
                updateStreamKeys(j, adaptationSet, durationMs);
            }
        }

        for (OTVDownloadMediaInfo mediaInfo : mVideoMediaInfos) {
            // Each video estimate becomes video plus all audio and text, for example 6000000 +
            // 960000 = 6960000.
            mediaInfo.mTotalSizeInBytesEstimate += mSizeWithoutVideo;
        }

        OTVDownloadAsset asset = mDlItem.mAsset;
        // With no asset, the manifest text, duration and media infos are not recorded, and
        // insertDownloadItem then returns false because the item has no asset.
        if (asset != null) {
            mManifest = DashManifestTextParser.getText(manifest);
            mDlItem.mAsset.mDuration = durationMs;
            // The asset gets new media info objects built from each entry, and insertDownloadItem
            // later writes row ids into these objects rather than into the list's own.
            mDlItem.mAsset.mMediasInfo = new OTVDownloadMediaInfo[mVideoMediaInfos.size()];
            for (int count = 0; count < mVideoMediaInfos.size(); ++count) {
                mDlItem.mAsset.mMediasInfo[count] = new OTVDownloadMediaInfo(mVideoMediaInfos.get(count));
            }

        }
        
        // Insert the download item to the database
        mDBRepository.insertDownloadItem(mDlItem);
        updateState(OTVDownloadState.STATE_PREPARED);
    }

    // DownloadHelperCallback interface
    @Override
    public void handlePreparedEvent(DownloadHelper dlHelper) {
        DashManifest manifest = (DashManifest) dlHelper.getManifest();
        if (manifest != null) {
            updateWithDashManifest(manifest);
        }
    }

    // Renew offline license
    @Override
    public boolean renewLicense(OTVMediaDrmCallback callback) {
        OTVLog.i(TAG, "Enter");

        if(mManifest.isEmpty()) {
            mManifest = getManifestStringFromCache();
        }

        DashManifest observer = MpdParser.parseDashManifest(mDlItem.uri, mManifest);

        if(requestLicense(observer.getPeriod(0), callback)) {
            // updateAsset persists the new mOfflineKeysetId; it also runs for an unprotected
            // period, where requestLicense changed nothing.
            mDBRepository.updateAsset(mDlItem);
            OTVLog.i(TAG, "Leave with " + true);
            return true;
        } else {
            OTVLog.i(TAG, "Leave with " + false);
            return false;
        }
    }

    private String getManifestStringFromCache() {

        String manifestString = "";
        SimpleCache cache = null;

        // Without an open cache, a SimpleCache is opened on the item's local folder. SimpleCache
        // allows only one instance per folder, which is why a cache opened here is released below.
        if (mCache == null) {
            cache = new SimpleCache(new File(mDlItem.getLocalURI()), new NoOpCacheEvictor(),
                    new StandaloneDatabaseProvider(mContext));
        } else {
            cache = mCache;
        }

        CacheKeyFactory cacheKeyFactory = CacheKeyFactory.DEFAULT;
        CacheDataSource.EventListener listener = null;

        DefaultHttpDataSource.Factory upFactory = (new DefaultHttpDataSource.Factory()).setUserAgent("d2g")
                .setConnectTimeoutMs(DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS)
                .setReadTimeoutMs(DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS)
                .setAllowCrossProtocolRedirects(false);
        // Reads try the cache first; on a miss the HTTP source fetches the manifest and the sink
        // writes it into the cache.
        CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory()
                .setUpstreamDataSourceFactory(upFactory)
                .setCache(cache)
                .setCacheKeyFactory(cacheKeyFactory)
                .setCacheWriteDataSinkFactory((new CacheDataSink.Factory()).setCache(cache).setBufferSize(CacheDataSink.DEFAULT_BUFFER_SIZE))
                .setEventListener(listener);

        Map<String, String> httpRequestHeaders = Collections.emptyMap();
        Uri uri = Uri.parse(mDlItem.getURI());
        if (uri == null) {
            throw new IllegalStateException("The uri must be set.");
        } else {
            DataSpec dataSpec = new DataSpec.Builder()
                    .setUri(uri)
                    .setHttpRequestHeaders(httpRequestHeaders)
                    .setFlags(DataSpec.FLAG_ALLOW_GZIP)
                    .build();
            CacheDataSource cacheDataSource = cacheDataSourceFactory.createDataSource();

            DataSourceInputStream inputStream = new DataSourceInputStream(cacheDataSource, dataSpec);
            try {
                manifestString = Util.fromUtf8Bytes(Util.toByteArray(inputStream));
                inputStream.close();

            } catch (IOException e) {
                OTVLog.e(TAG, "exception " +e.getMessage());
            } finally {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    OTVLog.e(TAG, "get exception " + e.getMessage());
                }
            }

            // Release only a cache opened here
            if (cache != mCache) {
                cache.release();
            }

            return manifestString;
        }
    }
}
