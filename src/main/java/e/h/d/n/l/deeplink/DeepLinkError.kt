/*
 * Error kinds for a deep-link result; NONE is the default used by DeepLinkResponse.
 */
package e.h.d.n.l.deeplink

enum class DeepLinkError {
    NONE,
    SINGLE_ERROR,
    SEASON_ERROR,
    SERIES_ERROR
}
