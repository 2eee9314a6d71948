// Stand-in for the Insight agent library, which is not served here.
package com.dorsafen.insight.agent;

/**
 * Where and how often the agent reports, and the device, application and player it reports for.
 * Intervals are in seconds.
 */
public class InsightConfig {

    public enum DeviceType {
        STB,
        SMARTTV,
        ANDROIDTV,
        HANDHELD,
        TABLET,
        DESKTOP
    }

    private final String collectorUrl;
    private final String deviceId;
    private final String operatorId;
    private final Integer samplingInterval;
    private final Integer reportingInterval;
    private final DeviceType deviceType;
    private final String deviceManufacturer;
    private final String deviceModel;
    private final String appName;
    private final String appVersion;
    private final String osName;
    private final String osVersion;
    private final int screenWidth;
    private final int screenHeight;
    private final int screenDensity;
    private final String timezone;
    private final boolean framedropsEnabled;
    private final boolean integrationMode;
    private final String playerName;
    private final String playerVersion;
    private final Float screenRefreshRate;

    public InsightConfig(String collectorUrl, String deviceId, String operatorId,
                         Integer samplingInterval, Integer reportingInterval, DeviceType deviceType,
                         String deviceManufacturer, String deviceModel, String appName,
                         String appVersion, String osName, String osVersion, int screenWidth,
                         int screenHeight, int screenDensity, String timezone,
                         boolean framedropsEnabled, boolean integrationMode, String playerName,
                         String playerVersion, Float screenRefreshRate) {
        this.collectorUrl = collectorUrl;
        this.deviceId = deviceId;
        this.operatorId = operatorId;
        this.samplingInterval = samplingInterval;
        this.reportingInterval = reportingInterval;
        this.deviceType = deviceType;
        this.deviceManufacturer = deviceManufacturer;
        this.deviceModel = deviceModel;
        this.appName = appName;
        this.appVersion = appVersion;
        this.osName = osName;
        this.osVersion = osVersion;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.screenDensity = screenDensity;
        this.timezone = timezone;
        this.framedropsEnabled = framedropsEnabled;
        this.integrationMode = integrationMode;
        this.playerName = playerName;
        this.playerVersion = playerVersion;
        this.screenRefreshRate = screenRefreshRate;
    }

    public String getCollectorUrl() { return collectorUrl; }
    public String getDeviceId() { return deviceId; }
    public String getOperatorId() { return operatorId; }
    public Integer getSamplingInterval() { return samplingInterval; }
    public Integer getReportingInterval() { return reportingInterval; }
    public DeviceType getDeviceType() { return deviceType; }
    public String getDeviceManufacturer() { return deviceManufacturer; }
    public String getDeviceModel() { return deviceModel; }
    public String getAppName() { return appName; }
    public String getAppVersion() { return appVersion; }
    public String getOsName() { return osName; }
    public String getOsVersion() { return osVersion; }
    public int getScreenWidth() { return screenWidth; }
    public int getScreenHeight() { return screenHeight; }
    public int getScreenDensity() { return screenDensity; }
    public String getTimezone() { return timezone; }
    public boolean getFramedropsEnabled() { return framedropsEnabled; }
    public Boolean getIntegrationMode() { return integrationMode; }
    public String getPlayerName() { return playerName; }
    public String getPlayerVersion() { return playerVersion; }
    public Float getScreenRefreshRate() { return screenRefreshRate; }
}
