/*
 * Collects the fields of one analytics event across several calls and turns them into an
 * AnalyticsEvent logged through PlaybackAnalytics. setButton and setLaunchAction only store a
 * pending action and launch button, and drop earlier data when the action changes.
 * setEventDetails, setValues, setLocales and setToggles fill their own fields and send at once.
 * applyEvent maps a clicked programme button to an action before calling setEventDetails. send and
 * sendTransportEvent both log and then reset every field, so each event holds only what was set
 * since the last send. Navigation path and background player data are added in send but not in
 * sendTransportEvent.
 */
package app.analytics.actions;

import android.text.TextUtils;

import analytics.events.AnalyticsEvent;
import analytics.events.BackgroundPlayerData;
import analytics.events.model.Action;
import analytics.events.model.ContentType;
import app.access.control.NtpClock;
import app.catalog.AssetFile;
import app.catalog.Channel;
import app.catalog.ContentItem;
import app.catalog.ErrorHolder;
import app.catalog.ItemPrice;
import app.catalog.ProductType;
import app.catalog.VideoQuality;
import app.catalog.list.ContentAssetUI;
import app.json.JsonFieldReader;
import app.image.loading.RailViewUtils;
import purchase.options.ItemOption;
import recording.options.RecordingOption;
import app.playback.watchoption.WatchOption;
import app.playback.watchoption.WatchStartOverOption;
import app.programme.button.ComparableButton;
import app.programme.button.ZalveLixButton;
import app.programme.button.RecordButton;
import app.programme.button.SubscribeFolderButton;
import app.programme.button.WatchButton;
import app.programme.button.WishlistButton;
import app.settings.PlaybackAnalytics;
import app.settings.ProgramUtils;
import app.settings.SettingsUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AnalyticsEventBuilder {
    public String actionName;
    public ContentItem asset;
    /**
     * previousChannel, newChannel, contentType and both positions are not assigned in this class.
     * sendTransportEvent reads them, contentType is also read by the start-over branch of
     * applyEvent, and reset clears them.
     */
    public Long assetFinalPosition;
    public Long assetInitialPosition;
    public String buttonName;
    public Channel channel;
    public ContentType contentType;
    public Integer newChannel;
    public String newValue;
    public Integer previousChannel;
    public String prevValue;
    /**
     * The pending action. setButton and setLaunchAction compare a new action with it to decide
     * whether earlier data must be dropped.
     */
    public Action action = null;
    public String queryId = null;
    public String launchButton = null;
    public String recordingId = null;
    public ItemPrice itemPrice = null;
    public List<ContentItem> purchases = null;
    public String localeSelectedTag = null;

    /**
     * Switches on the enum ordinal, so the mapping follows the declaration order of ProductType:
     * ordinal 5 gives ATV_WATCH_CATCHUP and ordinal 11 gives ATV_WATCH_START_OVER. Ordinals 4, 8
     * and 9, any ordinal above 11, and a null type all give null, which makes applyEvent send
     * nothing for a watch button.
     */
    public final Action mapActionType(ProductType productType) {
        if (productType != null) {
            switch (productType.ordinal()) {
                case 0:
                    return Action.ATV_WATCH_LIVE;
                case 1:
                    return Action.ATV_WATCH_RENTAL;
                case 2:
                    return Action.ATV_WATCH_PURCHASE;
                case 3:
                    return Action.ATV_WATCH_SUBSCRIPTION;
                case 5:
                    return Action.ATV_WATCH_CATCHUP;
                case 6:
                    return Action.ATV_WATCH_VOD_CATCHUP;
                case 7:
                    return Action.ATV_WATCH_RECORDING;
                case 10:
                    return Action.ATV_WATCH_TRAILER;
                case 11:
                    return Action.ATV_WATCH_START_OVER;
            }
        }
        return null;
    }

    /**
     * Returns the holder's errorCodeName, or null for no holder. Callers store the result as
     * buttonName, which send writes into the event's errorCode.
     */
    public final String channelName(ErrorHolder errorHolder) {
        if (errorHolder != null) {
            return errorHolder.errorCodeName;
        }
        return null;
    }

    /**
     * Clears every field, the transport ones included, so no value survives into the next event.
     */
    public final void reset() {
        this.action = null;
        this.asset = null;
        this.channel = null;
        this.buttonName = null;
        this.queryId = null;
        this.launchButton = null;
        this.actionName = null;
        this.recordingId = null;
        this.itemPrice = null;
        this.purchases = null;
        this.prevValue = null;
        this.newValue = null;
        this.localeSelectedTag = null;
        this.previousChannel = null;
        this.newChannel = null;
        this.contentType = null;
        this.assetInitialPosition = null;
        this.assetFinalPosition = null;
    }

    /**
     * A null action leaves all state untouched. If a different action is pending, it is dropped
     * with all its data before the new one is stored. The label NUMBER is replaced by the digit
     * itself, so (action, "NUMBER", 7) stores launch button "7". str must not be null, because
     * equals is called on it. Nothing is sent here.
     */
    public void setButton(Action action, String str, int i2) {
        String str2;
        if (action != null) {
            Action action2 = this.action;
            if (action2 != null && action != action2) {
                reset();
            }
            this.action = action;
            if (str.equals("NUMBER")) {
                str2 = Integer.toString(i2);
            } else {
                str2 = str;
            }
            this.launchButton = str2;
        }
    }

    /**
     * Overwrites the content fields, derives the query id from the asset and channel, forces the
     * launch button to OK and sends straight away. A launch button stored earlier by setButton is
     * therefore replaced.
     */
    public final void setEventDetails(Action action, ContentItem contentItem, Channel channel2, String str, String str2, ItemPrice itemPrice2, List<ContentItem> list, String str3) {
        this.action = action;
        this.asset = contentItem;
        this.channel = channel2;
        this.queryId = ProgramUtils.resolveRequestId(contentItem, channel2);
        this.buttonName = str;
        this.launchButton = "OK";
        this.actionName = str3;
        this.recordingId = str2;
        this.itemPrice = itemPrice2;
        this.purchases = list;
        send();
    }

    /**
     * Works in two passes over the same instanceof chain. The first pass picks the action; the
     * second extracts the asset, channel and extras for that button type and calls
     * setEventDetails. When no action is found (unknown button type, missing option or unmapped
     * mode), nothing is sent and the builder keeps its state.
     */
    public void applyEvent(ZalveLixButton zalveLixButton, ErrorHolder errorHolder) {
        VideoQuality videoQuality;
        Action action;
        if (zalveLixButton instanceof RecordButton) {
            RecordingOption recordingOption = ((RecordButton) zalveLixButton).getRecordingOption();
            if (recordingOption != null) {
                // Single-recording modes split further by isEpisode. RECORD_SINGLE on an episode
                // becomes ATV_RECORD_EPISODE, and otherwise ATV_RECORD. Any other mode string
                // gives no action.
                switch (recordingOption.mode) {
                    case "CANCEL_SERIES":
                        action = Action.ATV_CANCEL_SERIES_RECORDING;
                        break;
                    case "CANCEL_SINGLE":
                        action = recordingOption.isEpisode() ? Action.ATV_CANCEL_EPISODE_RECORDING : Action.ATV_CANCEL_RECORDING;
                        break;
                    case "RECORD_SERIES":
                        action = Action.ATV_RECORD_SERIES;
                        break;
                    case "RECORD_SINGLE":
                        action = recordingOption.isEpisode() ? Action.ATV_RECORD_EPISODE : Action.ATV_RECORD;
                        break;
                    case "PROTECT_SINGLE":
                        action = Action.ATV_PROTECT_SINGLE_RECORDING;
                        break;
                    case "DELETE_SERIES":
                        action = Action.ATV_DELETE_SERIES_RECORDING;
                        break;
                    case "DELETE_SINGLE":
                        action = recordingOption.isEpisode() ? Action.ATV_DELETE_EPISODE_RECORDING : Action.ATV_DELETE_RECORDING;
                        break;
                    case "UNPROTECT_SINGLE":
                        action = Action.ATV_UNPROTECT_SINGLE_RECORDING;
                        break;
                    default:
                        action = null;
                        break;
                }
            } else {
                action = null;
            }
        } else if (zalveLixButton instanceof WatchButton) {
            WatchOption optionData = ((WatchButton) zalveLixButton).getWatchOption();
            if (optionData != null) {
                action = mapActionType(optionData.getMode());
            } else {
                action = null;
            }
        } else if (zalveLixButton instanceof WishlistButton) {
            action = ((WishlistButton) zalveLixButton).isWishlisted() ? Action.ATV_ADD_TO_WISHLIST : Action.ATV_REMOVE_FROM_WISHLIST;
        } else if (zalveLixButton instanceof ComparableButton) {
            // The option data is dereferenced without a null check, so a ComparableButton reaching
            // this branch must carry it.
            ItemOption optionData2 = ((ComparableButton) zalveLixButton).getOptionData();
            ContentItem asset2 = optionData2.getAsset();
            ItemPrice itemPrice2 = optionData2.getItemPrice();
            videoQuality = null;
            if (asset2 != null && itemPrice2 != null) {
                // The first HD or SD file that offers the selected price decides the quality.
                Iterator<Map.Entry<VideoQuality, List<AssetFile>>> it = asset2.streams.entrySet().iterator();
                search:
                while (it.hasNext()) {
                    for (AssetFile assetFile : it.next().getValue()) {
                        if (assetFile != null && assetFile.getItemPrices() != null && (assetFile.format == VideoQuality.HD || assetFile.format == VideoQuality.SD)) {
                            for (ItemPrice itemPrice3 : assetFile.getItemPrices()) {
                                // Prices are matched by file id. If the selected price has fileId
                                // 42 and the first qualifying file holding a price with fileId 42
                                // is SD, the quality is SD.
                                if (itemPrice2.fileId == itemPrice3.fileId) {
                                    videoQuality = assetFile.format;
                                    break search;
                                }
                            }
                        }
                    }
                }
            }
            // HD gives ATV_RENT_HD and SD gives ATV_RENT_SD. A missing asset or price, or no
            // matching file, falls back to ATV_RENT.
            action = videoQuality != null ? videoQuality == VideoQuality.HD ? Action.ATV_RENT_HD : videoQuality == VideoQuality.SD ? Action.ATV_RENT_SD : Action.ATV_RENT : Action.ATV_RENT;
        } else if (zalveLixButton instanceof SubscribeFolderButton) {
            action = Action.ATV_WATCH_SUBSCRIPTION;
        } else {
            action = null;
        }
        if (action != null) {
            Action action2 = action;
            // The second pass reads each option again from the button, so its null checks repeat
            // those of the first pass.
            if (zalveLixButton instanceof RecordButton) {
                RecordingOption recordingOption2 = ((RecordButton) zalveLixButton).getRecordingOption();
                if (recordingOption2 != null) {
                    ContentAssetUI contentAssetUI = recordingOption2.asset;
                    ContentItem asset3 = contentAssetUI != null ? contentAssetUI.mAsset : null;
                    app.catalog.list.Channel channelUI = recordingOption2.channel;
                    setEventDetails(action2, asset3, channelUI != null ? channelUI.getChannel() : null, channelName(errorHolder), recordingOption2.getRecordingId(), null, null, null);
                }
            } else if (zalveLixButton instanceof WatchButton) {
                WatchOption optionData3 = ((WatchButton) zalveLixButton).getWatchOption();
                if (optionData3 != null) {
                    String str2 = null;
                    // Start-over also fires a separate START_OVER playback action using the
                    // pending contentType, and names the event after the product type it starts
                    // over from. Other watch options send no action name.
                    if (optionData3 instanceof WatchStartOverOption) {
                        TrackingHelper.trackAction(PlaybackAnalytics.PlaybackAction.START_OVER, this.contentType, optionData3.getContentItem(), optionData3.getChannelRights());
                        str2 = PlaybackAnalytics.Companion.actionName(mapActionType(((WatchStartOverOption) optionData3).getStartOverFrom()));
                    }
                    setEventDetails(action2, optionData3.getContentItem(), optionData3.getChannelRights(), channelName(errorHolder), null, null, null, str2);
                }
            } else if (zalveLixButton instanceof WishlistButton) {
                setEventDetails(action2, ((WishlistButton) zalveLixButton).getAsset(), null, channelName(errorHolder), null, null, null, null);
            } else if (zalveLixButton instanceof ComparableButton) {
                ItemOption optionData4 = ((ComparableButton) zalveLixButton).getOptionData();
                // Purchase events carry the selected price and the option's asset list, while
                // wishlist and folder events carry only an asset.
                setEventDetails(action2, optionData4.getAsset(), null, channelName(errorHolder), null, optionData4.getItemPrice(), optionData4.getAssets(), null);
            } else if (zalveLixButton instanceof SubscribeFolderButton) {
                ContentAssetUI folderAsset = ((SubscribeFolderButton) zalveLixButton).getFolderAsset();
                setEventDetails(action2, folderAsset != null ? folderAsset.mAsset : null, null, channelName(errorHolder), null, null, null, null);
            }
        }
    }

    /**
     * Follows the same rules as setButton but stores the label unchanged and never sends.
     */
    public void setLaunchAction(Action action, String str) {
        if (action != null) {
            Action action2 = this.action;
            if (action2 != null && action != action2) {
                reset();
            }
            this.action = action;
            this.launchButton = str;
        }
    }

    /**
     * Sends immediately. Only the action, previous and new value, and button name are set here;
     * other fields keep values from earlier setter calls or stay null.
     */
    public void setValues(Action action, String str, String str2, String str3) {
        this.action = action;
        this.prevValue = str;
        this.newValue = str2;
        this.buttonName = str3;
        send();
    }

    /**
     * Previous and new values are the display names of the old and new locales, while the selected
     * tag is the language tag of the new locale only.
     */
    public void setLocales(Action action, Locale locale, Locale locale2) {
        String languageTag = SettingsUtils.toLanguageTag(locale2);
        String languageDisplayName = SettingsUtils.getLanguageDisplayName(locale);
        String languageDisplayName2 = SettingsUtils.getLanguageDisplayName(locale2);
        this.action = action;
        this.prevValue = languageDisplayName;
        this.newValue = languageDisplayName2;
        this.buttonName = null;
        this.localeSelectedTag = languageTag;
        send();
    }

    /**
     * Flags are rendered as text: (true, false) records previous On and new Off.
     */
    public void setToggles(Action action, boolean z, boolean z2, String str) {
        String str2;
        String str3 = null;
        if (z) {
            str2 = "On";
        } else {
            str2 = "Off";
        }
        if (z2) {
            str3 = "On";
        } else {
            str3 = "Off";
        }
        this.action = action;
        this.prevValue = str2;
        this.newValue = str3;
        this.buttonName = str;
        send();
    }

    /**
     * Copies the pending fields into a fresh event, stamps it with the NtpClock time, and fills in
     * the navigation path and background data before logging. buttonName is written to errorCode.
     * action must be set whenever the navigation context leaves navPath empty, because its ordinal
     * is read. The transport fields are not copied here.
     */
    public final void send() {
        Action action = this.action;
        String str = this.launchButton;
        ContentItem contentItem = this.asset;
        Channel channel2 = this.channel;
        String str2 = this.buttonName;
        String str3 = this.queryId;
        String str4 = this.recordingId;
        ItemPrice itemPrice2 = this.itemPrice;
        List<ContentItem> list = this.purchases;
        String str5 = this.prevValue;
        String str6 = this.newValue;
        String str7 = this.actionName;
        String str8 = this.localeSelectedTag;
        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
        analyticsEvent.action = action;
        analyticsEvent.launchButton = str;
        analyticsEvent.mAsset = contentItem;
        analyticsEvent.mChannel = channel2;
        analyticsEvent.errorCode = str2;
        analyticsEvent.recordingId = str4;
        analyticsEvent.itemPrice = itemPrice2;
        analyticsEvent.purchases = list;
        analyticsEvent.queryID = str3;
        analyticsEvent.timestamp = NtpClock.getState().getCurrentTimeMillis();
        analyticsEvent.prevValue = str5;
        analyticsEvent.newValue = str6;
        analyticsEvent.actionName = str7;
        analyticsEvent.localeSelectedTag = str8;
        // The navigation context is applied first so that the ordinal fallback below runs only
        // when it produced no path.
        JsonFieldReader.applyNavigationContext(analyticsEvent);
        if (TextUtils.isEmpty(analyticsEvent.navPath)) {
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
        // Data set by the navigation context takes precedence over the shared snapshot from
        // TrackingHelper.
        if (analyticsEvent.backgroundPlayerData == null) {
            analyticsEvent.backgroundPlayerData = TrackingHelper.backgroundPlayerData;
        }
        PlaybackAnalytics.Companion.logEvent(analyticsEvent);
        // Resetting after logging makes each send one-shot.
        reset();
    }

    /**
     * Reports transport controls with channel numbers, content type and playback positions. Unlike
     * send, it sets no timestamp, navigation path or background data here.
     */
    public final void sendTransportEvent() {
        Action action = this.action;
        String str = this.launchButton;
        ContentItem contentItem = this.asset;
        Channel channel2 = this.channel;
        Integer num = this.previousChannel;
        Integer num2 = this.newChannel;
        Long l2 = this.assetInitialPosition;
        Long l3 = this.assetFinalPosition;
        String str2 = this.queryId;
        ContentType contentType2 = this.contentType;
        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
        analyticsEvent.action = action;
        analyticsEvent.launchButton = str;
        analyticsEvent.mAsset = contentItem;
        analyticsEvent.mChannel = channel2;
        analyticsEvent.queryID = str2;
        analyticsEvent.previousChannel = num;
        analyticsEvent.newChannel = num2;
        analyticsEvent.contentType = contentType2;
        // Positions are copied only when present; otherwise the event keeps its own default
        // values.
        if (l2 != null) {
            analyticsEvent.assetInitialPosition = l2;
        }
        if (l3 != null) {
            analyticsEvent.assetFinalPosition = l3;
        }
        // Only seeks get an action name, built by formatting the action's name with the start and
        // end positions.
        if (action == Action.ATV_TRANSPORT_CONTROL_SEEK) {
            analyticsEvent.actionName = RailViewUtils.safeFormat(PlaybackAnalytics.Companion.actionName(action), l2, l3);
        }
        PlaybackAnalytics.Companion.logEvent(analyticsEvent);
        // This clears the transport fields too, so the next transport event must set its channels
        // and positions again.
        reset();
    }
}
