package dorsafen.otv.sdk.utility;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmInitData;

import e.e.a.b.k1;
import e.e.a.b.m3.f1.l.a;
import e.e.a.b.m3.f1.l.c_2;
import e.e.a.b.m3.f1.l.d_2;
import e.e.a.b.m3.f1.l.g_2;
import e.e.a.b.m3.f1.l.j_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import dorsafen.otv.sdk.OTVLog;

/**
 * Downloads a DASH manifest and extracts DRM scheme UUIDs and key system names from its video
 * adaptation sets. Results are gathered in sets, so duplicates collapse and the order of the
 * returned lists is not defined.
 */
public class MpdParser {
    private static final String TAG = "MpdParser";
    private String mUrl;
    private String mMpd;
    private MpdDownloadListener mMpdDownloadListener;

    private static final int CONNECT_TIMEOUT_MS = 3000;

    /**
     * parseDashManifest returns this instead of parsing while unit-test mode is on. It stays null
     * until setDummyParsedManifest is called.
     */
    private @Nullable static c_2 sDummyParsedManifest = null;

    /**
     * Starts the download right away, except in unit-test mode. On API 24 and up the download
     * blocks, so the listener has already run when the constructor returns.
     */
    public MpdParser(@NonNull String url, @NonNull MpdDownloadListener listener) {
        OTVLog.i(TAG,"Enter");

        mUrl = url;
        mMpdDownloadListener = listener;
        if (!Utils.isUTTest()) {
            int contentType = ContentTypeHelper.getContentType(url);
            // 1 and -1 are the content types accepted for the MPD download
            if (contentType == 1 || contentType == -1) {
                downloadMpdAsync();
            } else {
                OTVLog.w(TAG, "The url is invalid :" + url);
            }
        }

        OTVLog.i(TAG,"Leave");
    }

    /**
     * The manifest text is stored after the main constructor runs, so it replaces anything a
     * download set.
     */
    public MpdParser(@NonNull String url, @NonNull MpdDownloadListener listener, @NonNull String mpd) {
        this(url,listener);
        mMpd = mpd;

        listener.onFail(this, new  IllegalStateException("UT"));
        listener.onSuccess(this);
    }

