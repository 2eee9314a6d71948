/*
 * Schedules hideRunnable on the content view when the dialog is shown and removes it on either
 * button click or on dismiss, so showing again restarts the timeout instead of queueing a second
 * one.
 */
package app.dialog

import android.content.Context

/**
 * Dialog that posts [hideRunnable] after [timeoutMillis] once shown; clicking either button cancels it.
 */
@Suppress("RedundantVisibilityModifier")
class AutoDismissDialog(context: Context) : ConfirmationDialog(context) {

    public var dismissListener: DismissListener? = null

    public val hideRunnable: Runnable = DismissOnTimeoutRunnable(this)

    override fun onPositiveClick() {
        cancelAutoDismiss()
    }

    override fun onNegativeClick() {
        cancelAutoDismiss()
    }

    fun cancelAutoDismiss() {
        // If contentView is null, no callback is removed.
        contentView?.removeCallbacks(hideRunnable)
    }

    public var timeoutMillis = 10_000

    override fun show() {
        cancelAutoDismiss()

        // With the default 10_000, the runnable runs ten seconds after show unless cancelled
        // first; if contentView is null, nothing is scheduled.
        contentView?.postDelayed(hideRunnable, timeoutMillis.toLong())

        super.show()
    }

    override fun dismiss() {
        cancelAutoDismiss()

        super.dismiss()
    }

    public interface DismissListener {

    }
}
