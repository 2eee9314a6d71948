package app.onboarding

import app.catalog.list.ContentAssetUI
import app.catalog2.model.ChannelZapEvent
import app.catalog2.model.PlaybackEvent
import app.event.AccessibilityChange
import hdmi.audio.HdmiState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.HashMap
import java.util.Locale

/**
 * Every subject except localeChanges is serialized, so onNext may be called from any thread;
 * localeChanges must not be fed concurrently. Subscribers only get events posted after they
 * subscribe.
 */
object AppEventBus {

    // Accessibility
    val accessibilityChanges = PublishSubject.create<AccessibilityChange>().toSerialized()
    // Settings
    val settingsChanges = PublishSubject.create<Boolean>().toSerialized()
    // Parental
    val parentalChanges = PublishSubject.create<Boolean>().toSerialized()
    // Subtitles
    val subtitleChanges = PublishSubject.create<Boolean>().toSerialized()
    // Volume
    val volumeLevels = PublishSubject.create<Int>().toSerialized()
    val focusChanges = PublishSubject.create<Boolean>().toSerialized()
    // Network
    val networkChanges = PublishSubject.create<Boolean>().toSerialized()
    // Recording
    val recordingChanges = PublishSubject.create<Boolean>().toSerialized()
    // PIN
    val pinChanges = PublishSubject.create<Boolean>().toSerialized()
    // Login
    val loginChanges = PublishSubject.create<Boolean>().toSerialized()
    // Profile updates
    val profileChanges = PublishSubject.create<Boolean>().toSerialized()
    // Downloads got a new status
    val downloadChanges = PublishSubject.create<Boolean>().toSerialized()
    // Network Offline
    val offlineChanges = PublishSubject.create<Boolean>().toSerialized()
    // Update of language
    val languageChanges = PublishSubject.create<Boolean>().toSerialized()
    // App in Foreground
    val appForegroundChanges = PublishSubject.create<Boolean>().toSerialized()
    // Home reset
    val resetRequests = PublishSubject.create<Boolean>().toSerialized()
    // PlaybackEvent
    val playbackEvents = PublishSubject.create<PlaybackEvent>().toSerialized()
    // Player Progress Value
    val progressValues = PublishSubject.create<Int>().toSerialized()
    // Channel Zap Status
    val channelZapEvents = PublishSubject.create<ChannelZapEvent>().toSerialized()
    // UI Mode
    val uiModeEvents = PublishSubject.create<Pair<String, ContentAssetUI?>>().toSerialized()
    // Locale updates
    val localeChanges = PublishSubject.create<Locale>()
    // Hdmi status
    val hdmiChanges = PublishSubject.create<Boolean>().toSerialized()
    // HDMI states
    val hdmiStates = PublishSubject.create<HdmiState>().toSerialized()

    fun postAccessibilityChange(change: AccessibilityChange?) {
        accessibilityChanges.onNext(change!!)
    }

    fun postUiMode(event: String, asset: ContentAssetUI?) {
        uiModeEvents.onNext(Pair(event, asset))
    }

    fun postReset() {
        resetRequests.onNext(true)
    }

    fun postPlaybackEvent(event: PlaybackEvent) {
        playbackEvents.onNext(event)
    }

    // Subscriptions grouped per receiver, keyed by the receiver's hash code
    private val subscriptions = HashMap<String, CompositeDisposable>()

    fun <T> subscribe(receiver: Any, subject: Subject<T>, consumer: Consumer<T>?) {
        // Groups are keyed by the receiver's hashCode as text, so receivers with equal hash codes
        // share one group.
        val key = "" + receiver.hashCode()

        // Adds to the receiver's existing group, or starts a new one, so one unsubscribe call
        // reaches every subscription.
        subscriptions[key] = subscriptions[key]?.apply {
            // Both subscription and delivery are moved to the main thread, so consumers always run
            // there.
            add(subject.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer))
        } ?: CompositeDisposable().apply {
            subscriptions[key] = this
            add(subject.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer))
        }
    }

    /**
     * Disposes all subscriptions made for this receiver at once. Does nothing if none exist.
     */
    fun unsubscribe(receiver: Any) {
        with("" + receiver.hashCode()) {
            subscriptions.remove(this)?.dispose()
        }
    }
}
