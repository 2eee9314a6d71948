/*
 * Schedules, shows and withdraws system notifications for finished recordings, download problems
 * and download expiry, and keeps a row for each in the local Realm store. Event bus handlers and
 * NotificationTask runs lead into notifyExpiredRecordings, refreshAlarms, cancelNotifications or
 * scheduleNotification. Timed alarms go through JobScheduler on Android O and newer, and through
 * AlarmManager with a subclass-built PendingIntent before that. Rows, alarms and jobs share two
 * fixed ids: 4334 for the recording alarm and 4335 for the download expiry alarm, and recording
 * jobs always use job id 100. The companion's current instance is state that every static entry
 * point needs and that release clears; lastNotifyTime is state that throttles vibration.
 */
package app.access.control

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Looper
import android.os.PersistableBundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import androidx.annotation.WorkerThread
import androidx.core.app.NotificationCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp
import com.vodafone.vtv.atv.es.R
import com.calmetra.vodafonetv.lib.realm.model.AlarmRealm
import com.calmetra.vodafonetv.lib.realm.model.RecordingRealm
import com.calmetra.vodafonetv.lib.service.NotificationService
import app.config.JsonUtils
import app.core.StringResources
import app.result.DownloadErrorHolder
import kaltura.recording.request.RecordSeriesByProgramId
import kaltura.recording.request.SourcesRequest
import kaltura.recording.request.RecordAsset
import kaltura.recording.request.CancelAssetRecording
import kaltura.recording.request.CancelSeriesRecording
import app.result.request.ProviderResult
import app.auth.session.SessionStopReason
import app.events.AppEvents
import app.migration.RealmDataStore
import app.db.migration.RealmManager
import app.data.realm.mapper.RealmMapper
import app.data.realm.transactions.InsertListTransaction
import app.data.realm.transactions.RecordingQueries
import app.catalog.ContentAccessType
import app.catalog.ContentItem
import app.catalog.DownloadItem
import app.catalog.ErrorHolder
import app.catalog.ExpiryNotice
import app.catalog.ParentalOption
import app.catalog.ProgramSort
import app.catalog.Recording
import app.catalog.ScheduledNotification
import app.settings.ContentUtils
import app.settings.AppSettings
import app.catalog.ServiceType
import app.settings.FeatureToggles
import app.settings.ProgramUtils
import app.download.state.DownloadStatus
import io.realm.Sort
import java.util.Arrays
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Schedules, shows and clears the notifications for recordings and downloads.
 */
abstract class NotificationScheduler : BaseManager() {

    var backgroundFlag: AtomicBoolean = AtomicBoolean(false)

