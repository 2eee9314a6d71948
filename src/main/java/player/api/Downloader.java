package player.api;

import app.media.model.DrmLicense;
import app.media.model.QualityLevel;

import java.util.Map;
import java.util.Properties;

/**
 * Download engine: one transfer per stream, addressed by the transfer id createTransfer returns;
 * fileDir is the folder the transfer writes to.
 */
public interface Downloader {

    void stopTransfer(String transferId,String fileDir);

    void resumeTransfer(String transferId,String fileDir);

    void updateConfig(Properties properties);

    void changeQuality(String transferId,QualityLevel qualityLevel);

    String createTransfer(String url,String absolutePath,Map<String,String> params);

    void renewLicence(DrmLicense drmLicense, Map<String, String> params);

    void deleteTransfer(String transferId,String fileDir);
}