    private void downloadMpdAsync(){

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Anything thrown while fetching is wrapped in IllegalStateException. get() then
            // throws an ExecutionException with that as its cause, and onFail receives the
            // ExecutionException.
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
                // Blocks the calling thread until the fetch completes or fails.
                mMpd = cf.get();
                if (mMpdDownloadListener != null) {
                    mMpdDownloadListener.onSuccess(MpdParser.this);
                }
            } catch (InterruptedException e) {
                OTVLog.w(TAG, e.getMessage());
                // Restores the interrupt flag. Neither listener callback is invoked on this path.
                Thread.currentThread().interrupt();
            } catch(Exception e) {
                //Connection Timeout and file fetch fail will fall here
                if (mMpdDownloadListener != null) {
                    mMpdDownloadListener.onFail(MpdParser.this, e);
                }
            }
        } else {
            // Before API 24 the fetch runs on an AsyncTask. The constructor then returns at once,
            // and the listener is called from the worker thread.
            new FetchFileTask().execute(mUrl);
        }
    }

    /**
     * Any status outside 200 to 299 throws IOException; for example 204 passes, while 304 or 404
     * throw. The body is decoded as UTF-8.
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
     * Returns an empty list when the manifest cannot be parsed.
     */
    public static List<String> getDrmUUIDsFromMpd(String url, String mpd) {
        Set<String> drmUUIDs = new HashSet<>();

        c_2 parsedManifest = parseDashManifest(url, mpd);
        if (null != parsedManifest) {
            traversPeriodsForDrmUuids(parsedManifest, drmUUIDs);
        }

        return new ArrayList<>(drmUUIDs);
    }

    public List<String> getSupportedDrmTypes() {
        return getSupportedDrmTypesFromMpd(mUrl, mMpd);
    }

    /**
     * Only four recognised schemes map to a key system name. The other two UUIDs matched in
     * traverseSchemeDataForDrmUuids add nothing here.
     */
    public static List<String> getSupportedDrmTypesFromMpd(String url, String mpd) {
        Set<String> drmTypes = new HashSet<>();

        c_2 parsedManifest = parseDashManifest(url, mpd);
        if (null != parsedManifest) {
            traversePeriodsForDrmTypes(parsedManifest, drmTypes);
        }

        return new ArrayList<>(drmTypes);
    }

    @Nullable
    public static c_2 parseDashManifest(String url, String mpd) {
        if (Utils.isUTTest()) {
            return sDummyParsedManifest;
        }

        d_2 dashParser = new d_2();
        c_2 parsedManifest = null;

        try {
            ByteArrayInputStream stream = new ByteArrayInputStream(mpd.getBytes());

            parsedManifest = dashParser.a(Uri.parse(url), stream);

            OTVLog.d(TAG, parsedManifest.toString());
        } catch (Exception e) {
            OTVLog.e(TAG, e.getMessage(), e);
        }

        return parsedManifest;
    }

    //For UT only
    public static void setDummyParsedManifest(c_2 manifest) {
        sDummyParsedManifest = manifest;
    }

    @Nullable
    public c_2 getParsedManifest() {
        // The stored text is parsed again on every call; nothing is cached.
        return parseDashManifest(mUrl, mMpd);
    }

    public String getMpd() {
        return mMpd;
    }

    /*
     * Finds all UUIDs for DRM from the DASH metadata.
     */

    private static void traversPeriodsForDrmUuids(c_2 parsedManifest, Set<String> drmUUIDs) {
        for (int i = 0; i < parsedManifest.c(); i++) {
            g_2 period = parsedManifest.b(i);
            traversAdaptationSetsForDrmUuids(period,drmUUIDs);
        }
    }

    private static void traversePeriodsForDrmTypes(c_2 parsedManifest, Set<String> drmTypes) {
        for (int i = 0; i < parsedManifest.c(); i++) {
            g_2 period = parsedManifest.b(i);
            traverseAdaptationSetsForDrmTypes(period, drmTypes);
        }
    }

    private static void traversAdaptationSetsForDrmUuids(g_2 period, Set<String> drmUUIDs) {
        for (a adSet : period.c) {
            // 2: video track type
            if (adSet.b == 2) {
                traverseRepresentationsForDrmUuids(adSet, drmUUIDs);
            }
        }
    }

    private static void traverseAdaptationSetsForDrmTypes(g_2 period, Set<String> drmTypes) {
        for (a adSet : period.c) {
            // 2: video track type
            if (adSet.b == 2) {
                traverseRepresentationsForDrmTypes(adSet, drmTypes);
            }
        }
    }

    private static void traverseRepresentationsForDrmUuids(a adSet, Set<String> drmUUIDs) {
        for (j_2 rep : adSet.c) {
            // Representations without DRM init data are skipped.
            if (rep.a == null || rep.a.v == null) {
                continue;
            }
            traverseSchemeDataForDrmUuids(rep, drmUUIDs);
        }
    }

    private static void traverseRepresentationsForDrmTypes(a adSet, Set<String> drmTypes) {
        for (j_2 rep : adSet.c) {
            if (rep.a == null || rep.a.v == null) {
                continue;
            }
            traverseSchemeDataForDrmTypes(rep, drmTypes);
        }
    }

    private static void traverseSchemeDataForDrmUuids(j_2 representation, Set<String> drmUUIDs) {
        for (int i = 0; i < representation.a.v.i; i++) {
            DrmInitData.SchemeData schemeData = representation.a.v.f[i];
            // Each scheme entry adds at most one UUID, and the first match in this order wins.
            if (schemeData.b(k1.b)) {
                drmUUIDs.add(k1.b.toString());
            } else if (schemeData.b(k1.c)) {
                drmUUIDs.add(k1.c.toString());
            }else if (schemeData.b(k1.d)) {
                drmUUIDs.add(k1.d.toString());
            } else if (schemeData.b(k1.e)) {
                drmUUIDs.add(k1.e.toString());
            } else if (schemeData.b(k1.f)) {
                drmUUIDs.add(k1.f.toString());
            } else if(schemeData.b(k1.g)) {
                drmUUIDs.add(k1.g.toString());
            }
        }
    }

    private static void traverseSchemeDataForDrmTypes(j_2 representation, Set<String> drmTypes) {
        // As with the UUIDs, the first match wins, and entries matching none of these four add
        // nothing.
        for (int i = 0; i < representation.a.v.i; i++) {
            DrmInitData.SchemeData schemeData = representation.a.v.f[i];
            if (schemeData.b(k1.d)) {
                drmTypes.add("com.widevine.alpha");
            } else if (schemeData.b(k1.e)) {
                drmTypes.add("com.microsoft.playready");
            } else if (schemeData.b(k1.f)) {
                drmTypes.add("com.dorsafen.connect");
            } else if (schemeData.b(k1.g)) {
                drmTypes.add("com.huawei.wiseplay");
            }
        }
    }

    public interface MpdDownloadListener {
        void onSuccess(@NonNull MpdParser mpdParser);
        void onFail(@NonNull MpdParser mpdParser, @NonNull Throwable throwable);
    }

    /**
     * Declared as an inner class so it can set mMpd and reach the listener of the enclosing
     * parser.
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
            }
            // This step is also reached after a failed fetch, when mpd is still the empty string.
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
