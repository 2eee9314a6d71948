package app.access.control

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import app.catalog.ContentItem
import app.config.JsonUtils
import app.notification.NotificationHandler
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp
import com.calmetra.vodafonetv.lib.service.NotificationService

/**
 * The app's [NotificationScheduler]. Its intents carry the asset, the type and the id under the same extras as the
 * notification job; an alarm starts [NotificationService], whose job is handled by a [NotificationHandler].
 */
class AppNotificationScheduler : NotificationScheduler() {

    override fun createPendingIntent(asset: ContentItem?, alarmId: Int, alarmType: NotificationType?, message: String?): PendingIntent? {
        val intent = createIntent(alarmId, asset, alarmType, false)
            .setClass(VodafoneTVLibApp.appContext, NotificationService::class.java)
            .putExtra("extra_message", message)
        // The request code is the alarm id, as cancelAlarms rebuilds it.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        return PendingIntent.getService(VodafoneTVLibApp.appContext, alarmId, intent, flags)
    }

    override fun createIntent(alarmId: Int, asset: ContentItem?, alarmType: NotificationType?, deleteState: Boolean): Intent {
        val intent = Intent().setPackage(VodafoneTVLibApp.appContext.packageName)
            .putExtra("extra_id", alarmId)
            .putExtra("extra_type", alarmType?.toString())
            .putExtra("extra_delete", deleteState)
        if (asset != null) {
            intent.putExtra("extra_asset_class", asset.javaClass.name).putExtra("extra_asset", JsonUtils.toJson(asset))
        }
        return intent
    }

    /**
     * Rebuilds the asset and the type of the service's intent and posts the job to a handler on a thread of its own;
     * the job wakes the handler, which shows the notification.
     */
    override fun startJob(intent: Intent?, job: Runnable?): Handler? {
        val extras = intent?.extras ?: return null
        val asset = extras.getString("extra_asset_class")?.let {
            ContentItem::class.java.cast(JsonUtils.fromJson(extras.getString("extra_asset"), Class.forName(it)))
        }
        val thread = HandlerThread("")
        thread.start()
        val handler = NotificationHandler(null, null, asset, extras.getInt("extra_id", -1),
            NotificationType.valueOf(extras.getString("extra_type")!!), extras.getString("extra_message"), thread.looper)
        job?.let { handler.post(it) }
        return handler
    }
}
