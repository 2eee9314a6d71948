/*
 * Handler on the given Looper that turns the asset passed at construction into user notifications
 * and then ends the scheduled job. When a message arrives for a recording that has already ended,
 * it queries recordings that ended between that recording's end date and now. It keeps those in
 * the "show" rating list and shows one notification for each. A download item is shown only if it
 * passes the same rating check. showNotification finds a banner image URL or a cached file, keeps
 * a Picasso Target in the shared cache and starts the load; the target's callbacks pass the item
 * to follow-up tasks on the IO scheduler. counter holds the number of pending notifications,
 * completeNotification lowers it, and finishJob ends the job once counter is no longer above zero.
 */
package app.notification

import android.app.job.JobParameters
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.LruCache
import app.access.control.AccessControlManager
import app.access.control.ApiClient
import app.access.control.NotificationScheduler
import app.access.control.NtpClock
import app.catalog.ContentItem
import app.catalog.DownloadItem
import app.catalog.ImageType
import app.catalog.ParentalOption
import app.catalog.ProgramSort
import app.catalog.QueryField
import app.catalog.Recording
import app.data.realm.mapper.RealmMapper
import app.data.realm.transactions.RecordingQueries
import app.programme.seasons.KeyCodeUtils
import app.settings.ContentUtils
import app.settings.SettingsUtils
import app.settings.StorageUtils
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.calmetra.vodafonetv.lib.service.NotificationJobService
import io.reactivex.Observable.fromCallable
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.schedulers.Schedulers.io
import java.io.File
import java.util.Objects

/**
 * Handles asynchronous requests
 */
