/*
 * Maps each error area to the one-letter id that ErrorMessage and the gateway error classes place
 * before the context id in their keys and codes.
 */
package app.model.errors

enum class ErrorArea(var id: String) {
    AuthenticationAndUser("A"),
    BillingAndSubscription("B"),
    Connectivity("C"),
    CLU("D"),
    Configuration("F"),
    Generic("G"),
    MetadataAndContent("M"),
    PushToTVAndCast("P"),
    Recording("R"),
    ContentRestrictions("T"),
    PlayerAndChannelAndVideo("V"),
    DownloadToPlay("O"),
    VoiceAndSearch("S"),
    NonMappedCodes("X")
}
