/*
 * Lists the two directions a channel zap can take.
 */
package app.catalog2.model

enum class ChannelZapEvent() {
    CHANNEL_UP, CHANNEL_DOWN
}
