/*
 * Turns the navigation state gathered in a RemoteKeyHandler into one AnalyticsEvent each time the
 * stream it subscribes to emits; the emitted value itself is ignored. An event is built and logged
 * only when the handler holds a last action, and it carries the handler's asset, channel, group
 * id, label, tag, title and time. The navigation path comes from the shared context in
 * JsonFieldReader, with a fallback chosen by action. Background player data comes from the static
 * field in TrackingHelper. The handler is reset after every emission, whether or not an event was
 * logged.
 */
package app.analytics.actions;

import android.text.TextUtils;

import analytics.events.AnalyticsEvent;
import analytics.events.BackgroundPlayerData;
import analytics.events.model.Action;
import app.catalog.Channel;
import app.catalog.ContentItem;
import app.json.JsonFieldReader;
import app.settings.PlaybackAnalytics;

public final class ActionConsumer implements io.reactivex.functions.Consumer {
    public final RemoteKeyHandler source;

    public ActionConsumer(RemoteKeyHandler remoteKeyHandler) {
        this.source = remoteKeyHandler;
    }

    @Override
    public final void accept(Object obj) {
        RemoteKeyHandler remoteKeyHandler = this.source;
        if (remoteKeyHandler.itemsByGroup != null) {
            remoteKeyHandler.itemsByGroup.size();
        }
        // Without a last action there is nothing to report, so the emission only clears the
        // handler.
        if (remoteKeyHandler.lastAction != null) {
            ContentItem contentItem = remoteKeyHandler.asset;
            Channel channel = remoteKeyHandler.stream;
            String str = remoteKeyHandler.groupId;
            String str2 = remoteKeyHandler.label;
            String str3 = remoteKeyHandler.tag;
            String str4 = remoteKeyHandler.lastTitle;
            long j2 = remoteKeyHandler.lastTime;
            AnalyticsEvent analyticsEvent = new AnalyticsEvent();
            analyticsEvent.action = remoteKeyHandler.lastAction;
            analyticsEvent.mAsset = contentItem;
            analyticsEvent.mChannel = channel;
            analyticsEvent.errorCode = null;
            analyticsEvent.relativePosition = null;
            // Handler fields land on event fields with other names: the group id becomes the query
            // string, the label and tag become day and time navigation, and the last title becomes
            // the button name.
            analyticsEvent.queryString = str;
            analyticsEvent.searchResult = remoteKeyHandler.itemsByGroup;
            analyticsEvent.epgViewTimeInterval = null;
            analyticsEvent.epgViewChannelInterval = null;
            analyticsEvent.epgDayNavigation = str2;
            analyticsEvent.epgTimeNavigation = str3;
            analyticsEvent.epgFilterNavigation = null;
            analyticsEvent.queryID = null;
            analyticsEvent.buttonName = str4;
            analyticsEvent.timestamp = j2;
            JsonFieldReader.applyNavigationContext(analyticsEvent);
            // applyNavigationContext may already have set a path. The ordinal fallback runs only
            // when it left navPath empty, and not at all when the action is null.
            if (TextUtils.isEmpty(analyticsEvent.navPath)) {
                Action action = analyticsEvent.action;
                if (action != null) {
                    // Actions with ordinals 114-129 take the alternate navigation path.
                    switch (action.ordinal()) {
                        case 114:
                        case 115:
                        case 116:
                        case 117:
                        case 118:
                        case 119:
                        case 120:
                        case 121:
                        case 122:
                        case 123:
                        case 124:
                        case 125:
                        case 126:
                        case 127:
                        case 128:
                        case 129:
                            analyticsEvent.navPath = JsonFieldReader.buildActionNavPath(true);
                            break;
                        default:
                            analyticsEvent.navPath = JsonFieldReader.buildActionNavPath(false);
                            break;
                    }
                }
            }
            // Data already attached by the navigation context is kept; otherwise the shared
            // background snapshot is used, which may itself be null.
            if (analyticsEvent.backgroundPlayerData == null) {
                analyticsEvent.backgroundPlayerData = TrackingHelper.backgroundPlayerData;
            }
            PlaybackAnalytics.Companion.logEvent(analyticsEvent);
        }
        // Resetting outside the if clears the handler on every emission, so fields from one key
        // sequence never leak into the next event.
        remoteKeyHandler.reset();
    }
}
