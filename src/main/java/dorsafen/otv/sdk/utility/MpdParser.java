/*
 * Downloads a DASH MPD over HTTP and reads the DRM signalling in it. The constructor checks the
 * URL's content type and starts the fetch at once; the text is stored in mMpd, and the listener
 * gets onSuccess or onFail. On API 24 and up the fetch runs on a CompletableFuture that the
 * constructor waits on; below that it runs on an AsyncTask whose callbacks come from its worker
 * thread. Each DRM query parses mMpd again with the ExoPlayer DASH parser and walks periods, video
 * adaptation sets, representations and scheme data, collecting distinct values into a set. In
 * unit-test mode there is no download, and parsing returns a manifest set through a static hook.
 */
package dorsafen.otv.sdk.utility;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmInitData;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.dash.manifest.AdaptationSet;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser;
import com.google.android.exoplayer2.source.dash.manifest.Period;
import com.google.android.exoplayer2.source.dash.manifest.Representation;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.drm.OTVDRM;

public class MpdParser {
    private static final String TAG = "MpdParser";
    private String mUrl;
    /**
     * Raw MPD text. It stays null until a fetch succeeds or the test constructor sets it; while it
     * is null and not in unit-test mode, the DRM queries return empty lists.
     */
    private String mMpd;
    private MpdDownloadListener mMpdDownloadListener;

    /**
     * Connect timeout for the MPD GET, in milliseconds; a timeout surfaces as an onFail call.
     */
    private static final int CONNECT_TIMEOUT_MS = 3000;

    /**
     * Returned by parseDashManifest in place of real parsing while Utils.isUTTest() is true; it is
     * static, so it is shared by all instances.
     */
    private @Nullable static DashManifest sDummyParsedManifest = null;

    /**
     * Callbacks can fire before this constructor returns, because on API 24 and up the download is
     * waited on here, so a listener should use the instance it is passed rather than a reference
     * the caller has not stored yet.
     */
    public MpdParser(@NonNull String url, @NonNull MpdDownloadListener listener) {
        OTVLog.i(TAG,"Enter");

        mUrl = url;
        mMpdDownloadListener = listener;
        // Unit tests skip both the content-type check and the network.
        if (!Utils.isUTTest()) {
            int contentType = ContentTypeHelper.getContentType(url);
            // 1 and -1 are the content types accepted for the MPD download
            if (contentType == 1 || contentType == -1) {
                downloadMpdAsync();
            } else {
                // No download starts and no callback is made on this path, so the listener is
                // never notified.
                OTVLog.w(TAG, "The url is invalid :" + url);
            }
        }

        OTVLog.i(TAG,"Leave");
    }

    /**
     * Runs the main constructor first, so outside unit-test mode a download may already have run
     * and reported; it then sets the MPD text directly and fires onFail followed by onSuccess.
     */
    public MpdParser(@NonNull String url, @NonNull MpdDownloadListener listener, @NonNull String mpd) {
        this(url,listener);
        mMpd = mpd;

        listener.onFail(this, new  IllegalStateException("UT"));
        listener.onSuccess(this);
    }

    private void downloadMpdAsync(){

        // CompletableFuture needs API 24 (N); older releases take the AsyncTask path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            CompletableFuture<String> cf =
                CompletableFuture.supplyAsync(() -> {
                    try {
                        return fetchFileFromUrl(mUrl);
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                }).thenApply( s -> s);

            try {
                //get  result in the object of future
                OTVLog.d(TAG, "Got MPD");
                // Blocks the calling thread until the fetch completes or fails, so onSuccess runs
                // on this thread after mMpd is set.
                mMpd = cf.get();
                if (mMpdDownloadListener != null) {
                    mMpdDownloadListener.onSuccess(MpdParser.this);
                }
            } catch (InterruptedException e) {
                OTVLog.w(TAG, e.getMessage());
                // Restores the interrupt flag; no listener callback is made in this case.
                Thread.currentThread().interrupt();
            } catch(Exception e) {
                //Connection Timeout and file fetch fail will fall here
                if (mMpdDownloadListener != null) {
                    // The listener receives the ExecutionException wrapper, whose cause is the
                    // IllegalStateException around the original error.
                    mMpdDownloadListener.onFail(MpdParser.this, e);
                }
            }
        } else {
            new FetchFileTask().execute(mUrl);
        }
    }

