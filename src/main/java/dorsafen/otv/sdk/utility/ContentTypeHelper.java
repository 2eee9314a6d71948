/*
 * Classifies media content as HLS, DASH or progressive MP4, either from a MIME type or from the
 * file extension of a URL path, and both routes give the same integer codes. URL and URI inputs
 * are reduced to their path, so only the extension decides. Every unmatched case is logged as a
 * warning and returns -1.
 */
package dorsafen.otv.sdk.utility;

import androidx.annotation.Nullable;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;

import dorsafen.otv.sdk.OTVLog;

public class ContentTypeHelper {
    private static final String TAG = "ContentTypeHelper";

    private ContentTypeHelper() {
    }

    /**
     * @param url an URL of content in the action
     * @return The content type of the URL
     */
    public static int getContentType(URL url) {
        // URL.getPath excludes the query string, so a URL ending in index.mpd?x=1 yields a path
        // ending in index.mpd.
        return getContentType(url.getPath());
    }

    // Returns 0 for HLS, 1 for DASH, 2 for progressive MP4 and -1 when unknown
    public static int getContentTypeFromMime(@Nullable String mime) {
        int ret = -1;
        // Matching is whole-string and case-insensitive, so a value carrying parameters, such as
        // video/mp4; codecs=avc1, falls through to -1.
        if (null != mime) {
            if (isHLS(mime)) {
                OTVLog.d(TAG, "return value is HLS");
                ret = 0;
            } else if (isDASH(mime)) {
                OTVLog.d(TAG, "return value is DASH");
                ret = 1;
            } else if (isProgressiveMP4(mime)) {
                OTVLog.d(TAG, "return value is MP4");
                ret = 2;
            }
        }
        if (-1 == ret) {
            OTVLog.w(TAG, "return value is UNKNOWN");
        }
        return ret;
    }

    private static boolean isDASH(String mime) {
        return mime.equalsIgnoreCase("application/dash+xml") ;
    }

    private static boolean isHLS(String mime) {
        return mime.equalsIgnoreCase("application/vnd.apple.mpegurl") ||
                mime.equalsIgnoreCase("application/x-mpegurl") ||
                mime.equalsIgnoreCase("application/mpegurl") ||
                mime.equalsIgnoreCase("video/x-mpegurl") ||
                mime.equalsIgnoreCase("video/mpegurl")  ||
                mime.equalsIgnoreCase("audio/x-mpegurl") ||
                mime.equalsIgnoreCase("audio/mpegurl");
    }

    private static boolean isProgressiveMP4(String mime) {
        return mime.equalsIgnoreCase("video/mp4") || mime.equalsIgnoreCase("audio/mp4");
    }

    public static int getContentType(URI uri) throws MalformedURLException {
        // toURL fails for a relative URI or for one whose scheme has no URL handler, and that
        // failure reaches the caller.
        return getContentType(uri.toURL().getPath());
    }

    // Returns 0 for HLS, 1 for DASH, 2 for progressive MP4 and -1 when unknown
    public static int getContentType(String path) {
        int contentType = -1;

        String fileExtension="";

        // A path with no dot is unknown at once. The dot check comes before query stripping, so a
        // dot found only in the query, as in /live?v=1.2, is removed with it and the extension
        // ends up empty.
        if(path!=null && path.contains(".")) {

            if(path.lastIndexOf('?')!=-1) //ignore any query parameters
                path=path.substring(0,path.lastIndexOf('?'));
            else
                path = path.substring(0,path.length());

            // The extension runs from the last dot to the end. For example, /hls/Master.M3U8 gives
            // .M3U8 and code 0, while /a.b/file gives .b/file and stays -1.
            fileExtension = path.lastIndexOf('.') != -1 ? path.substring(path.lastIndexOf('.')) : "";
            if(fileExtension.equalsIgnoreCase(".mpd")) {
                contentType = 1;
                OTVLog.d(TAG, "return value is DASH");
            }
            else if(fileExtension.equalsIgnoreCase(".m3u8") || fileExtension.equalsIgnoreCase(".m3u")) {
                contentType = 0;
                OTVLog.d(TAG, "return value is HLS");
            }
            else if(fileExtension.equalsIgnoreCase(".mp4")) {
                contentType = 2;
                OTVLog.d(TAG, "return value is MP4");
            }
        }
        if(contentType == -1)
            OTVLog.w(TAG, "return value is UNKNOWN");
        return contentType;
    }
}
