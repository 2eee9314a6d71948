package app.dialog

/**
 * Posted by [AutoDismissDialog] when it is shown: closes the dialog once its time is up.
 */
class DismissOnTimeoutRunnable(private val dialog: AutoDismissDialog) : Runnable {
    override fun run() {
        dialog.dismiss()
    }
}
