package player.api;

import app.media.model.DrmLicense;
import app.media.model.QualityLevel;

import java.util.Map;
import java.util.Properties;

/**
 * Sink for download events, errors and configuration. Both setProperty and setConfig feed settings
 * in.
 */
public interface Downloader {

    void sendEvent(String event,String value);

    void sendError(String error,String message);

    void setConfig(Properties properties);

    void registerHandler(String key,QualityLevel qualityLevel);

    String getValue(String key,String stringParam,Map<String,String> mapParams);

    void trackEvent(DrmLicense drmLicense, Map<String, String> params);

    void setProperty(String json,String value);
}
