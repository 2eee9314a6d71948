/*
 * Displays backend environments in a RecyclerView, one row each, with a check icon on the row
 * whose id matches selectedEnvironment. Each bind attaches focus and click listeners built with
 * this adapter. findView uses selectedPosition and the RecyclerView saved on attach to return a
 * view. findView needs the adapter to be attached first.
 */
package app.ui.environment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.catalog.BackendEnvironment
import app.tlm.menu.ViewFinder
import app.ui.binding.FocusPairBinding
import com.vodafone.vtv.atv.es.R
import com.calmetra.vodafonetv.general.components.view.FocusConstraintLayout
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView

/**
 * Adapter for the environment selector list
 *
 */
public class EnvironmentSelectorAdapter(
    val listener: EnvironmentSelectedListener,
    var environments: List<BackendEnvironment>,
    var selectedEnvironment: BackendEnvironment?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ViewFinder {

    /**
     * Used by findView and hasNextItem; nothing in this class writes it, and it starts at the
     * first row.
     */
    @JvmField var selectedPosition = 0
    /**
     * Assigned in onAttachedToRecyclerView; calling findView before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun getItemCount(): Int = environments.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_content_environment_selector, parent, false)
        val layout = view as FocusConstraintLayout

        // Id of the first required view that could not be found
        var missingId = R.id.tv_env_name
        val nameTextView: EnhancedTextView? = view.findViewById(R.id.tv_env_name)
        if (nameTextView != null) {
            missingId = R.id.tv_env_selected
            val selectedTextView: EnhancedTextView? = view.findViewById(R.id.tv_env_selected)
            if (selectedTextView != null) {
                // The inflated root serves as both the binding root and the focus layout.
                return EnvironmentViewHolder(FocusPairBinding(layout, layout, nameTextView, selectedTextView))
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as EnvironmentViewHolder

        // A position beyond the list returns early, and the row keeps whatever it showed before.
        val item = environments.getOrNull(position)
            ?: return

        // The check icon is set on every row, and only the row matching selectedEnvironment's id
        // makes it visible.
        holder.binding.secondLayout.setText(R.string.icon_check)
        holder.binding.secondLayout.visibility =
            if (item.id == selectedEnvironment?.id) View.VISIBLE else View.GONE
        holder.binding.titleText.text = item.name
        // New focus and click listeners are created on every bind, and they replace those of the
        // earlier item in a recycled row.
        holder.binding.focusLayout.onFocusChangeListener = FocusPositionListener(this, holder)
        holder.binding.focusLayout.setOnClickListener(ItemClickListener(this, item))
    }

    override fun findView(selectionMode: String): View? {
        // If the row at selectedPosition is not laid out, for example because it was scrolled
        // away, this falls back to the child that has focus, which may also be null.
        return recyclerView.layoutManager?.findViewByPosition(selectedPosition)
            ?: recyclerView.focusedChild
    }

    public fun hasNextItem(): Boolean {
        // True only when selectedPosition is the last index: with 3 environments and
        // selectedPosition 2 it returns true, with 1 it returns false, and an empty list always
        // gives false.
        return environments.isNotEmpty() && environments.size - 1 == selectedPosition
    }

    public class EnvironmentViewHolder(public val binding: FocusPairBinding) :
        RecyclerView.ViewHolder(binding.root)
}
