/*
 * Adapts a profile channel to Identifiable. getId returns channelId, getIndex returns
 * profileChannelNumber and isSelected returns the visibility flag.
 */
package app.catalog

class ProfileChannel(private var profileChannelNumber: Int, private val channelId: Int, private val channelVisibility: Boolean, private val channelSortable: Boolean) : BaseModel(), Identifiable {
    override fun getId(): Int {
        return channelId
    }

    /**
     * Replaces profileChannelNumber rather than channelId, so getIndex changes while getId stays
     * fixed.
     */
    override fun setId(profileChannelNumber: Int) {
        this.profileChannelNumber = profileChannelNumber
    }

    override fun getIndex(): Int {
        return profileChannelNumber
    }

    override fun isSelected(): Boolean {
        return channelVisibility
    }
}
