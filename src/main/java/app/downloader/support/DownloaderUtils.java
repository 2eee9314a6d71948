package app.downloader.support;

import android.content.Context;
import android.text.TextUtils;

import app.download.state.KeyValueListener;
import com.calmetra.vodafonetv.player.DownloaderDorsafen;
import player.api.DownloadErrorListener;
import player.api.Downloader;
import player.api.ProgressListener;

import java.util.Properties;

/**
 * Builds the configuration of the download engine and the engine itself.
 * The engine (DownloaderDorsafen) reads n.ls / n.tid (licence server and tenant), ua (user agent)
 * and ssp_tk_n (licence authorization) from the properties.
 */
public final class DownloaderUtils {

    private DownloaderUtils() {
    }

    /** Sets key to value; a null or empty value removes the key. Null properties are ignored. */
    public static void setProperty(Properties properties, String key, String value) {
        if (properties == null || key == null) {
            return;
        }
        if (TextUtils.isEmpty(value)) {
            properties.remove(key);
        } else {
            properties.setProperty(key, value);
        }
    }

    /**
     * A copy of base with the household and licence values of the downloader set on it.
     * The licence server of the first licence request (firstLicenseServerUrl, SSP only) wins over
     * licenseServerUrl when given; the SSP token is the licence authorization.
     */
    public static Properties buildConfigProperties(Properties base, String secureSiteGuid, String gid,
                                                   String licenseServerUrl, String firstLicenseServerUrl,
                                                   String formFactor, String accessToken, String sspToken,
                                                   String userAgent) {
        Properties properties = new Properties();
        if (base != null) {
            properties.putAll(base);
        }
        setProperty(properties, "ssg", secureSiteGuid);
        setProperty(properties, "gid", gid);
        String licenseServer = !TextUtils.isEmpty(firstLicenseServerUrl) ? firstLicenseServerUrl : licenseServerUrl;
        if (!TextUtils.isEmpty(licenseServer)) {
            properties.setProperty("n.ls", licenseServer);
        }
        setProperty(properties, "ff", formFactor);
        setProperty(properties, "at", accessToken);
        if (!TextUtils.isEmpty(sspToken)) {
            properties.setProperty("ssp_tk_n", sspToken);
        }
        if (!TextUtils.isEmpty(userAgent)) {
            properties.setProperty("ua", userAgent);
        }
        return properties;
    }

    /** The engine over the offline SDK; drmConfigurator receives the DRM settings it chooses. */
    public static Downloader createDownloader(Context context, Properties config, ProgressListener progressListener,
                                              DownloadErrorListener errorListener, KeyValueListener drmConfigurator) {
        return new DownloaderDorsafen(context, config, progressListener, errorListener, drmConfigurator);
    }
}
