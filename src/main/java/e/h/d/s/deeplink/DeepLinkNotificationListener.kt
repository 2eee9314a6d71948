/*
 * Handles PIN notifications while a deep link activity is open. A PIN being added or removed
 * navigates the activity back. A changed PIN opens programme info for the asset in the
 * notification's arguments, but only when the action argument asks for it, and then finishes the
 * activity. Toggle and status events are ignored.
 */
package e.h.d.s.deeplink

import android.content.Context
import com.calmetra.vodafonetv.model.ui.notification.PinNotification
import com.calmetra.vodafonetv.view.NotificationActivity
import com.calmetra.vodafonetv.view.deeplinkin.DeepLinkActivity
import app.notification.queue.NotificationListener
import app.settings.AppUtils2
import app.catalog.list.ContentAssetUI

/**
 * The context passed in must be a NotificationActivity, or this cast throws.
 */
class DeepLinkNotificationListener(private val activity: DeepLinkActivity, context: Context) :
    NotificationListener(context as NotificationActivity) {

    override fun onPinRemoved(notification: PinNotification) {
        DeepLinkActivity.navigateBack(activity)
    }

    override fun onPinChanged(notification: PinNotification) {
        val action = AppUtils2.getArgument(notification.args, "ARG_ACTION")
        val handled = if (action is String && action == "ACTION_OPEN_PROGRAMME_INFO") {
            // ARG_ASSET must hold a ContentAssetUI here. Any other value, null included, makes the
            // cast throw.
            val asset = AppUtils2.getArgument(notification.args, "ARG_ASSET") as ContentAssetUI
            activity.openZalveLix(asset)
            true
        } else {
            false
        }
        // The deep link activity is closed only when the action was handled
        if (handled) {
            activity.finish()
        }
    }

    override fun onPinAdded(notification: PinNotification) {
        DeepLinkActivity.navigateBack(activity)
    }

    override fun onToggle(enabled: Boolean) {
    }

    override fun onStatus(status: Int, success: Boolean) {}
}
