/*
 * Holds two immutable agent settings, defaults the channel id source to "epg" when null, and
 * reports whether the SDK build is an integration version.
 */
package dorsafen.insight.agent;

/**
 * Defines agent configuration
 */
public class AgentConfig {
    /**
     * Kept as given, so it may be null; PlayerEventsListeners treats null as false.
     */
    private final Boolean autoSetContentQuality;
    private final String channelIdSource;

    public AgentConfig(Boolean autoSetContentQuality, String channelIdSource) {
        this.autoSetContentQuality = autoSetContentQuality;
        this.channelIdSource = channelIdSource != null ? channelIdSource : "epg";
    }

    public Boolean getAutoSetContentQuality() {
        return autoSetContentQuality;
    }

    public String getChannelIdSource() {
        return channelIdSource;
    }

    /**
     * Integration builds are recognised from the SDK version, as AgentUtil.isIntegrationVersion
     * does.
     */
    public boolean getIsIntegrationVersion() {
        return dorsafen.insight.agent.utils.AgentUtil.isIntegrationVersion();
    }
}