    /**
     * Makes a GET and returns the body decoded as UTF-8; any status outside 200–299, such as 404
     * or 302, is turned into an IOException carrying the code and error message.
     */
    private static String fetchFileFromUrl(String url) throws IOException {

        SimpleHttpRequest request = new SimpleHttpRequest(url, null, null);
        request.setConnectTimeout(CONNECT_TIMEOUT_MS);
        request.makeRequest(SimpleHttpRequest.HTTP_METHOD.GET);
        int responseCode = request.getResponseCode();

        if (responseCode < 200 || responseCode > 299)
        {
            throw new IOException("Couldn't fetch MPD file (" + url + ") for parsing: " + request.getResponseCode() + ", " + request.getErrorMessage());
        }

        byte[] dataBytes = request.getResponseData();

        return new String(dataBytes, StandardCharsets.UTF_8);
    }

    public List<String> getDrmUUIDs() {
        return getDrmUUIDsFromMpd(mUrl, mMpd);
    }

    /**
     * Static, so callers holding raw MPD text can query without an instance. The HashSet removes
     * duplicates across representations and periods, so the order of the returned list is
     * unspecified; an unparsable or null mpd gives an empty list.
     */
    public static List<String> getDrmUUIDsFromMpd(String url, String mpd) {
        Set<String> drmUUIDs = new HashSet<>();

        DashManifest parsedManifest = parseDashManifest(url, mpd);
        if (null != parsedManifest) {
            traversPeriodsForDrmUuids(parsedManifest, drmUUIDs);
        }

        return new ArrayList<>(drmUUIDs);
    }

    public List<String> getSupportedDrmTypes() {
        return getSupportedDrmTypesFromMpd(mUrl, mMpd);
    }

    /**
     * Same walk as the UUID query, but it yields key-system name strings, and only for the four
     * schemes mapped in traverseSchemeDataForDrmTypes.
     */
    public static List<String> getSupportedDrmTypesFromMpd(String url, String mpd) {
        Set<String> drmTypes = new HashSet<>();

        DashManifest parsedManifest = parseDashManifest(url, mpd);
        if (null != parsedManifest) {
            traversePeriodsForDrmTypes(parsedManifest, drmTypes);
        }

        return new ArrayList<>(drmTypes);
    }

    @Nullable
    public static DashManifest parseDashManifest(String url, String mpd) {
        if (Utils.isUTTest()) {
            return sDummyParsedManifest;
        }

        DashManifestParser dashParser = new DashManifestParser();
        DashManifest parsedManifest = null;

        try {
            ByteArrayInputStream stream = new ByteArrayInputStream(mpd.getBytes());

            parsedManifest = dashParser.parse(Uri.parse(url), stream);

            OTVLog.d(TAG, parsedManifest.toString());
        } catch (Exception e) {
            OTVLog.e(TAG, e.getMessage(), e);
        }

        return parsedManifest;
    }

    //For UT only
    public static void setDummyParsedManifest(DashManifest manifest) {
        // Stays in effect for every instance until it is set back to null.
        sDummyParsedManifest = manifest;
    }

    @Nullable
    public DashManifest getParsedManifest() {
        // Parses again on every call; nothing is cached.
        return parseDashManifest(mUrl, mMpd);
    }

    public String getMpd() {
        return mMpd;
    }

    /*
     * Finds all UUIDs for DRM from the DASH metadata.
     */

    private static void traversPeriodsForDrmUuids(DashManifest parsedManifest, Set<String> drmUUIDs) {
        // Every period is visited, so DRM that is signalled only in a later period is still
        // reported.
        for (int i = 0; i < parsedManifest.getPeriodCount(); i++) {
            Period period = parsedManifest.getPeriod(i);
            traversAdaptationSetsForDrmUuids(period,drmUUIDs);
        }
    }

    private static void traversePeriodsForDrmTypes(DashManifest parsedManifest, Set<String> drmTypes) {
        for (int i = 0; i < parsedManifest.getPeriodCount(); i++) {
            Period period = parsedManifest.getPeriod(i);
            traverseAdaptationSetsForDrmTypes(period, drmTypes);
        }
    }

    private static void traversAdaptationSetsForDrmUuids(Period period, Set<String> drmUUIDs) {
        for (AdaptationSet adSet : period.adaptationSets) {
            // 2: video track type
            if (adSet.type == 2) {
                traverseRepresentationsForDrmUuids(adSet, drmUUIDs);
            }
        }
    }

    private static void traverseAdaptationSetsForDrmTypes(Period period, Set<String> drmTypes) {
        for (AdaptationSet adSet : period.adaptationSets) {
            // 2: video track type
            if (adSet.type == 2) {
                traverseRepresentationsForDrmTypes(adSet, drmTypes);
            }
        }
    }

