/*
 * A process-wide event hub in which each kind of app event has its own PublishSubject. Producers
 * push into a subject with onNext or through the post helpers, and receivers listen through
 * subscribe. Subscriptions are grouped per receiver, so a single unsubscribe call disposes all of
 * that receiver's listeners at once. Because the holder is a singleton object, every subject
 * stream is shared across the whole process.
 */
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
 * Most subjects are wrapped with toSerialized, so onNext calls from different threads are
 * delivered one at a time; as PublishSubjects, they give a subscriber only the events posted after
 * it subscribed.
 */
object AppEventBus {

    // Accessibility
    @JvmField val accessibilityChanges = PublishSubject.create<AccessibilityChange>().toSerialized()
    // Settings
    @JvmField val settingsChanges = PublishSubject.create<Boolean>().toSerialized()
    // Parental
    @JvmField val parentalChanges = PublishSubject.create<Boolean>().toSerialized()
    // Subtitles
    @JvmField val subtitleChanges = PublishSubject.create<Boolean>().toSerialized()
    // Volume
    @JvmField val volumeLevels = PublishSubject.create<Int>().toSerialized()
    @JvmField val focusChanges = PublishSubject.create<Boolean>().toSerialized()
    // Network
    @JvmField val networkChanges = PublishSubject.create<Boolean>().toSerialized()
    // Recording
    @JvmField val recordingChanges = PublishSubject.create<Boolean>().toSerialized()
    // PIN
    @JvmField val pinChanges = PublishSubject.create<Boolean>().toSerialized()
    // Login
    @JvmField val loginChanges = PublishSubject.create<Boolean>().toSerialized()
    // Profile updates
    @JvmField val profileChanges = PublishSubject.create<Boolean>().toSerialized()
    // Downloads got a new status
    @JvmField val downloadChanges = PublishSubject.create<Boolean>().toSerialized()
    // Network Offline
    @JvmField val offlineChanges = PublishSubject.create<Boolean>().toSerialized()
    // Update of language
    @JvmField val languageChanges = PublishSubject.create<Boolean>().toSerialized()
    // App in Foreground
    @JvmField val appForegroundChanges = PublishSubject.create<Boolean>().toSerialized()
    // Home reset
    @JvmField val resetRequests = PublishSubject.create<Boolean>().toSerialized()
    // PlaybackEvent
    @JvmField val playbackEvents = PublishSubject.create<PlaybackEvent>().toSerialized()
    // Player Progress Value
    @JvmField val progressValues = PublishSubject.create<Int>().toSerialized()
    // Channel Zap Status
    @JvmField val channelZapEvents = PublishSubject.create<ChannelZapEvent>().toSerialized()
    // UI Mode
    @JvmField val uiModeEvents = PublishSubject.create<Pair<String, ContentAssetUI?>>().toSerialized()
    // Locale updates
    @JvmField val localeChanges = PublishSubject.create<Locale>()
    // Hdmi status
    @JvmField val hdmiChanges = PublishSubject.create<Boolean>().toSerialized()
    // HDMI states
    @JvmField val hdmiStates = PublishSubject.create<HdmiState>().toSerialized()

    /**
     * A null change throws NullPointerException before onNext, so subscribers receive nothing.
     */
    @JvmStatic fun postAccessibilityChange(change: AccessibilityChange?) {
        accessibilityChanges.onNext(change!!)
    }

    /**
     * Bundles the event name and the optional asset into one Pair, so that subscribers get both
     * together.
     */
    @JvmStatic fun postUiMode(event: String, asset: ContentAssetUI?) {
        uiModeEvents.onNext(Pair(event, asset))
    }

    /**
     * The value is always true; only the emission itself matters.
     */
    @JvmStatic fun postReset() {
        resetRequests.onNext(true)
    }

    @JvmStatic fun postPlaybackEvent(event: PlaybackEvent) {
        playbackEvents.onNext(event)
    }

    // Subscriptions grouped per receiver, keyed by the receiver's hash code
    private val subscriptions = HashMap<String, CompositeDisposable>()

    fun <T> subscribe(receiver: Any, subject: Subject<T>, consumer: Consumer<T>?) {
        // Keys the group by the receiver's hashCode as a string, so receivers with equal hash
        // codes share one group and are unsubscribed together.
        val key = "" + receiver.hashCode()

        // Reuses the receiver's existing CompositeDisposable if there is one; otherwise it creates
        // a group, stores it and adds to it. For example, three subscribe calls for one receiver
        // leave one map entry holding three subscriptions.
        subscriptions[key] = subscriptions[key]?.apply {
            // Subscribing and observing on the main thread means the consumer always runs on the
            // Android main thread, whatever thread posted the event.
            add(subject.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer))
        } ?: CompositeDisposable().apply {
            subscriptions[key] = this
            add(subject.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer))
        }
    }

    /**
     * Removes and disposes the receiver's whole group, ending every subscription made for it; if
     * the receiver has no group, nothing happens.
     */
    fun unsubscribe(receiver: Any) {
        with("" + receiver.hashCode()) {
            subscriptions.remove(this)?.dispose()
        }
    }
}
