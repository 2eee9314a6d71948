/*
 * Turns each AnalyticsErrorData into a critical system error Event and hands it to the tracker's
 * sendEvent. Content fields come from the asset only for the triggers with ordinals 1 and 2. The
 * trigger is mapped to a PageName. The error code, its one-character category, the device type,
 * the OS and app versions and the network type are packed into an ErrorDataRealm. The Event is
 * filled only when EventTracker.instance and its device type exist; otherwise an unfilled Event is
 * still sent.
 */
package app.analytics.manager2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.calmetra.analytics.realm.model.ErrorDataRealm;
import com.calmetra.analytics.realm.model.Event;

import analytics.EventTracker;
import analytics.config.events.DataType;
import analytics.config.events.DeviceType;
import analytics.config.events.EventCategory;
import analytics.config.events.EventGroup;
import analytics.config.events.LogLevel;
import analytics.config.events.PageName;
import app.analytics.util.EventBuilder;
import analytics.events.AnalyticsErrorData;
import analytics.events.model.ContentType;
import analytics.events.model.Trigger;
import app.catalog.ContentItemType;
import app.catalog.ContentItem;
import app.catalog.Program;
import app.catalog.Recording;
import app.settings.PlaybackAnalytics;

import io.reactivex.functions.Consumer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorEventSubscriber implements Consumer<AnalyticsErrorData> {

	public final AnalyticsManager owner;

	public ErrorEventSubscriber(AnalyticsManager owner) {
		this.owner = owner;
	}

	@Override
	public void accept(AnalyticsErrorData data) {
		AnalyticsManager manager = owner;
		Intrinsics.checkNotNullParameter(manager, "this$0");
		EventTracker sdkManager = manager.sdkManager;
		if (sdkManager != null) {
			Intrinsics.checkNotNullExpressionValue(data, "it");
			ContentItem asset = data.getAsset();
			int triggerOrdinal = data.getTrigger().ordinal();
			String contentType;
			String epgIdentifier;
			String programName;
			String mediaId;
			String programEpgId;

			// Content details are only filled for the playout and recordings triggers
			if (triggerOrdinal != 1 && triggerOrdinal != 2) {
				contentType = "";
				mediaId = "";
				epgIdentifier = "";
				programName = "";
				programEpgId = "";
			} else {
				ContentType assetContentType = data.getContentType();
				// The content type may be null here; it is replaced by an empty string further
				// down.
				contentType = assetContentType == null ? null : assetContentType.getId();
				mediaId = PlaybackAnalytics.Companion.buildAssetId(data.getAsset(), data.getChannel());
				// A null asset or a Dummy item leaves every program field empty; only Program
				// assets supply EPG values.
				if (asset != null && asset.type != ContentItemType.Dummy) {
					programName = asset.title;
					if (asset instanceof Program) {
						int epgId;
						// Recordings and an epgId of -1 give an empty programEpgId; otherwise the
						// number becomes text, so 4521 gives "4521".
						if (!(asset instanceof Recording) && (epgId = ((Program) asset).epgId) != -1) {
							programEpgId = Intrinsics.stringPlus("", epgId);
						} else {
							programEpgId = "";
						}
						epgIdentifier = ((Program) asset).externalId;
					} else {
						epgIdentifier = "";
						programEpgId = "";
					}
				} else {
					epgIdentifier = "";
					programName = "";
					programEpgId = "";
				}
			}

			// Message, request and response fields are always empty for these events.
			String errorMessage = "";
			String requestBodyOrAdditionalData = "";
			String responseBody = "";
			EventBuilder eventBuilder = EventBuilder.INSTANCE;
			String errorCode = data.getErrorCode();
			Trigger trigger = data.getTrigger();

			PageName trig;
			// The mapping depends on the declaration order of Trigger constants. An ordinal above
			// 10 throws NoWhenBranchMatchedException, so a new Trigger constant needs its own case
			// here.
			switch (trigger.ordinal()) {
				case 0:
					trig = PageName.Initialization;
					break;
				case 1:
					trig = PageName.Playout;
					break;
				case 2:
					trig = PageName.Recordings;
					break;
				case 3:
					trig = PageName.Kids;
					break;
				case 4:
					trig = PageName.MyTV;
					break;
				case 5:
					trig = PageName.Settings;
					break;
				case 6:
					trig = PageName.OnDemand;
					break;
				case 7:
					trig = PageName.EPGTVGuide;
					break;
				case 8:
					trig = PageName.RailsNavigation;
					break;
				case 9:
					trig = PageName.Discovery;
					break;
				case 10:
					trig = PageName.Generic;
					break;
				default:
					throw new NoWhenBranchMatchedException();
			}
			// Every null content field is turned into an empty string before it goes into
			// ErrorDataRealm.
			if (programName == null) {
				programName = "";
			}

			if (contentType == null) {
				contentType = "";
			}

			if (mediaId == null) {
				mediaId = "";
			}

			if (programEpgId == null) {
				programEpgId = "";
			}

			if (epgIdentifier == null) {
				epgIdentifier = "";
			}

			Event event = new Event();
			EventTracker tracker = EventTracker.instance;
			if (tracker != null) {
				DeviceType deviceType = tracker.sdk.getDeviceType();
				if (deviceType != null) {
					event.setCriticalEvent(true);
					EventTracker offsetTracker = EventTracker.instance;
					long timeOffset = offsetTracker == null ? -1L : offsetTracker.sdk.getTimeOffset();
					// The event time is the device clock plus the SDK time offset.
					event.setEventTime(System.currentTimeMillis() + timeOffset);
					event.setEventGroupType(EventGroup.SystemEvents.getId());
					event.setEventType(EventCategory.SystemEvents.getId());
					event.setConfigurationSupported(LogLevel.BASIC.getValue());
					event.setCollectionType(DataType.ERROR_DATA.getValue());
					// A null error code is replaced by the device type id followed by "X999".
					event.setErrorCode(errorCode == null ? Intrinsics.stringPlus(deviceType.getId(), "X999") : errorCode);

					// The character right after the device type prefix of the error code
					String errorCategory;
					// Takes the single character after a prefix as long as the device type id.
					// With id "TV" and code "TV5012" the category is "5"; a null code, or one no
					// longer than the id, gives "X".
					if (errorCode != null && errorCode.length() != 0 && errorCode.length() > deviceType.getId().length()) {
						int length = deviceType.getId().length();
						errorCategory = errorCode.substring(length, length + 1);
					} else {
						errorCategory = "X";
					}
					String deviceTypeId = deviceType.getId();
					String pageId = trig.getId();
					String softwareVersion = Build.VERSION.RELEASE;
					EventTracker contextTracker = EventTracker.instance;
					Context context;
					if (contextTracker != null) {
						context = contextTracker.context;
					} else {
						context = null;
					}
					String appVersion;
					// A package name the package manager cannot find gives an empty app version.
					try {
						PackageManager packageManager;
						PackageInfo packageInfo;
						if (context != null && (packageManager = context.getPackageManager()) != null) {
							packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
						} else {
							packageInfo = null;
						}
						appVersion = String.valueOf(packageInfo == null ? null : packageInfo.versionName);
					} catch (PackageManager.NameNotFoundException e) {
						appVersion = "";
					}
					String networkType = tracker.sdk.getNetworkType();
					event.setErrorData(new ErrorDataRealm(deviceTypeId, errorCategory, pageId, softwareVersion, appVersion,
							networkType, errorMessage, requestBodyOrAdditionalData, responseBody, programName, contentType,
							mediaId, programEpgId, epgIdentifier));
					// Passes false here, while network events pass true.
					eventBuilder.fillEvent(event, false);
				}
			}

			// Runs whenever a tracker exists, including when the fields above were not filled.
			sdkManager.sendEvent(event);
		}
	}

}
