/*
 * RecyclerView adapter that shows each CharSequence of textBlock in a TextViewHolder, one item per
 * entry, bound by position.
 */
package app.keyboard.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class TextListAdapter(
  val itemLayoutRes: Int,
  private var textBlock: List<CharSequence>
) : RecyclerView.Adapter<TextViewHolder>() {

  override fun getItemCount(): Int {
    return textBlock.size
  }

  override fun onBindViewHolder(holder: TextViewHolder, position: Int) {
    holder.textView.text = textBlock[position]
  }

  /**
   * viewType is ignored, so every row is inflated from the same itemLayoutRes.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    return TextViewHolder(inflater, parent, itemLayoutRes)
  }
}
