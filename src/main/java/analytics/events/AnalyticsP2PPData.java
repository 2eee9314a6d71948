/*
 * Page-to-page analytics payload describing the screen being shown and, optionally, the asset,
 * channel, query, deeplink and launch context behind it. Instances come from the public
 * two-argument constructor, which fills only page and channelList, or from
 * AnalyticsP2PPDataBuilder.build(), which copies the builder's public fields. After construction,
 * navPath and data are the only fields that can still change, through their setters. page is final
 * and is fixed by either path.
 */
package analytics.events;

import androidx.annotation.Nullable;

import analytics.events.model.Screen;

import app.catalog.BaseModel;
import app.catalog.Channel;
import app.catalog.ContentItem;

import app.init.RealmHelpers;

import java.util.List;

public class AnalyticsP2PPData extends BaseModel {

    //Base fields
    private final Screen page;
    private ContentItem asset;
    private Channel channel;
    private String queryId;
    private List<Channel> channelList;

    //Optional field
    private String navPath;
    private String launchButton;
    private BackgroundPlayerData data;
    private String railName;
    private DeeplinkInfo deeplink;
    private String thirdPartyAppId;

    /**
     * Leaves every field except page and channelList null, including asset, channel and queryId.
     */
    public AnalyticsP2PPData(Screen page, List<Channel> channelList) {
        this.page = page;
        this.channelList = channelList;
    }

    public ContentItem getAsset() {
        return asset;
    }

    public BackgroundPlayerData getData() {
        return data;
    }

    public Channel getChannel() {
        return channel;
    }

    public List<Channel> getChannelList() {
        return channelList;
    }

    public DeeplinkInfo getDeeplink() {
        return deeplink;
    }

    public String getLaunchButton() {
        return launchButton;
    }

    public String getNavPath() {
        return navPath;
    }

    public Screen getPage() {
        return this.page;
    }

    public String getQueryId() {
        return this.queryId;
    }

    public String getRailName() {
        return railName;
    }

    /**
     * Null whenever the instance came from the two-argument constructor, or from a builder whose
     * thirdPartyAppId was left unset.
     */
    @Nullable
    public String getThirdPartyAppId() {
        return thirdPartyAppId;
    }

    /**
     * navPath and data are never copied from a builder, so these setters are the only way to give
     * them values.
     */
    public void setData(BackgroundPlayerData data2) {
        this.data = data2;
    }

    public void setNavPath(String str) {
        this.navPath = str;
    }

    /**
     * Renders page, asset, channel, queryId, navPath, launchButton, deeplink and thirdPartyAppId,
     * with the string-like values wrapped in single quotes. channelList, railName and data are not
     * included, so two instances that differ only in those fields print the same.
     */
    @Override
    public String toString() {
        StringBuilder builder = RealmHelpers.newStringBuilder("AnalyticsP2PPData{page=");
        builder.append(page);
        builder.append(", asset=");
        builder.append(asset);
        builder.append(", channel=");
        builder.append(channel);
        builder.append(", queryId='");
        RealmHelpers.appendValue(builder, queryId, '\'', ", navPath='");
        RealmHelpers.appendValue(builder, navPath, '\'', ", launchButton='");
        RealmHelpers.appendValue(builder, launchButton, '\'', ", deeplink='");
        return RealmHelpers.appendAndFinish(builder.append(deeplink).append('\'').append(", thirdPartyAppId='"),
                thirdPartyAppId, '\'', '}');
    }

    /**
     * Reads the builder once at build time. Changing the builder's public fields afterwards does
     * not affect an instance that is already built.
     */
    private AnalyticsP2PPData(AnalyticsP2PPDataBuilder analyticsP2PPDataBuilder) {
        this.page = analyticsP2PPDataBuilder.page;
        this.asset = analyticsP2PPDataBuilder.asset;
        this.channel = analyticsP2PPDataBuilder.channel;
        this.queryId = analyticsP2PPDataBuilder.queryId;
        this.channelList = analyticsP2PPDataBuilder.channelList;

        // Set to null explicitly because the builder has no navPath or data field; setNavPath and
        // setData fill them later.
        this.navPath = null;
        this.launchButton = analyticsP2PPDataBuilder.launchButton;
        this.railName = analyticsP2PPDataBuilder.railName;
        this.data = null;
        this.deeplink = analyticsP2PPDataBuilder.deeplink;
        this.thirdPartyAppId = analyticsP2PPDataBuilder.thirdPartyAppId;
    }

    /**
     * Builder for AnalyticsP2PPData; only {@link Screen} param is obligatory
     */
    public static class AnalyticsP2PPDataBuilder {
        //Options - passed as public fields
        public ContentItem asset;
        public Channel channel;
        public String queryId;
        public List<Channel> channelList;
        public String launchButton;
        public String railName;
        public DeeplinkInfo deeplink;
        public String thirdPartyAppId;

        //Base field
        public final Screen page;

        /**
         * page is the only required input. Every other field is a public field that stays null
         * unless assigned before build().
         */
        public AnalyticsP2PPDataBuilder(Screen page) {
            this.page = page;
        }

        /**
         * Each call makes a new instance from the builder's current field values, so one builder
         * can produce several snapshots.
         */
        public AnalyticsP2PPData build() {
            return new AnalyticsP2PPData(this);
        }
    }
}
