/*
 * Declares the accessor contract for one recorded user action as a realmGet$/realmSet$ pair per
 * field. The fields cover asset positions, buttons, channels, deep links, guide navigation,
 * prices, ratings, target device, program and search. Every scalar field is a String, and three
 * fields are lists of linked model objects. Each getter is matched by a setter with the same field
 * name and type.
 */
package io.realm;

import com.calmetra.analytics.realm.model.Device;
import com.calmetra.analytics.realm.model.EpgPositionChannel;
import com.calmetra.analytics.realm.model.SearchResult;

public interface com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface {

    /**
     * Initial and final positions are stored as text, so any ordering or arithmetic on them needs
     * parsing first.
     */
    public String realmGet$assetFinalPosition();
    public void realmSet$assetFinalPosition(String value);
    public String realmGet$assetInitialPosition();
    public void realmSet$assetInitialPosition(String value);
    public String realmGet$buttonName();
    public void realmSet$buttonName(String value);
    public String realmGet$buttonPressed();
    public void realmSet$buttonPressed(String value);
    public String realmGet$channelId();
    public void realmSet$channelId(String value);
    public String realmGet$collectionId();
    public void realmSet$collectionId(String value);
    public String realmGet$contentType();
    public void realmSet$contentType(String value);
    public String realmGet$crid();
    public void realmSet$crid(String value);
    /**
     * Deep-link origin, source, status and fail reason are separate strings, and nothing here ties
     * the fail reason to a particular status.
     */
    public String realmGet$deepLinkAppOrigin();
    public void realmSet$deepLinkAppOrigin(String value);
    public String realmGet$deepLinkSource();
    public void realmSet$deepLinkSource(String value);
    public String realmGet$deepLinkStatus();
    public void realmSet$deepLinkStatus(String value);
    public String realmGet$deepLinkFailReason();
    public void realmSet$deepLinkFailReason(String value);
    /**
     * The guide view's time side is this single string, while its channel side is the
     * epgViewChannelInterval list further down.
     */
    public String realmGet$epgViewTimeInterval();
    public void realmSet$epgViewTimeInterval(String value);
    public String realmGet$epgDayNavigation();
    public void realmSet$epgDayNavigation(String value);
    public String realmGet$epgFilterNavigation();
    public void realmSet$epgFilterNavigation(String value);
    public String realmGet$epgTimeNavigation();
    public void realmSet$epgTimeNavigation(String value);
    public String realmGet$epgIdentifier();
    public void realmSet$epgIdentifier(String value);
    public String realmGet$episodeId();
    public void realmSet$episodeId(String value);
    /**
     * An expiry kept as text has no unit or format fixed by this type.
     */
    public String realmGet$expiresIn();
    public void realmSet$expiresIn(String value);
    public String realmGet$mediaId();
    public void realmSet$mediaId(String value);
    public String realmGet$newChannel();
    public void realmSet$newChannel(String value);
    public String realmGet$previousChannel();
    public void realmSet$previousChannel(String value);
    public String realmGet$newValue();
    public void realmSet$newValue(String value);
    /**
     * Original, purchase and rental prices are text, so no currency or decimal precision is
     * enforced here, and comparing them numerically requires parsing.
     */
    public String realmGet$originalPrice();
    public void realmSet$originalPrice(String value);
    public String realmGet$previousValue();
    public void realmSet$previousValue(String value);
    public String realmGet$purchasePrice();
    public void realmSet$purchasePrice(String value);
    public String realmGet$rateApp();
    public void realmSet$rateApp(String value);
    public String realmGet$rateFeedback();
    public void realmSet$rateFeedback(String value);
    public String realmGet$recordingId();
    public void realmSet$recordingId(String value);
    public String realmGet$relativePosition();
    public void realmSet$relativePosition(String value);
    public String realmGet$rentalPrice();
    public void realmSet$rentalPrice(String value);
    public String realmGet$seasonId();
    public void realmSet$seasonId(String value);
    public String realmGet$seriesId();
    public void realmSet$seriesId(String value);
    /**
     * The target device is recorded as three loose strings, unlike devicesList below, which links
     * whole Device objects.
     */
    public String realmGet$targetDeviceIp();
    public void realmSet$targetDeviceIp(String value);
    public String realmGet$targetDeviceName();
    public void realmSet$targetDeviceName(String value);
    public String realmGet$targetDeviceSerial();
    public void realmSet$targetDeviceSerial(String value);
    public String realmGet$programEpgId();
    public void realmSet$programEpgId(String value);
    public String realmGet$programAirDate();
    public void realmSet$programAirDate(String value);
    public String realmGet$programName();
    public void realmSet$programName(String value);
    public String realmGet$queryID();
    public void realmSet$queryID(String value);
    public String realmGet$queryString();
    public void realmSet$queryString(String value);
    /**
     * A discount flag typed as String rather than boolean can hold null or any text, so callers
     * cannot assume only two values.
     */
    public String realmGet$hasDiscount();
    public void realmSet$hasDiscount(String value);
    /**
     * A RealmList field holds links to other stored objects, so its elements must be Realm model
     * types such as SearchResult.
     */
    public RealmList<SearchResult> realmGet$searchResults();
    public void realmSet$searchResults(RealmList<SearchResult> value);
    public RealmList<EpgPositionChannel> realmGet$epgViewChannelInterval();
    public void realmSet$epgViewChannelInterval(RealmList<EpgPositionChannel> value);
    public RealmList<Device> realmGet$devicesList();
    public void realmSet$devicesList(RealmList<Device> value);
}
