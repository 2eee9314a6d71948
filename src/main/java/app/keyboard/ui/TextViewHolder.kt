/*
 * Inflates itemLayoutRes into parent without attaching it, since RecyclerView attaches it, and
 * caches the R.id.tv_text child. A layout lacking that id fails at construction.
 */
package app.keyboard.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vodafone.vtv.atv.es.R
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView

class TextViewHolder(inflater: LayoutInflater, parent: ViewGroup, itemLayoutRes: Int) :
  RecyclerView.ViewHolder(inflater.inflate(itemLayoutRes, parent, false)) {
  val textView: EnhancedTextView = itemView.findViewById<EnhancedTextView>(R.id.tv_text)!!
}
