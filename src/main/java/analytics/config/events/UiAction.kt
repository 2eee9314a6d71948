/*
 * Maps each user-interface action to a readable label in id, grouped by feature area. Labels are
 * not unique across the enum, so id alone does not identify an entry; compare the constant when
 * the exact action matters.
 */
package analytics.config.events

enum class UiAction(val id: String) {

    //Wishlist
    AddToWishlist("Add to Wishlist"),
    /**
     * Its label is just "Remove", with no wishlist wording.
     */
    RemoveToWishlist("Remove"),

    //Swoosh
    SwooshButton("Swoosh button"),
    SwooshGesture("Swoosh gesture"),

    /**
     * These three labels are shared with the Chromecast entries below, so "Connect" matches both
     * SwooshConnect and ChromecastConnect.
     */
    SwooshDevicesList("Devices List"),
    SwooshConnect("Connect"),
    SwooshDisconnect("Disconnect"),

    //Cast
    ChromecastDevicesList("Devices List"),
    ChromecastConnect("Connect"),
    ChromecastDisconnect("Disconnect"),

    //Record
    Record("Record"),
    RecordEpisode("Record Episode"),
    RecordSeries("Record Series"),

    //Cancel Recording
    CancelRecording("Cancel Recording"),
    CancelEpisodeRecording("Cancel Episode Recording"),
    CancelSeriesRecording("Cancel Series Recording"),

    //Delete recording
    DeleteRecording("Delete Recording"),
    DeleteEpisodeRecording("Delete Episode Recording"),
    DeleteSeriesRecording("Delete Series Recording"),

    //Protect recording
    ProtectRecording("Protect Recording"),
    UnprotectRecording("Unprotect Recording"),

    //Rent
    RentSD("Rent SD"),
    RentHD("Rent HD"),

    //Watch
    WatchLive("Live"),
    WatchCatchup("Rolling Buffer Catchup"),
    WatchVodCatchup("VOD Catchup"),
    WatchRecording("nPVR"),
    WatchPurchase("Purchased VOD"),
    WatchRental("Rented VOD"),
    WatchVideoClub("Free VOD"),
    WatchSubscription("Subscription VOD"),
    WatchTrailer("Trailer"),
    /**
     * Its label "StartOver" equals FeatureArea.StartOver.id, while TransportControlStartOver uses
     * "Start Over" with a space.
     */
    WatchStartOver("StartOver"),

    //Settings
    SettingsChangePin("Change PIN"),
    SettingsPinOn("PIN On"),
    SettingsPinOff("PIN Off"),
    SettingsPlaybackPushToTv("Push To Tv"),
    SettingsMobileData("Mobile Data"),
    SettingsMobileDataNotification("Mobile Data Notification"),
    SettingsCreateProfile("Create Profile"),
    SettingsDeleteProfile("Delete Profile"),
    SettingsEditProfile("Edit Profile"),
    SettingsBoxAutoConnect("Auto Connect"),
    SettingsParentalControl("Age Rating Parental Control"),
    SettingsAgeRating("Age Rating"),
    SettingsBoxConnection("Box Connection"),
    SettingsNotificationRecordingAvailable("Recording Available"),
    SettingsPlaybackSubtitles("Subtitles"),
    SettingsPlaybackAudioDescription("Audio Description"),
    SettingsLanguageClosedCaptions("Closed Captions"),
    SettingsLanguageSystem("Language Change"),
    SettingsLanguageAudio("Audio Language Change"),
    SettingsLanguageSubtitle("Subtitles Language Change"),
    SettingsHelp("Help"),
    SettingsInformation("Information"),
    SettingsAccountScanQRCode("ScanQRCode"),

    //Transport control
    TransportControlPlay("Play"),
    TransportControlPause("Pause"),
    TransportControlStop("Stop"),
    TransportControlSeek("Seek"),
    TransportControlStartOver("Start Over"),
    TransportControlCastIconCast("Cast"),
    /**
     * Its label "Swoosh" equals FeatureArea.Swoosh.id.
     */
    TransportControlSwoosh("Swoosh"),
    TransportControlChannelZapper("Channel Zapper"),
    /**
     * Kotlin allows the trailing comma after the last entry, and no semicolon is needed because no
     * members follow.
     */
    TransportControlCastDisconnect("Cast - disconnect"),
}
