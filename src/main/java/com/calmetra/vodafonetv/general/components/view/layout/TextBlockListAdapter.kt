package com.calmetra.vodafonetv.general.components.view.layout

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter that shows a block of text one line per item. Each line is inflated from [lineLayout],
 * whose root must be a TextView; with no layout (0) a plain TextView is used.
 */
class TextBlockListAdapter(private val lineLayout: Int, var textBlock: List<CharSequence>) :
    RecyclerView.Adapter<TextBlockListAdapter.LineHolder>() {

    class LineHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineHolder {
        val view = if (lineLayout != 0) {
            LayoutInflater.from(parent.context).inflate(lineLayout, parent, false) as TextView
        } else {
            TextView(parent.context)
        }
        return LineHolder(view)
    }

    override fun onBindViewHolder(holder: LineHolder, position: Int) {
        holder.textView.text = textBlock[position]
    }

    override fun getItemCount(): Int = textBlock.size
}