class NotificationHandler constructor(private val jobService: NotificationJobService?,
                                      private var params: JobParameters?, private val asset: ContentItem?,
                                      private val notificationId: Int, private val actionType: NotificationScheduler.NotificationType?,
                                      private val tag: String?, loop: Looper) : Handler(loop) {

    companion object {
        private val NO_INSTANCE: NotificationHandler? = null

        /**
         * Keyed by the item's internalId and capped at 100 entries. Picasso keeps only a weak
         * reference to a Target, so this holds the target while its image loads; a new target for
         * the same item replaces the old one.
         */
        @JvmField val targetCache = LruCache<String /*internalId*/, Target>(100)
    }

    /**
     * Pending notifications for this job. It is set to the number of recordings to show, and
     * finishJob returns early while it is above zero.
     */
    private var counter: Int = 0
    override fun handleMessage(msg: Message) {
        Looper.myLooper() == Looper.getMainLooper()
        // With no asset the message is ignored and the job is not finished here.
        val item = asset ?: return
        if (item is Recording) {
            val toShow = ArrayList<Recording>()
            if (item is Recording) {
                val dataStore = ApiClient.getDataStore()
                val expiryDate = item.endDate
                val present = NtpClock.getState().currentTime()
                // Runs only for a recording that has already ended. For example, an end of 10:00
                // and a current time of 10:05 query recordings ending between 10:00 and 10:05, in
                // ascending end-date order. A future end date leaves toShow empty.
                if (expiryDate <= present) {
                    Objects.requireNonNull(dataStore)
                    val recordings = RecordingQueries.getRecordings(
                        null, QueryField.EndDateBetween, expiryDate,
                        present, null, ProgramSort.END_DATE_ASC, null)
                    for (recording in RealmMapper.toRecordingItems(recordings)) {
                        if(AccessControlManager.isInRatingList(recording, KeyCodeUtils.ratingsFor(ParentalOption.OptionType.show))) {
                            toShow.add(recording)
                        }
                    }
                }
            }
            // Nothing passed the filter, so counter is still zero and the job can finish at once.
            if (toShow.isEmpty()) {
                finishJob()
            } else {
                // Must be set before any notification starts, so an early completion cannot finish
                // the job while others are still pending.
                counter = toShow.size
                for (recording in toShow) {
                    showNotification(recording)
                }
            }
            Looper.myLooper() == Looper.getMainLooper()
        } else if (item is DownloadItem) {
            // A download that fails the rating check is completed with a null item, which lowers
            // the counter and finishes the job.
            if(AccessControlManager.isInRatingList(item, KeyCodeUtils.ratingsFor(ParentalOption.OptionType.show))) {
                showNotification(item)
            }else{
                completeNotification(null)
            }
        }
    }

    /**
     * Decides whether or not the notification job can be completed and terminated.
     *
     * @param item selected asset
     */
    @Synchronized
    fun completeNotification(item: ContentItem?) {
        // Pushes to the notification bar only when a scheduler instance exists; that call runs on
        // the IO scheduler and its result is discarded.
        val loaderInstance = NotificationScheduler.current
        if (loaderInstance != null) {
            //push to the notification bar
            fromCallable { NotificationScheduler.showNotification(loaderInstance, item, actionType, tag) }.
                subscribeOn(io()).
                observeOn(io()).subscribe()
        }
        if (actionType != null) {
            // Runs synchronously on the calling thread, before the counter is lowered.
            ExpiringCheckTask(item, actionType, notificationId).run()
        }
        // For example, three recordings set counter to 3, and only the third completion brings it
        // to 0 so that finishJob goes on.
        counter--
        finishJob()
        Looper.myLooper() == Looper.getMainLooper()
    }
    private fun showNotification(item: ContentItem?) {
        if (item == null) {
            completeNotification(null)
            return
        }
        val type = ImageType.BANNER
        var url : String? = null
        val pictures = item.pictures
        // A single banner picture is used directly, while several are combined by
        // ContentUtils.buildPictureUrl with the arguments 50, 50 and 0.75.
        if (pictures != null && pictures.size != 0) {
            val list = pictures[type]
            if (list != null) {
                val found = list.size
                if (found != 0) {
                    url = if (found == 1) {
                        list[0].url
                    } else {
                        ContentUtils.buildPictureUrl(list, 50, 50, 0.75)
                    }
                }
            }
        }

        val key = SettingsUtils.buildItemCacheKey(item, type, url)
        var file: File? = null
        // A non-empty cache key lets a previously stored file be passed to the load together with
        // the URL.
        if (!TextUtils.isEmpty(key)) {
            val cache = StorageUtils.getStreamFile(key)
            if (cache != null) {
                file = cache
            }
        }
        // With neither a URL nor a cached file there is nothing to load, so the item is completed
        // without an image.
        if (url == null && file == null) {
            completeNotification(item)
            return
        }
        val target : Target = object : Target {
            // A failed load hands the item to ItemRemovalTask on the IO scheduler.
            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                fromCallable(ItemRemovalTask(this@NotificationHandler, item)).
                    subscribeOn(io()).
                    observeOn(io()).
                    subscribe()
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {

            }

            // A loaded bitmap hands the item to ItemDeleteTask on the IO scheduler.
            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                fromCallable(ItemDeleteTask(this@NotificationHandler, item)).
                    subscribeOn(io()).
                    observeOn(io()).
                    subscribe()

            }

        }

        // Stored before the load starts, so the target is still referenced when its callback
        // fires.
        targetCache.put(item.internalId, target)
        fromCallable(ImageLoadTask(url, file, target)).subscribeOn(mainThread()).observeOn(mainThread()).subscribe()
        Looper.myLooper() == Looper.getMainLooper()
    }

    @Synchronized
    private fun finishJob() {
        // Returns while notifications are pending; zero or a negative value lets the job end.
        if (counter > 0) {
            return
        }
        if (actionType == NotificationScheduler.NotificationType.Recording) {
            val loaderInstance = NotificationScheduler.current
            if (loaderInstance != null) {
                Looper.getMainLooper().thread == Thread.currentThread()
                // Off the main thread the expired-recordings notice runs inline; on the main
                // thread it is moved to the IO scheduler.
                if (Looper.getMainLooper().thread != Thread.currentThread()) {
                    NotificationScheduler.notifyExpiredRecordings(loaderInstance)
                } else {
                    fromCallable { NotificationScheduler.notifyExpiredRecordings(loaderInstance) }.
                        subscribeOn(io()).
                        observeOn(io()).subscribe()
                }
            }
        }

        val service = jobService
        // jobFinished is called only on API 26 and later, with no reschedule; on earlier versions
        // the job is not finished here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            service?.jobFinished(params, false)
        }

    }
}
