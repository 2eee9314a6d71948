/*
 * Exposes a count alongside a nullable list of ContentItem channels.
 */
package app.catalog

interface ChannelListing {
    val count: Int
    val channels: List<@JvmWildcard ContentItem>?
}
