package app.dialog

import android.view.View

/**
 * Forwards a click to [listener]; with no listener the click does nothing.
 */
class DelegatingClickListener(private val listener: View.OnClickListener?) : View.OnClickListener {
    override fun onClick(view: View) {
        listener?.onClick(view)
    }
}
