/*
 * Maps each content kind to its media type string.
 */
package app.analytics.util

enum class ContentType(val contentType: String) {
    JSON("application/json"),
    XML("application/xml"),
    TEXT("text")
}