    companion object {

        /**
         * The running instance, cleared on [release].
         */
        @JvmField
        var current: NotificationScheduler? = null

        /**
         * Time in seconds of the last notification shown with vibration.
         */
        @JvmField
        var lastNotifyTime: Long = -1L

        /**
         * postNotification
         *
         * create a task that broadcast a notification for recordings or downloads
         * @param asset instance of [Recording] or [DownloadItem]
         * @param notificationType notification types
         */
        @JvmStatic
        fun postNotification(asset: ContentItem?, notificationType: NotificationType?) {
            // When no instance is held in current, the call does nothing at all, so posts made
            // after release are dropped.
            val shared = current ?: return
            // The callable is subscribed on the computation scheduler, so its work leaves the
            // caller's thread, including the main thread, and the Single's value is ignored.
            val scheduler = io.reactivex.schedulers.Schedulers.computation()
            io.reactivex.internal.operators.single.SingleFromCallable<Any>(MainThreadDispatchCallable(shared, asset, notificationType))
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .subscribe()
        }

        /**
         * refreshAlarms
         *
         * 1. clear not sent alarms older then current timestamp
         * 2. set next alarm
         * @param context NotificationScheduler
         */
        @JvmStatic
        fun refreshAlarms(context: NotificationScheduler) {
            // Locking on the instance makes refreshes started from several event handlers and
            // tasks run one after another, so clearing and choosing the next alarm never
            // interleave for the same instance.
            synchronized(context) {
                val store = ApiClient.getDatabaseHelper()
                store.clearPastExpiredAlarms()
                // Alarms are stored per domain id, so only the current domain's alarms are looked
                // at when choosing the next one.
                val domainId = ProgramUtils.getDomainId()
                context.scheduleNextAlarm(store, domainId)
            }
        }

        /**
         * isMainThread
         * @return true when called from the main thread
         */
        val isMainThread: Boolean
            get() = Looper.getMainLooper().thread == Thread.currentThread()

        /**
         * notifyExpiredRecordings
         *
         * schedule the alarm for the first shown recording that has not ended yet,
         * or cancel the recording alarm when there is none
         * @param context NotificationScheduler
         */
        @JvmStatic
        fun notifyExpiredRecordings(context: NotificationScheduler) {
            // Times here are server-corrected seconds from NtpClock, not the device clock.
            val timeNow = NtpClock.getState().currentTimeSeconds()
            // The query keeps recordings whose endDate is after now and is passed to
            // sortRecordings with END_DATE_ASC; the loop below takes the first qualifying element
            // of the resulting order.
            val sort = ProgramSort.END_DATE_ASC
            var list: List<RecordingRealm> = ArrayList()
            try {
                RealmManager.getRealm()?.use { db ->
                    var q = db.where(RecordingRealm::class.java)
                    q = q.greaterThan("endDate", timeNow)
                    RecordingQueries.sortRecordings(q, sort)
                    // copyFromRealm detaches the results, so the list stays usable after the use
                    // block closes the Realm instance.
                    list = db.copyFromRealm(q.findAll())
                }
            } catch (e: Exception) {
                // On a failed read the list stays empty, so no recording qualifies and the
                // recording alarm is cancelled further down.
                FirebaseCrashlytics.getInstance().log("getRecordings from DB | method = selectRecordingsPastEndDate()")
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            val recordings = RealmMapper.toRecordingItems(list)
            var noRecording = true
            for (r in recordings) {
                // Recordings outside the "show" parental rating list are skipped, so a hidden
                // recording never gets an alarm.
                if (!AccessControlManager.isInRatingList(r, listOf(ParentalOption.OptionType.show))) {
                    continue
                }
                noRecording = false
                // Only one recording alarm exists at a time: the first qualifying recording is
                // scheduled under id 4334 and the loop then breaks. On Android O and newer this
                // replaces the earlier job under the shared recording job id.
                context.scheduleRecordingAlarm(r)
                val domainId = ProgramUtils.getDomainId()
                // The row has no notification type, which cancelNotifications treats as always
                // cancellable, and it stores the recording's end date as its time.
                val o = ScheduledNotification(
                    ScheduledNotification.NotificationKind.alarm, null, 4334, domainId,
                    r.endDate, r.internalId, r.seriesId
                )
                ApiClient.getDatabaseHelper().addNotifications(listOf(o))
                break
            }

            if (noRecording) {
                // With no qualifying recording, the stored row, the AlarmManager alarm and the job
                // for 4334 are all removed.
                cancelAlarms(listOf(4334))
            }
        }

        /**
         * showNotification
         *
         * 1. check if we can broadcast the notification
         * 2. build the notification according to the notification type and show it
         * 3. save the shown notification into the database
         * @param asset ContentItem
         * @param type NotificationType
         * @param message text used by the error types
         */
        @JvmStatic
        fun showNotification(context: NotificationScheduler, asset: ContentItem?, type: NotificationType?, message: String?) {
            // A null type shows nothing; the else branch at the end only calls
            // FeatureToggles.areNotificationsEnabled with that null type.
            if (type != null) {
                val canNotify: Boolean
                val libApp = VodafoneTVLibApp.instance
                // Notifications appear only while the library app instance exists and its
                // NOTIFICATIONS module is enabled; otherwise the whole body is skipped and nothing
                // is stored.
                canNotify = if (libApp != null) VodafoneTVLibApp.isModuleEnabled(ServiceType.NOTIFICATIONS) else false
                if (canNotify) {
                    val busy: Boolean
                    val timestamp = NtpClock.getState().currentTimeSeconds()
                    // Throttle window of three seconds on the NTP clock. Example: lastNotifyTime
                    // 100 and now 102 gives 100 >= 99, so busy is true. lastNotifyTime is not
                    // moved while busy, so a steady stream vibrates at most once per window
                    // measured from the last vibrating one.
                    if (lastNotifyTime != -1L && lastNotifyTime >= timestamp - 3) {
                        busy = true
                    } else {
                        lastNotifyTime = timestamp
                        busy = false
                    }

                    val vibratePattern: LongArray
                    if (!busy) {
                        // Only a notification outside the window vibrates, for 300 ms; throttled
                        // ones get a pattern with no vibration but still play DEFAULT_SOUND.
                        vibratePattern = longArrayOf(0, 300, 0)
                    } else {
                        vibratePattern = longArrayOf(0, 0, 0)
                    }
                    // Masking keeps the low 28 bits of the millisecond clock, so the id always
                    // fits a non-negative Int; two notifications in the same millisecond get the
                    // same id and the second replaces the first.
                    val notificationId = (System.currentTimeMillis() and 0xfffffffL).toInt()
                    // FLAG_IMMUTABLE exists only from API 23, hence the version check;
                    // FLAG_UPDATE_CURRENT lets a matching PendingIntent take the new extras.
                    val flags =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        else PendingIntent.FLAG_UPDATE_CURRENT
                    // The content intent, fired when the user taps, carries deleteState true only
                    // for connection and player errors; the delete intent below, fired when the
                    // notification is dismissed, always carries true.
                    val nonCanceledIntent = PendingIntent.getBroadcast(
                        VodafoneTVLibApp.appContext,
                        (System.currentTimeMillis() and 0xfffffffL).toInt(),
                        context.createIntent(
                            notificationId,
                            asset,
                            type,
                            type === NotificationType.D_connection_error || type === NotificationType.D_player_error),
                        flags)

                    val intent = PendingIntent.getBroadcast(
                        VodafoneTVLibApp.appContext,
                        (System.currentTimeMillis() and 0xfffffffL).toInt(),
                        context.createIntent(notificationId, asset, type, true), flags)
                    val channelId: String
                    // Each channel id matches one created in createNotificationChannels; every
                    // type other than Recording and Channel_added goes to the downloads channel.
                    when (type) {
                        NotificationType.Recording -> channelId = "c_id_recordings"
                        NotificationType.Channel_added -> channelId = "c_id_lineup_updated"
                        else -> channelId = "c_id_downloads"
                    }

                    val builder = NotificationCompat.Builder(VodafoneTVLibApp.appContext, channelId)
                    val title: String?
                    when (type) {
                        // All paused and error download types share one paused title;
                        // D_can_download, D_deleted and Delete reach else and get an empty title.
                        NotificationType.D_geoBlock, NotificationType.D_connection_error, NotificationType.D_wifi_only, NotificationType.D_off_net_error, NotificationType.D_storage_limit, NotificationType.D_player_error, NotificationType.D_default_paused, NotificationType.D_rooted_device -> title = ContentUtils.getString("notify_download_paused_title")
                        NotificationType.D_available -> title = ContentUtils.getString("notify_download_completed_title")
                        NotificationType.Recording -> title = ContentUtils.getString("notify_recording_completed_title")
                        NotificationType.D_check_expiring -> title = ContentUtils.getString("notify_download_expiring_title")
                        NotificationType.Channel_added -> title = ContentUtils.getString("notify_channel_added_title")
                        else -> title = ""
                    }

                    builder.setContentTitle(title)
                    var episodeSeasonFormatedText = ""
                    // Season and episode text is built only for an available asset whose
                    // seasonNumber is not 0, and -1 in either number drops that part. Example:
                    // season 2 with episode -1 uses only the season string; season -1 with episode
                    // 5 uses only the episode string.
                    if (asset != null && asset.isAvailable() && asset.seasonNumber != 0) {
                        val episodeNumber = asset.episodeNumber
                        val episode = if (episodeNumber != -1) episodeNumber.toString() else ""
                        val season = if (asset.seasonNumber != -1) asset.seasonNumber.toString() else ""

                        if (!TextUtils.isEmpty(season) && !TextUtils.isEmpty(episode)) {
                            episodeSeasonFormatedText = ContentUtils.formatString(ContentUtils.getString("programme_information_text_season_episode_number"), season, episode)
                        } else if (!TextUtils.isEmpty(season)) {
                            episodeSeasonFormatedText = ContentUtils.formatString(ContentUtils.getString("programme_information_text_season"), season)
                        } else if (!TextUtils.isEmpty(episode)) {
                            episodeSeasonFormatedText = ContentUtils.formatString(ContentUtils.getString("programme_information_text_episode"), episode)
                        }
                    }
                    val validEpisodeSeasonFormatedText = !TextUtils.isEmpty(episodeSeasonFormatedText)
                    // Example: title "News" with season text "S1" gives "News S1"; without season
                    // text it is the bare title, and a null asset gives an empty string.
                    val text = if (validEpisodeSeasonFormatedText && asset != null)
                        String.format("%s %s", asset.title, episodeSeasonFormatedText)
                    else asset?.title ?: ""
                    var notificationText = ""
                    when (type) {
                        NotificationType.D_check_expiring -> {
                            if (asset is DownloadItem) {
                                val reason = ContentUtils.getExpiryReason(asset)
                                val contentAccess = ContentAccessType.DOWNLOAD
                                val expireTimestamp = ContentUtils.getExpirationTimestamp(asset)
                                val daysLeft = ContentUtils.getDaysLeft(contentAccess, expireTimestamp)
                                // Days are rounded to the wording below only when exactly one day
                                // is left; more days keep the plain "N days" form.
                                var daysLeftText = daysLeft.toString() + " " +
                                        ContentUtils.getString("date_days")
                                // With one day left the hours pick a bucket. Example: hoursLeft 24
                                // gives "1 day", 13 to 23 give "24 hours", 7 to 12 give "12
                                // hours", 5 gives "6 hours", 1 gives "1 hour". Zero or negative
                                // hours keep the days form.
                                if (daysLeft == 1L) {
                                    val hoursLeft = ContentUtils.getHoursLeft(contentAccess, expireTimestamp)
                                    when {
                                        hoursLeft == 24L -> daysLeftText = "$daysLeft " + ContentUtils.getString("date_day")
                                        hoursLeft > 12L -> daysLeftText = "24 " + ContentUtils.getString("date_hours")
                                        hoursLeft > 6L -> daysLeftText = "12 " + ContentUtils.getString("date_hours")
                                        hoursLeft > 3L -> daysLeftText = "6 " + ContentUtils.getString("date_hours")
                                        hoursLeft > 2L -> daysLeftText = "3 " + ContentUtils.getString("date_hours")
                                        hoursLeft > 1L -> daysLeftText = "2 " + ContentUtils.getString("date_hours")
                                        hoursLeft > 0L -> daysLeftText = "1 " + ContentUtils.getString("date_hour")
                                    }
                                }
                                // Without an expiry reason notificationText stays empty, and the
                                // plain title text is shown instead by the fallback below.
                                if (reason != null) {
                                    notificationText = when (reason) {
                                        ExpiryNotice.ExpiryReason.EXPIRE_BEFORE -> ContentUtils.formatString(ContentUtils.getString("notify_download_expire_before_watching_text"), text, daysLeftText)
                                        ExpiryNotice.ExpiryReason.EXPIRE_AFTER -> ContentUtils.formatString(ContentUtils.getString("notify_download_expire_after_watching_text"), text, daysLeftText)
                                        ExpiryNotice.ExpiryReason.EXPIRE_LICENSE -> ContentUtils.formatString(ContentUtils.getString("notify_download_expire_license_text"), text, daysLeftText)
                                    }
                                }
                            }
                        }
                        // These three types show the caller's message as is, or nothing if it is
                        // null; D_rooted_device has no case here, falls to else and so ends up
                        // showing only the title text.
                        NotificationType.D_geoBlock, NotificationType.D_default_paused, NotificationType.D_player_error -> notificationText = message ?: ""
                        NotificationType.D_off_net_error -> notificationText = ContentUtils.formatString(ContentUtils.getString("notify_download_paused_unavailable_offnet_text"), text)
                        NotificationType.D_storage_limit -> notificationText = ContentUtils.formatString(ContentUtils.getString("notify_download_paused_storage_text"), text)
                        NotificationType.D_connection_error -> notificationText = ContentUtils.formatString(ContentUtils.getString("notify_download_paused_connection_text"), text)
                        NotificationType.D_wifi_only -> notificationText = ContentUtils.formatString(ContentUtils.getString("notify_download_paused_wifi_text"), text)
                        NotificationType.Recording -> notificationText = ContentUtils.formatString(ContentUtils.getString("notify_recording_completed_text"), text)
                        NotificationType.D_available -> notificationText = ContentUtils.formatString(ContentUtils.getString("notify_download_completed_text"), text)
                        // The channel-added text does not depend on the asset, so it can be shown
                        // for a null asset.
                        NotificationType.Channel_added -> notificationText = ContentUtils.getString("notify_channel_added_message")
                        else -> notificationText = ""
                    }
                    // mark the season / episode part of the text in italic
                    val formattedText: SpannableString
                    // An empty text falls back to the title text without any italic span.
                    if (!TextUtils.isEmpty(notificationText)) {
                        formattedText = SpannableString(notificationText)
                        // Italics are applied only when the combined title and season text appears
                        // in the message and a season or episode part exists.
                        if (notificationText.contains(text) && validEpisodeSeasonFormatedText) {
                            var endIndex = 0
                            // The loop finds the first index where the combined text begins; if
                            // the title also occurs earlier on its own, that earlier match is not
                            // a full match, so the loop keeps going.
                            for (i in 0..notificationText.length - 1) {
                                if (notificationText.startsWith(text, i)) {
                                    endIndex = i
                                    break
                                }
                            }
                            // skip the title and the space before the season / episode text
                            endIndex += (asset?.title?.length ?: 0) + 1
                            // Example: message "Saved: News S1" with text "News S1" found at 7
                            // gives endIndex 7 + 4 + 1 = 12, so the span covers 12 to 14, which is
                            // "S1".
                            formattedText.setSpan(StyleSpan(Typeface.ITALIC), endIndex, endIndex + episodeSeasonFormatedText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    } else {
                        formattedText = SpannableString(text)
                    }
                    // setContentText takes a CharSequence, so the italic span reaches the system
                    // notification.
                    builder.setContentText(formattedText)

                    builder.setVibrate(vibratePattern)
                    builder.setContentIntent(nonCanceledIntent)
                    builder.setDefaults(Notification.DEFAULT_SOUND)
                    // Auto cancel removes the notification when tapped; the delete intent set next
                    // fires only when it is dismissed.
                    builder.setAutoCancel(true)
                    builder.setDeleteIntent(intent)
                    builder.setPriority(NotificationCompat.PRIORITY_HIGH)
                    builder.setSmallIcon(R.drawable.ic_vf_logo)
                    val notificationManager = VodafoneTVLibApp.appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                    if (notificationManager != null) {
                        // The row is stored only after notify was called, so rows exist only for
                        // notifications that were actually posted.
                        notificationManager.notify(notificationId, builder.build())

                        // save the shown notification into the database
                        var notification: ScheduledNotification? = null
                        val domainId = ProgramUtils.getDomainId()
                        // Recordings store their endDate as the row's time and downloads store -1;
                        // any other asset, or a null one, is shown but not stored, so
                        // cancelNotifications can never clear it.
                        if (asset is Recording) {

                            val endDate = asset.endDate
                            val recordingId = getAssetIdentifier(asset)
                            val seriesId = asset.seriesId

                            notification = ScheduledNotification(ScheduledNotification.NotificationKind.notification, type, notificationId, domainId, endDate, recordingId, seriesId)

                        } else if (asset is DownloadItem) {
                            val assetId = getAssetIdentifier(asset)
                            val seriesId = asset.seriesId

                            notification = ScheduledNotification(ScheduledNotification.NotificationKind.notification, type, notificationId, domainId, -1L, assetId, seriesId)
                        }

                        if (notification != null) {
                            ApiClient.getDatabaseHelper().addNotifications(listOf(notification))
                        }
                    }
                }
            } else {
                FeatureToggles.areNotificationsEnabled(false, type)
            }
        }

        /**
         * cancelAlarms
         *
         * cancel the alarms by unique notification id
         * @param list unique notification ids
         */
        private fun cancelAlarms(list: List<Int>?) {
            // A null list does nothing, and without an AlarmManager the loop is skipped, so the
            // database rows stay too.
            if (list != null) {
                val manager = VodafoneTVLibApp.appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
                if (manager != null) {
                    for (id in list) {
                        // delete schedule alarm from db
                        ApiClient.getDatabaseHelper().deleteNotificationsById(listOf(id))
                        // cancel
                        val service = VodafoneTVLibApp.appContext
                        // The PendingIntent is rebuilt for NotificationService with the id as
                        // request code, so AlarmManager.cancel matches an alarm set with an equal
                        // service PendingIntent and that request code.
                        val intent =
                            Intent(service, NotificationService::class.java)

                        var flags = PendingIntent.FLAG_CANCEL_CURRENT
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            flags = flags or PendingIntent.FLAG_IMMUTABLE
                        }
                        PendingIntent.getService(VodafoneTVLibApp.appContext, id, intent,
                            flags)
                        manager.cancel(PendingIntent.getService(VodafoneTVLibApp.appContext, id, intent,
                            flags))
                        // Jobs exist only from Android O, matching the JobScheduler branch of
                        // scheduleNotification.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // the recording alarm slot is scheduled under the shared recording job id
                            service.getSystemService(JobScheduler::class.java)?.cancel(if (id == 4334) 100 else id)
                        }
                    }
                }
            }
        }

        // Returns the key that rows and alarms use for an asset: internalId for a Recording,
        // downloadAssetId for a DownloadItem, and an empty string for null or any other type.
        fun getAssetIdentifier(asset: ContentItem?): String {
            val identifier: String
            if (asset is Recording) {
                identifier = asset.internalId
            } else if (asset is DownloadItem) {
                identifier = asset.downloadAssetId
            } else {
                identifier = ""
            }
            return identifier
        }
    }

    /**
     * NotificationTask : runnable that handles the alarms of an asset
     *
     * - cancel the notifications of the asset
     * - schedule the download notifications
     * - store the expiring alarm of a download and refresh the alarms
     */
    inner class NotificationTask private constructor(var asset: ContentItem?, val type: NotificationType?) : Runnable {

        /**
         * item and listener are both error sources for the message in run, which prefers item;
         * each constructor sets just one of them.
         */
        var item: ErrorHolder? = null
        var listener: ApiConstants.DownloadErrorType? = null
        /**
         * Both constructors set alarmId to -1, so the Delete case in run does anything only after
         * alarmId has been given another value.
         */
        var alarmId: Int = 0

        /**
         * Constructor NotificationTask creates a new NotificationTask instance.
         *
         * @param asset    of type ContentItem
         * @param type     of type NotificationType
         * @param listener of type DownloadErrorType
         */
        constructor(asset: ContentItem?, type: NotificationType?, listener: ApiConstants.DownloadErrorType?) : this(asset, type) {
            this.alarmId = -1
            this.listener = listener
        }
        constructor(asset: ContentItem?, type: NotificationType?, item: ErrorHolder?) : this(asset, type) {
            this.alarmId = -1
            this.item = item
        }


        /**
         * cancelNotifications
         *
         * cancel the shown notifications that match the given type.
         * @param scheduledNotifications List<ScheduledNotification>
         * @param cancelType             NotificationType
         */
        fun cancelNotifications(scheduledNotifications: List<ScheduledNotification?>, cancelType: NotificationType?) {
            // An empty list returns before any system service is touched.
            if (scheduledNotifications.isEmpty())
                return
            val alarmsId = ArrayList<Int>()
            for (notification in scheduledNotifications) {
                if (notification == null) {
                    continue
                }
                val notificationType = notification.notificationType
                val cancelAlarm: Boolean
                // Rules: a row without a type, which is how alarm rows are stored, is always
                // taken; D_check_expiring takes only earlier expiry notices; D_deleted takes every
                // row; D_can_download takes the paused and error types; any other cancelType takes
                // only untyped rows.
                if (notificationType == null) {
                    cancelAlarm = true
                } else if (cancelType === NotificationType.D_check_expiring) {
                    cancelAlarm = notificationType == NotificationType.D_check_expiring
                } else if (cancelType === NotificationType.D_deleted) {
                    cancelAlarm = true
                } else if (cancelType === NotificationType.D_can_download) {
                    // These are the same eight paused and error types that share the paused title
                    // in showNotification, so they are cleared once the download can go on.
                    cancelAlarm = notificationType === NotificationType.D_wifi_only || notificationType === NotificationType.D_connection_error || notificationType === NotificationType.D_storage_limit || notificationType === NotificationType.D_player_error || notificationType === NotificationType.D_off_net_error || notificationType === NotificationType.D_rooted_device || notificationType === NotificationType.D_geoBlock || notificationType === NotificationType.D_default_paused
                } else {
                    cancelAlarm = false
                }

                if (cancelAlarm) {
                    alarmsId.add(notification.uniqueId)
                }
            }
            if (!alarmsId.isEmpty()) {
                // Each collected id is cancelled in the system tray and then all rows are deleted
                // in one call; the rows are deleted even when no NotificationManager is found.
                val notificationManager = VodafoneTVLibApp.appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                for (id in alarmsId) {
                    if (notificationManager != null) {
                        notificationManager.cancel(id)
                    }
                }
                ApiClient.getDatabaseHelper().deleteNotificationsById(alarmsId)
            }

        }

        /**
         * checkExpiring
         *
         * store the expiring alarm of the download when it is not stored yet
         */
        private fun checkExpiring() {
            val store = ApiClient.getDatabaseHelper()
            val download = asset
            if (download != null) {
                // Only DownloadItem assets are handled; a null or other asset returns at once and
                // nothing is stored.
                if (download !is DownloadItem) {
                    return
                }

                val domainId = ProgramUtils.getDomainId()
                val assetId = getAssetIdentifier(download)

                val reason = ContentUtils.getExpiryReason(download)
                // The task type is the row's notificationType, so the lookup below is scoped to
                // this domain, this asset and this type.
                val alarmType = this.type?.toString()

                var currentAlarms: List<ExpiryNotice> = ArrayList()
                try {
                    RealmManager.getRealm()?.use { db ->
                        var q = db.where(AlarmRealm::class.java)
                        q = q.equalTo("domainId", domainId)
                        q = q.equalTo("identifier", assetId)
                        q = q.equalTo("notificationType", alarmType)
                        currentAlarms = RealmMapper.toAlarmItems(q.findAll())
                    }
                } catch (e: Exception) {
                    // A failed read leaves the list empty, so the notice is treated as new and
                    // stored again.
                    FirebaseCrashlytics.getInstance().log("could not set alarm state to SENT | method = getAlarms() | domainID = $domainId")
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

                val expireTimestamp = ContentUtils.getExpirationTimestamp(download)
                val newNotice = ExpiryNotice(assetId, expireTimestamp, this.type, reason)

                // A stored alarm with the same identifier and the same expiry reason stops the
                // task, so one expiry is stored and announced once. Example: a row with
                // EXPIRE_BEFORE followed by a notice with EXPIRE_AFTER goes ahead.
                var containsNotice = false
                for (notice in currentAlarms) {
                    if (notice.identifier == newNotice.identifier &&
                        notice.reason === newNotice.reason
                    ) {
                        containsNotice = true
                        break
                    }
                }

                if (containsNotice)
                    return

                // Order matters: the old alarm of this type is marked sent, earlier expiry
                // notifications of the asset are cancelled, and then the pending 4335 alarm is
                // cleared if it belonged to this download.
                store.setAlarmSent(domainId, assetId, this.type?.toString())
                val scheduledNotifications = store.selectNotificationsByIdentifier(domainId, assetId)
                cancelNotifications(scheduledNotifications, this.type)

                val refreshAlarm = clearDownloadAlarm(download)
                // An expireTimestamp of -1 stores no alarm; then alarms are refreshed only if
                // clearDownloadAlarm removed the pending one, so the next download's alarm can
                // take its slot.
                if (expireTimestamp != -1L) {
                    val alarms = listOf(newNotice)
                    if (!alarms.isEmpty()) {
                        try {
                            RealmManager.getRealm()?.use { db ->
                                val realmAlarms = ArrayList<AlarmRealm>()
                                if (!alarms.isEmpty()) {
                                    val alarmDomainId = ProgramUtils.getDomainId()
                                    for (alarm in alarms) {
                                        val alarmRealm = AlarmRealm()
                                        try {
                                            alarmRealm.fromItem(alarm, alarmDomainId)
                                            realmAlarms.add(alarmRealm)
                                        } catch (e: Exception) {
                                            // skip the alarm that can not be converted
                                        }
                                    }
                                }
                                if (!realmAlarms.isEmpty()) {
                                    // All converted alarms are written in one Realm transaction;
                                    // if none converted, nothing is written.
                                    db.executeTransaction(InsertListTransaction(realmAlarms))
                                }
                            }
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().log("could not add alarm's to DB | method = addAlarms()")
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                    // refreshAlarms takes a lock and reads Realm; on the main thread the work goes
                    // to the computation scheduler through MainThreadEnableCallable instead, and
                    // without a current instance nothing is refreshed.
                    val context = current ?: return
                    if (isMainThread) {
                        val scheduler = io.reactivex.schedulers.Schedulers.computation()
                        io.reactivex.internal.operators.single.SingleFromCallable<Any>(MainThreadEnableCallable(context))
                            .subscribeOn(scheduler)
                            .observeOn(scheduler)
                            .subscribe()
                    } else {
                        refreshAlarms(context)
                    }
                } else if (refreshAlarm) {
                    val context = current ?: return
                    if (isMainThread) {
                        val scheduler = io.reactivex.schedulers.Schedulers.computation()
                        io.reactivex.internal.operators.single.SingleFromCallable<Any>(MainThreadEnableCallable(context))
                            .subscribeOn(scheduler)
                            .observeOn(scheduler)
                            .subscribe()
                    } else {
                        refreshAlarms(context)
                    }
                }
            }
        }


        /**
         * run
         *
         * run the task according to NotificationType
         */
        override fun run() {
            // A task without a type does nothing.
            val type = this.type ?: return
            when (type) {
                // D_can_download and D_deleted both pass their own type to cancelNotifications,
                // which decides what goes: the paused and error notifications for the first, every
                // stored row of the asset for the second.
                NotificationType.D_can_download -> {
                    val content = asset
                    if (content != null) {
                        val store = ApiClient.getDatabaseHelper()
                        val domainId = ProgramUtils.getDomainId()
                        val assetId = getAssetIdentifier(content)
                        val scheduledNotifications = store.selectNotificationsByIdentifier(domainId, assetId)
                        cancelNotifications(scheduledNotifications, this.type)
                    }
                }
                NotificationType.D_deleted -> {
                    val content = asset
                    if (content != null) {
                        val store = ApiClient.getDatabaseHelper()
                        val domainId = ProgramUtils.getDomainId()
                        val assetId = getAssetIdentifier(content)
                        val scheduledNotifications = store.selectNotificationsByIdentifier(domainId, assetId)
                        cancelNotifications(scheduledNotifications, this.type)
                    }
                }
                // Every download state type here is gated by the D_available toggle, not by its
                // own, and needs a DownloadItem asset.
                NotificationType.D_default_paused, NotificationType.D_geoBlock, NotificationType.D_player_error, NotificationType.D_off_net_error, NotificationType.D_rooted_device, NotificationType.D_connection_error, NotificationType.D_storage_limit, NotificationType.D_wifi_only, NotificationType.D_available -> {
                    // skip the wifi only case when the option is not visible
                    if (type === NotificationType.D_wifi_only && !AppSettings.DownloadSetting.WIFI_ONLY.isVisible) {
                        return
                    }
                    val content = asset
                    if (content is DownloadItem
                        && FeatureToggles.areNotificationsEnabled(false, NotificationType.D_available)
                    ) {
                        val errorHolder = item
                        val errorType = listener
                        // The message comes from item if set, otherwise from listener resolved
                        // against the DOWNLOADS_ERRORS request type, otherwise it is null and
                        // showNotification falls back to its own text.
                        val errorMessage: String? = if (errorHolder != null) {
                            ContentUtils.resolveMessage(errorHolder, StringResources::class.java, null)
                        } else if (errorType != null) {
                            ContentUtils.resolveMessage(ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.DOWNLOADS_ERRORS, errorType), StringResources::class.java, null)
                        } else
                            null
                        // A trigger time of now gives a latency near zero, so the notification is
                        // scheduled to run almost at once under a fresh masked-time id.
                        this@NotificationScheduler.scheduleNotification(
                            content,
                            (System.currentTimeMillis() and 0xfffffffL).toInt(),
                            type,
                            errorMessage,
                            System.currentTimeMillis()
                        )
                    }
                }
                // Expiry checks also depend on the D_available toggle.
                NotificationType.D_check_expiring -> if (FeatureToggles.areNotificationsEnabled(false, NotificationType.D_available)) {
                    checkExpiring()
                }
                // Deletes only the stored row; no tray notification, alarm or job is cancelled
                // here.
                NotificationType.Delete -> if (alarmId != -1) {
                    val store = ApiClient.getDatabaseHelper()
                    store?.deleteNotificationsById(listOf(alarmId))
                }
                else -> {
                }
            }
        }

    }

    init {
        // Every constructed instance registers for events and creates the channels at once.
        subscribeToEvents()
    }

    override fun getName(): String = "NotificationManager"

    override fun release()
    {
        super.release()
        // Clearing current makes every static entry point and event handler that reads it do
        // nothing after release.
        current = null
    }

    @WorkerThread
    fun createNotificationChannels() {
        // Notification channels exist only from Android O; below it, showNotification's channel
        // ids are not backed by channels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val recordingsName = ContentUtils.getString("settings_notify_rec_available")
            val downloadsName = ContentUtils.getString("settings_notify_download_available")
            val channelAddedMessage = ContentUtils.getString("settings_notify_channels_added")
            try {
                val notificationManager = (VodafoneTVLibApp.appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                // All three channels use IMPORTANCE_HIGH, and their names come from localized
                // strings read at creation time.
                val recordings = NotificationChannel("c_id_recordings", recordingsName, NotificationManager.IMPORTANCE_HIGH)
                val lineUpdate =
                    NotificationChannel("c_id_lineup_updated", channelAddedMessage, NotificationManager.IMPORTANCE_HIGH)
                val downloads = NotificationChannel("c_id_downloads", downloadsName, NotificationManager.IMPORTANCE_HIGH)

                notificationManager.createNotificationChannels(Arrays.asList(recordings, lineUpdate, downloads))
            } catch (e: NullPointerException) {
                // no notification service available
            }
        }
    }

    fun subscribeToEvents() {
        // Registering with EventDispatcher is what lets the @Subscribe handlers below receive
        // events.
        EventDispatcher.registerOnce(this)

        createNotificationChannels()
        val scheduler = io.reactivex.schedulers.Schedulers.computation()
        // The three app event subjects feed consumer objects on the computation scheduler, and
        // each subscription is handed to addDisposable.
        addDisposable(AppEvents.appComingFromBackgroundSubject
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .subscribe(ProcessingFlagConsumer(this)))
        addDisposable(AppEvents.appGoingToBackgroundSubject
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .subscribe(FlagSetListener(this)))
        addDisposable(AppEvents.localeUpdateSubject
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .subscribe(LanguageChangeConsumer(this)))

    }

    /**
     * With ThreadMode.BACKGROUND the handler normally runs off the main thread, so
     * notifyExpiredRecordings runs inline; if it does run on the main thread, the work goes
     * through MainThreadRefreshCallable on the computation scheduler.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventBackgroundThread(event: SourcesRequest) {
        val context = current
        if (context != null) {
            if (!isMainThread) {
                notifyExpiredRecordings(context)
            } else {
                val scheduler = io.reactivex.schedulers.Schedulers.computation()
                io.reactivex.internal.operators.single.SingleFromCallable<Any>(MainThreadRefreshCallable(context))
                    .subscribeOn(scheduler)
                    .observeOn(scheduler)
                    .subscribe()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventBackgroundThread(event: ProviderResult) {
        val reason = event.provider
        // A user logout cancels both fixed alarms, 4335 for downloads and 4334 for recordings,
        // with their rows and jobs.
        if (reason != null && reason == SessionStopReason.USER_LOGGED_OUT) {
            cancelAlarms(listOf(4335, 4334))
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventBackgroundThread(event: CancelSeriesRecording) {
        // Only successful forced series cancellations recompute the recording alarm; failed or
        // unforced ones leave it as it is.
        if (event.success && event.force) {
            val context = current
            if (context != null) {
                if (!isMainThread) {
                    notifyExpiredRecordings(context)
                } else {
                    val scheduler = io.reactivex.schedulers.Schedulers.computation()
                    io.reactivex.internal.operators.single.SingleFromCallable<Any>(MainThreadRefreshCallable(context))
                        .subscribeOn(scheduler)
                        .observeOn(scheduler)
                        .subscribe()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventBackgroundThread(event: CancelAssetRecording) {
        // Same rule for single asset cancellations: success and force are both needed.
        if (event.success && event.force) {
            val context = current
            if (context != null) {
                if (!isMainThread) {
                    notifyExpiredRecordings(context)
                } else {
                    val scheduler = io.reactivex.schedulers.Schedulers.computation()
                    io.reactivex.internal.operators.single.SingleFromCallable<Any>(MainThreadRefreshCallable(context))
                        .subscribeOn(scheduler)
                        .observeOn(scheduler)
                        .subscribe()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventBackgroundThread(event: RecordSeriesByProgramId) {
        // A successful series recording request may add an earlier-ending recording, so the
        // recording alarm is recomputed.
        if (event.success) {
            val context = current
            if (context != null) {
                if (!isMainThread) {
                    notifyExpiredRecordings(context)
                } else {
                    val scheduler = io.reactivex.schedulers.Schedulers.computation()
                    io.reactivex.internal.operators.single.SingleFromCallable<Any>(MainThreadRefreshCallable(context))
                        .subscribeOn(scheduler)
                        .observeOn(scheduler)
                        .subscribe()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventBackgroundThread(event: RecordAsset) {
        // A successful single recording request recomputes the recording alarm in the same way.
        if (event.success) {
            val context = current
            if (context != null) {
                if (!isMainThread) {
                    notifyExpiredRecordings(context)
                } else {
                    val scheduler = io.reactivex.schedulers.Schedulers.computation()
                    io.reactivex.internal.operators.single.SingleFromCallable<Any>(MainThreadRefreshCallable(context))
                        .subscribeOn(scheduler)
                        .observeOn(scheduler)
                        .subscribe()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventBackgroundThread(event: DownloadErrorHolder) {
        val download = event.downloadInfo
        if (download != null) {
            when (download.state) {
                // Only failed, removed and expired downloads are handled; every other state is
                // ignored.
                DownloadStatus.Failed, DownloadStatus.Removed, DownloadStatus.Expired -> {
                    // If the pending 4335 alarm belonged to this download it is cleared, and
                    // alarms are refreshed so the next download's alarm is scheduled.
                    if (clearDownloadAlarm(download)) {
                        val context = current
                        if (context != null) {
                            if (!isMainThread) {
                                refreshAlarms(context)
                            } else {
                                val scheduler = io.reactivex.schedulers.Schedulers.computation()
                                io.reactivex.internal.operators.single.SingleFromCallable<Any>(MainThreadEnableCallable(context))
                                    .subscribeOn(scheduler)
                                    .observeOn(scheduler)
                                    .subscribe()
                            }
                        }
                    }
                    val state = download.state
                    // Removed and expired downloads also run a D_deleted pass that clears all
                    // their stored notifications; failed downloads keep theirs.
                    if (state == DownloadStatus.Removed || state == DownloadStatus.Expired) {
                        val context = current
                        if (context != null) {
                            val scheduler = io.reactivex.schedulers.Schedulers.computation()
                            io.reactivex.internal.operators.single.SingleFromCallable<Any>(MainThreadDispatchCallable(context, download, NotificationType.D_deleted))
                                .subscribeOn(scheduler)
                                .observeOn(scheduler)
                                .subscribe()
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Types of the recording and download notifications.
     */
    enum class NotificationType {
        /**
         * Handled in NotificationTask.run to delete a row by alarmId.
         */
        Delete,
        Recording,
        D_available,
        D_wifi_only,
        D_connection_error,
        D_storage_limit,
        /**
         * Task type that clears paused and error notifications once a download can go on;
         * showNotification has no text for it.
         */
        D_can_download,
        D_deleted,
        D_player_error,
        D_check_expiring,
        D_off_net_error,
        D_rooted_device,
        D_geoBlock,
        D_default_paused, Channel_added
    }

    /**
     * createPendingIntent
     *
     * create pending intent to display the notification
     * @param asset     ContentItem
     * @param alarmId   Int
     * @param alarmType NotificationType
     * @param message   String
     * @return
     */
    @WorkerThread
    abstract fun createPendingIntent(asset: ContentItem?, alarmId: Int, alarmType: NotificationType?, message: String?): PendingIntent?

    /**
     * createIntent
     *
     * prepare intent instance for broadcast receiver
     * @param alarmId     Int
     * @param asset       ContentItem
     * @param alarmType   NotificationType
     * @param deleteState Boolean
     * @return
     */
    @WorkerThread
    abstract fun createIntent(alarmId: Int, asset: ContentItem?, alarmType: NotificationType?, deleteState: Boolean): Intent

    /**
     * startJob
     *
     * initialize and start a Job
     * @param intent Intent
     * @param job    Runnable
     * @return
     */
    @WorkerThread
    abstract fun startJob(intent: Intent?, job: Runnable?): android.os.Handler?


    /**
     * Method clear download alarm.
     *
     * @param downloadInfo the download info
     * @return {@code true} if alarm was successfully canceled, {@code false} otherwise.
     */
    @WorkerThread
    fun clearDownloadAlarm(downloadInfo: DownloadItem?)
            : Boolean {
        var cleared = false
        if (downloadInfo != null) {
            // Only one download alarm row lives under 4335; it is cleared only when it belongs to
            // this download, so another download's pending alarm is left in place.
            val notification = ApiClient.getDatabaseHelper().selectNotificationByUniqueId(4335)
            if (notification != null && notification.identifier == getAssetIdentifier(downloadInfo)) {
                // The alarm is looked up by the row's own domain, identifier and type, the same
                // keys checkExpiring stores.
                ApiClient.getDatabaseHelper().setAlarmSent(notification.domainId, notification.identifier, notification.type?.toString())
                cancelAlarms(listOf(4335))
                cleared = true
            }
        }
        return cleared
    }

    /**
     * scheduleNextAlarm
     *
     * search the not sent and not expired alarms and schedule the next one
     * @param store    RealmDataStore
     * @param domainId Int
     */
    @WorkerThread
    fun scheduleNextAlarm(store: RealmDataStore, domainId: Int) {
        var alarmItems: List<ExpiryNotice> = ArrayList()
        try {
            RealmManager.getRealm()?.use { db ->
                var q = db.where(AlarmRealm::class.java)
                // Reads alarms of this domain that are not marked sent and whose expirationTS is
                // still after now on the NTP clock.
                q = q.equalTo("domainId", domainId)
                q = q.equalTo("sent", false)
                q = q.greaterThan("expirationTS", NtpClock.getState().currentTimeSeconds())
                q.sort("expirationTS", Sort.ASCENDING)
                alarmItems = RealmMapper.toAlarmItems(q.findAll())
            }
        } catch (e: Exception) {
            // A failed read leaves the list empty and the method returns without scheduling
            // anything.
            FirebaseCrashlytics.getInstance().log("could not set alarm state to SENT | method = getNotSentAndNotExpiredAlarms() | domainId = $domainId")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        if (alarmItems.isEmpty()) return
        val assetIds = ArrayList<String>()
        val assetById = HashMap<String, DownloadItem>()
        for (alarm in alarmItems) {
            assetIds.add(alarm.identifier)
        }
        // Alarms whose asset is not among the downloads selectDownloads returns for these ids and
        // states are skipped by the loop below.
        for (download in store.selectDownloads(assetIds, Arrays.asList(DownloadStatus.Expired, DownloadStatus.Failed, DownloadStatus.Removed))) {
            assetById[download.downloadAssetId] = download
        }
        for (alarm in alarmItems) {
            val download = assetById[alarm.identifier] ?: continue
            val nowSeconds = NtpClock.getState().currentTimeSeconds()
            val delayInSeconds = alarm.expireTimestamp - nowSeconds
            val contentAccess = ContentAccessType.DOWNLOAD
            val isExpired = ContentUtils.isExpired(contentAccess, -1L, alarm.expireTimestamp)
            // An alarm already inside the expiry window per ContentUtils.isExpired is marked sent
            // and shown at once, and the loop goes on to the next alarm.
            if (isExpired) {
                store.setAlarmSent(domainId, download.downloadAssetId, alarm.type?.toString())
                scheduleNotification(download, (System.currentTimeMillis() and 0xfffffffL).toInt(), alarm.type, null, System.currentTimeMillis())
                continue
            }
            val updatedNotifyAt = delayInSeconds -
                    ContentUtils.getOffset(contentAccess, -1L) + nowSeconds
            // The fixed id means scheduling here replaces the earlier download alarm job on
            // Android O and newer, since scheduleNotification cancels that id first.
            val uniqueId = 4335
            val kind = ScheduledNotification.NotificationKind.alarm
            val scheduled = ScheduledNotification(kind, null, uniqueId, ProgramUtils.getDomainId(), updatedNotifyAt, getAssetIdentifier(download), download.seriesId)
            ApiClient.getDatabaseHelper().addNotifications(listOf(scheduled))
            // Converts NTP seconds to device-clock milliseconds. Example: 6400 s with the NTP
            // clock 2000 ms ahead of the device gives 6,400,000 - 2000 = 6,398,000.
            val timerClock = TimeUnit.SECONDS.toMillis(updatedNotifyAt) - (NtpClock.getState().getCurrentMillis() - System.currentTimeMillis())
            scheduleNotification(download, uniqueId, alarm.type, null, timerClock)
            // Only the first future alarm is scheduled; the rest wait for a later refresh.
            break
        }
    }

    /**
     * scheduleRecordingAlarm
     *
     * schedule the recording notification for the end date of the recording
     * @param recording [Recording]
     */
    @WorkerThread
    fun scheduleRecordingAlarm(recording: Recording) {
        // Same clock conversion as scheduleNextAlarm. Example: endDate 5000 s with the NTP clock
        // 1500 ms behind the device gives 5,000,000 + 1500 = 5,001,500 ms.
        val triggerAtMillis = TimeUnit.SECONDS.toMillis(recording.endDate) - (NtpClock.getState().getCurrentMillis() - System.currentTimeMillis())
        scheduleNotification(recording, 4334, NotificationType.Recording, null, triggerAtMillis)
    }

    /**
     * scheduleNotification
     *
     * schedule the next notification
     * @param asset           ContentItem
     * @param alarmId         Int
     * @param alarmType       NotificationType
     * @param message         String
     * @param triggerAtMillis time of the notification in milliseconds
     */
    @WorkerThread
    open fun scheduleNotification(asset: ContentItem?, alarmId: Int, alarmType: NotificationType?
                                  , message: String?, triggerAtMillis: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val context = VodafoneTVLibApp.appContext
            // The wait is measured against the device clock at the time of scheduling.
            val latency = triggerAtMillis - System.currentTimeMillis()
            // A null asset or type schedules nothing on the JobScheduler path.
            if (asset != null && alarmType != null) {
                // all the recording notifications share one job
                val jobSchedulerId = if (alarmType === NotificationType.Recording) 100 else alarmId

                // The asset travels as its class name plus JSON, since a PersistableBundle holds
                // only simple values; the message is added only when it is not empty.
                val extraBundle = PersistableBundle()
                extraBundle.putString("extra_asset_class", asset.javaClass.name)
                extraBundle.putString("extra_asset", JsonUtils.toJson(asset))
                extraBundle.putString("extra_type", alarmType.toString())
                if (!TextUtils.isEmpty(message)) {
                    extraBundle.putString("extra_message", message)
                }
                extraBundle.putInt("extra_id", alarmId)
                // The job service is named by a string, so renaming that service class would not
                // show up as a compile error here.
                val jobInfoBuilder = JobInfo.Builder(jobSchedulerId, ComponentName(context, "com.calmetra.vodafonetv.lib.service.NotificationJobService"))
                jobInfoBuilder.setExtras(extraBundle)
                jobInfoBuilder.setMinimumLatency(latency)
                val jobScheduler = context.getSystemService(JobScheduler::class.java)
                try {
                    // Cancelling first keeps one job per id, so scheduling again under the same id
                    // replaces the earlier one; failures from the scheduler are swallowed and
                    // nothing is retried.
                    jobScheduler?.cancel(jobSchedulerId)
                    jobScheduler?.schedule(jobInfoBuilder.build())
                } catch (exception: NullPointerException) {
                    // the job could not be scheduled
                } catch (exception: IllegalArgumentException) {
                    // the job could not be scheduled
                }

            }
        } else {

            // Before Android O the subclass supplies the PendingIntent; a null intent or a missing
            // AlarmManager schedules nothing.
            val alarmIntent = createPendingIntent(asset, alarmId, alarmType, message)
            if (alarmIntent != null) {
                val alarmMgr = VodafoneTVLibApp.appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
                if (alarmMgr != null) {
                    // RTC_WAKEUP uses wall-clock milliseconds and wakes the device, which is why
                    // callers convert NTP times to the device clock first.
                    alarmMgr.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, alarmIntent)
                }
            }
        }
    }
}
