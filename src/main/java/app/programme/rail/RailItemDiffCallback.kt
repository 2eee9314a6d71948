/*
 * DiffUtil callback for rail buttons. Items match when their class and getType() are equal;
 * audio/subtitle buttons must also have equal getOption(). Contents are compared with equals,
 * except that button groups always count as unchanged. A selection-only change on an
 * AudioSubtitleButton returns "SELECTED_PAYLOAD", which allows a partial rebind.
 */
package app.programme.rail

import androidx.recyclerview.widget.DiffUtil
import app.programme.button.AudioSubtitleButton
import app.programme.button.ButtonGroup
import app.programme.button.ZalveLixButton

class RailItemDiffCallback(private val oldList: List<ZalveLixButton>, private val newList: List<ZalveLixButton>) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        if (oldItem.javaClass != newItem.javaClass) {
            return false
        }

        if (oldItem.getType() != newItem.getType()) {
            return false
        }

        // The class check above guarantees newItem is also an AudioSubtitleButton.
        if (oldItem is AudioSubtitleButton) {
            return (newItem as AudioSubtitleButton).getOption() == oldItem.getOption()
        }

        return true
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        if (oldItem is ButtonGroup && newItem is ButtonGroup) {
            return true
        }

        return oldItem == newItem
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        if (oldItem is AudioSubtitleButton) {
            newItem as AudioSubtitleButton
            // DiffUtil calls this only for matched items, so the cast holds. The payload applies
            // only when isSelected flips while activation, enabled, availability and mode stay
            // equal; any other change gets the default null payload, which means a full rebind.
            if (oldItem.isSelected != newItem.isSelected && oldItem.isActivated == newItem.isActivated && oldItem.isEnabled == newItem.isEnabled && oldItem.isAvailable == newItem.isAvailable && oldItem.getMode() == newItem.getMode()) {
                return "SELECTED_PAYLOAD"
            }
        }

        return super.getChangePayload(oldItemPosition, newItemPosition)
    }
}
