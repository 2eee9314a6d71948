/*
 * Numbers each error context from 0 to 28. ErrorMessage appends the id as plain decimal digits, so
 * contexts from 10 up add two characters.
 */
package app.model.errors

/**
 * Ids are appended without padding. Area A with Login (1) and numeral "05" yields
 * error_code_xA105, while MyTVSection (8) yields error_code_xA805.
 */
enum class ErrorContext(var id: Int) {
    BootAndInitConfigs(0),
    Login(1),
    DeviceToDomainAndLoadConfigurations(2),
    SignUp(3),
    AddUserToDomain(4),
    SetUserData(5),
    DeleteProfile(6),
    PINInput(7),
    MyTVSection(8),
    OnDemandSection(9),
    ScheduleRecordingOperations(10),
    DeleteRecordingOperations(11),
    CancelScheduleRecordingOperations(12),
    LocalRecordingsLogic(13),
    Wishlist(14),
    TransportControlsOnDemandAndLive(15),
    TransportControlsScrubbing(16),
    TransportControlsLiveStartOver(17),
    TransportControlsDuringPlayback(18),
    PurchaseOperations(19),
    PushToTVOperations(20),
    CastOperations(21),
    Search(22),
    RemoveDeviceFromDomain(23),
    PurchaseOperationsII(24),
    DownloadToPlay(25),
    WatchOperations(26),
    AssetProtectionOperations(27),
    DeepLinking(28)
}
