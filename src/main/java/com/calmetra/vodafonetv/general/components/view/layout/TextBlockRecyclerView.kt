/*
 * Shows a list of text blocks in a vertical list that the D-pad scrolls by fixed pixel steps
 * rather than by moving focus between items. The constructor reads a layout resource from styled
 * attributes and passes it to a TextBlockListAdapter that starts with no items. A key listener
 * turns D-pad up and down presses into smooth scrolls. setText later swaps in the adapter's
 * content.
 */
package com.calmetra.vodafonetv.general.components.view.layout

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vodafone.vtv.atv.es.R
import app.core.AppStyleables

/**
 * Simple RecyclerView that offers a block of text to scroll through
 */
class TextBlockRecyclerView : RecyclerView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // Index 0 of the TextBlockRecyclerView styleable is read, and its default of 0 is passed
        // on when the attribute is absent.
        val a = context.theme.obtainStyledAttributes(attrs, AppStyleables.TextBlockRecyclerView, 0, 0)
        //Layout resource ID handed to the adapter
        val fistLineLayout = a.getResourceId(0, 0)
        a.recycle()

        layoutManager = LinearLayoutManager(context)

        // The adapter starts with an empty list, so nothing shows until setText is called.
        adapter = TextBlockListAdapter(fistLineLayout, emptyList())

        // The distance for one key press is read once here and captured by the listener below.
        val scrollStep = resources.getDimension(R.dimen.spacing_xl)
        this.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(
            v: View?,
            keyCode: Int,
            event: KeyEvent?
        ): Boolean {
                when {
                    event == null -> return false //no event
                    event.action == KeyEvent.ACTION_UP -> return false //only handle 'down' presses
                    else -> {
                        // Held keys speed up scrolling: a press with repeatCount 2 scrolls three
                        // steps, so a 40px step moves 120px.
                        val repeatedMultiplier = event.repeatCount + 1
                        when (keyCode) {
                            KeyEvent.KEYCODE_DPAD_UP -> smoothScrollBy(0, (-scrollStep * repeatedMultiplier).toInt())
                            KeyEvent.KEYCODE_DPAD_DOWN -> smoothScrollBy(0, (scrollStep * repeatedMultiplier).toInt())
                            else -> return false
                        }
                        // Returning true consumes the press so the D-pad does not also move focus;
                        // other keys return false and pass on.
                        return true //we captured the keypress
                    }
                }
            }
        })

    }

    fun setText(textBlock: List<CharSequence>) {
        // The cast assumes the adapter set in the constructor is still in place; any other adapter
        // type makes it throw.
        val adapter = adapter as TextBlockListAdapter
        adapter.textBlock = textBlock
        // Everything is redrawn, because the old and new lists are not compared.
        adapter.notifyDataSetChanged()
    }
}