    private static void traverseRepresentationsForDrmUuids(AdaptationSet adSet, Set<String> drmUUIDs) {
        for (Representation rep : adSet.representations) {
            // Representations with no drmInitData (clear content) are skipped, and a null format
            // is skipped as well.
            if (rep.format == null || rep.format.drmInitData == null) {
                continue;
            }
            traverseSchemeDataForDrmUuids(rep, drmUUIDs);
        }
    }

    private static void traverseRepresentationsForDrmTypes(AdaptationSet adSet, Set<String> drmTypes) {
        for (Representation rep : adSet.representations) {
            if (rep.format == null || rep.format.drmInitData == null) {
                continue;
            }
            traverseSchemeDataForDrmTypes(rep, drmTypes);
        }
    }

    private static void traverseSchemeDataForDrmUuids(Representation representation, Set<String> drmUUIDs) {
        // Each scheme data entry is tested against the known UUIDs in order and adds at most one
        // string; entries that match none are ignored.
        for (int i = 0; i < representation.format.drmInitData.schemeDataCount; i++) {
            DrmInitData.SchemeData schemeData = representation.format.drmInitData.get(i);
            if (schemeData.matches(C.COMMON_PSSH_UUID)) {
                drmUUIDs.add(C.COMMON_PSSH_UUID.toString());
            } else if (schemeData.matches(C.CLEARKEY_UUID)) {
                drmUUIDs.add(C.CLEARKEY_UUID.toString());
            }else if (schemeData.matches(C.WIDEVINE_UUID)) {
                drmUUIDs.add(C.WIDEVINE_UUID.toString());
            } else if (schemeData.matches(C.PLAYREADY_UUID)) {
                drmUUIDs.add(C.PLAYREADY_UUID.toString());
            } else if (schemeData.matches(OTVDRM.CONNECT_UUID)) {
                drmUUIDs.add(OTVDRM.CONNECT_UUID.toString());
            } else if(schemeData.matches(OTVDRM.WISEPLAY_UUID)) {
                drmUUIDs.add(OTVDRM.WISEPLAY_UUID.toString());
            }
        }
    }

    private static void traverseSchemeDataForDrmTypes(Representation representation, Set<String> drmTypes) {
        // Only four UUIDs map to a key-system name; common-PSSH and ClearKey entries, which the
        // UUID query does report, add nothing here.
        for (int i = 0; i < representation.format.drmInitData.schemeDataCount; i++) {
            DrmInitData.SchemeData schemeData = representation.format.drmInitData.get(i);
            if (schemeData.matches(C.WIDEVINE_UUID)) {
                drmTypes.add("com.widevine.alpha");
            } else if (schemeData.matches(C.PLAYREADY_UUID)) {
                drmTypes.add("com.microsoft.playready");
            } else if (schemeData.matches(OTVDRM.CONNECT_UUID)) {
                drmTypes.add("com.dorsafen.connect");
            } else if (schemeData.matches(OTVDRM.WISEPLAY_UUID)) {
                drmTypes.add("com.huawei.wiseplay");
            }
        }
    }

    /**
     * Callbacks come from the constructor's thread or from an AsyncTask worker, depending on API
     * level; after onSuccess, getMpd() returns the fetched text.
     */
    public interface MpdDownloadListener {
        void onSuccess(@NonNull MpdParser mpdParser);
        void onFail(@NonNull MpdParser mpdParser, @NonNull Throwable throwable);
    }

    /**
     * Used only below API 24. As an inner class it writes the outer instance's mMpd and calls its
     * listener directly from doInBackground, on the worker thread.
     */
    public class FetchFileTask extends AsyncTask<String, Void, Void> {
        private FetchFileTask() {}

        @Override
        public Void doInBackground(String... urls) {
            String url = urls[0];
            String mpd = "";
            try {
                mpd = fetchFileFromUrl(url);
            } catch (Exception e) {
                if (mMpdDownloadListener != null) {
                    mMpdDownloadListener.onFail(MpdParser.this, e);
                }
                return null;
            }
            // This step is reached only after a successful fetch.
            if (!isCancelled()) {
                mMpd = mpd;
                if (mMpdDownloadListener != null) {
                    mMpdDownloadListener.onSuccess(MpdParser.this);
                }
            } else {
                if (mMpdDownloadListener != null) {
                    mMpdDownloadListener.onFail(MpdParser.this,new  IllegalStateException("Text Fetch cancelled"));
                }
            }
            return null;
        }
    }

}
