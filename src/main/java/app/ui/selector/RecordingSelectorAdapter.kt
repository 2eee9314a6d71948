/*
 * Shows recording selector actions as a RecyclerView list, each row showing a label and an icon
 * text taken from the item's resources. updateItems swaps in a copy of the list and rebinds every
 * row. onCreateViewHolder inflates and checks the row layout, and each holder attaches a focus
 * listener once. Each bind sets the texts and a click listener tied to this adapter and that row's
 * action.
 */
package app.ui.selector

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.catalog2.model.RecordingSelectorAction
import app.image.loading.RailViewUtils
import app.ui.binding.TwoTextBinding
import com.vodafone.vtv.atv.es.R
import com.calmetra.vodafonetv.general.components.view.selector.RecordingSelectorView
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView

class RecordingSelectorAdapter(val listener: RecordingSelectorView.SelectorListener) :
    RecyclerView.Adapter<RecordingSelectorAdapter.ItemViewHolder>() {

    /**
     * Replaced as a whole by updateItems and never changed in place.
     */
    private var items = arrayListOf<RecordingSelectorAction>()

    @Synchronized
    fun updateItems(items: List<RecordingSelectorAction>) {
        items.size
        // Copied, so later changes to the caller's list do not reach the adapter.
        this.items = ArrayList(items)
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // A position past the end binds nothing and leaves the row's old content.
        items.getOrNull(position)?.let { item ->
            with(holder.binding) {
                titleText.text = RailViewUtils.getString(item.label)
                RailViewUtils.setTextFromRes(subtitleText, item.icon)
                contentLayout.setOnClickListener(SelectorItemClickListener(this@RecordingSelectorAdapter, item))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.view_recording_selector_item, parent, false)
        // The row layout's root must be a ConstraintLayout, or this cast throws.
        val rootLayout = inflatedView as ConstraintLayout
        // Looks up the item's views and fails like a generated view binding when one is missing
        var missingId = R.id.tv_label
        val titleText = inflatedView.findViewById<MutableTextView>(R.id.tv_label)
        if (titleText != null) {
            missingId = R.id.tv_left_icon
            val subtitleText = inflatedView.findViewById<MutableTextView>(R.id.tv_left_icon)
            if (subtitleText != null) {
                // The root is passed as both root and content layout, so the click and focus
                // listeners sit on the whole row.
                val binding = TwoTextBinding(rootLayout, rootLayout, titleText, subtitleText)
                return ItemViewHolder(binding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + inflatedView.resources.getResourceName(missingId))
    }

    inner class ItemViewHolder(val binding: TwoTextBinding) : RecyclerView.ViewHolder(binding.rootLayout) {
        init {
            // Set once per holder and not on each bind, because the holder itself stays the same
            // across rebinds.
            binding.contentLayout.onFocusChangeListener = SelectorFocusListener(this)
        }
    }
}
