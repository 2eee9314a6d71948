package app.access.control

import android.util.Pair
import app.catalog.ContentItem
import app.catalog.ContentItemType
import app.catalog.DownloadItem
import app.catalog.PlayerEventType
import app.catalog.ProductType
import app.catalog.Recording
import app.catalog.VideoQuality
import app.catalog.VodAsset
import app.catalog.WatchHistoryEntry
import app.catalog.WatchStatus
import app.catalog.WatchedStatus
import app.config.AppConfig
import app.events.AppEvents
import app.data.handler.HandlerRegistry
import app.task.impl.SessionTaskBuilder
import app.playback.playbackinfo.PlaybackActionRequest
import app.playback.playbackinfo.PlaybackActionRequest.PlaybackMode
import app.playback.playbackinfo.PlaybackActionRequest.PlaybackStatus
import app.recording.request.UpdateRecordingWatchStatusRequest
import app.request.subscription.SubscriptionIdsRequest
import settings.PlayerStatusResponse
import e.h.d.l.f.u.subscription.LabelsResponse
import app.settings.AppUtils
import app.settings.AppUtils2
import app.settings.ContentUtils
import app.settings.FeatureToggles
import app.settings.PlaybackAnalytics
import app.settings.PlaybackAnalytics.PlaybackAction
import app.settings.ProgramUtils
import app.settings.SessionUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Collections
import java.util.LinkedList
import java.util.Queue
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit

class PlaybackEventsManager() : BaseManager() {
	var lastPlayEvent: PlayerEventType? = null
	val pendingEvents: Queue<Pair<PlayerEventType?, PlaybackActionRequest?>> = ConcurrentLinkedQueue()
	var currentEvent: PlaybackActionRequest? = null
	var livePingInterval = 0
	var vodPingInterval = 0
	var vodFirstPlayOffset = 0
	var liveFirstPlayOffset = 0

	// Whether hit marking is enabled for live content
	var hitMarkLiveEnabled = false
	var watchMode: ProductType? = null
	var subscriptionIds: MutableList<String>? = ArrayList()

	// Time (ms) at which playback was last reported as playing, or -1
	var playStartTime = -1L

	// The position in the playback (in seconds) where the user first started watching.
	var firstWatchPosition = -1L

	var playSent = false
	var playNotified = false

	// Timer for delayed play events
	var delayTimer: Timer? = null
	var swooshed = false

	var pingTimer: Timer? = null

	var progressTimer: Timer? = null

	// Delayed play state
	var delayedPlayPending = false
	var delayedPlayed = false
	var pendingHandlerIds: MutableList<String> = Collections.synchronizedList(ArrayList())

	// Used to track if config has been loaded yet
	var needsConfig = true

	// Tracks if we are still able to send requests
	var active = true

	// Track if we need to use first play next
	var firstPlayNext = true

	// Events which trigger the pending play notification
	val playEvents: List<PlayerEventType> = listOf(
		PlayerEventType.Stop,
		PlayerEventType.Pause,
		PlayerEventType.Swoosh,
		PlayerEventType.Play,
		PlayerEventType.FirstPlay,
		PlayerEventType.StopForSwoosh
	)

	fun cancelTimer(timer: Timer?) {
		timer?.cancel()
		timer?.purge()
	}

	// Transform offset based on action type
	//  Only send an offset value on certain play types
	fun resolveOffset(action: PlaybackAction, first: Boolean, offset: Long): Long? {
		val ordinal = action.ordinal
		// The branches depend on the declaration order of PlaybackAction. Ordinal 0 and every
		// ordinal other than 1 and 3 yield only the play offset (first = true), while ordinals 1
		// and 3 yield only the stop offset. For example, ordinal 1 with offset 42 returns null for
		// first = true and 42 for first = false. Reordering the enum changes which field is sent.
		if (ordinal != 0) {
			if (ordinal != 1 && ordinal != 3) {
				if (first) return offset
			} else if (!first) {
				return offset
			}
		} else if (first) {
			return offset
		}
		return null
	}

	override fun getName(): String = "PlaybackEventsManager"

	init {
		subscribeToRequests()
	}

	// Given a base playback position and the last event, 
	//  compute current position based on play start time and NTP clock
	fun elapsedPosition(eventType: PlayerEventType?, basePosition: Int): Int {
		var currentPos = basePosition
		// Returns basePosition unchanged unless the event is Position, Play, Load or FirstPlay and
		// a play start time is recorded.
		if (eventType === null || !listOf(
				PlayerEventType.Position,
				PlayerEventType.Play,
				PlayerEventType.Load,
				PlayerEventType.FirstPlay
			).contains(eventType) || playStartTime == -1L
		) return currentPos

		// Calculate elapsed duration
		val elapsed = TimeUnit.MILLISECONDS.toSeconds(NtpClock.currentTimeMillis() - playStartTime)

		// Compute current position based on base and delta
		currentPos = (elapsed + basePosition).toInt()
		// Example: playback started 10,000 ms ago on the NTP clock and basePosition is 120, which
		// gives 130.
		return currentPos
	}

	// Handle playback events
	fun handlePlaybackEvent(eventRequest: PlaybackActionRequest) {
		val playerState = eventRequest.playbackStatus
		val asset = eventRequest.asset
		if (needsConfig) {
			// Read once, until needsConfig is cleared. Seconds are converted to milliseconds, so
			// "30" becomes 30000 and a missing key becomes -1000. A non-numeric value makes
			// parseInt throw NumberFormatException.
			val map = ApiClient.getDataStore().selectSettings(
				"key-playback_live_ping_interval",
				"key-playback_vod_ping_interval",
				"key-playback_vod_firstplay_offset",
				"key-playback_live_firstplay_offset",
				"key-media_hit_mark_live_enabled") as HashMap<String, String>
			var liveStr = map["key-playback_live_ping_interval"]
			liveStr = (if (liveStr != null) liveStr else "-1")
			livePingInterval = Integer.parseInt(liveStr) * 1000
			val vodStr = map["key-playback_vod_ping_interval"]
			vodPingInterval = Integer.parseInt(vodStr ?: "-1") * 1000
			val liveOffsetStr = map["key-playback_live_firstplay_offset"]
			liveFirstPlayOffset = Integer.parseInt(liveOffsetStr ?: "-1") * 1000
			val vodOffsetStr = map["key-playback_vod_firstplay_offset"]
			vodFirstPlayOffset = Integer.parseInt(vodOffsetStr ?: "-1") * 1000
			hitMarkLiveEnabled = (map["key-media_hit_mark_live_enabled"].toBoolean())
			needsConfig = false
		}
		
		// If we are on the live channel, we want to skip hit marking for it
		val isLiveChannel = eventRequest.isAtLivePosition
		if (isLiveChannel && !hitMarkLiveEnabled) eventRequest.canSendBookmarks = false
		
		// Don't send bookmarks if playback is inactive
		if (!active && !(playerState === PlaybackStatus.OnCreate || playerState === PlaybackStatus.OnDestroy)) {

			// No analytics
			eventRequest.canSendAnalytics = false
			// No bookmarks
			eventRequest.canSendBookmarks = false
		}
		val lastEvent = currentEvent
		// A repeated OnPlayerFinished is dropped before currentEvent is replaced, so the stop is
		// sent only once.
		if (lastEvent != null && playerState == lastEvent.playbackStatus && playerState == PlaybackStatus.OnPlayerFinished) {
			return
		}
		// The delay timer and the labels handler read currentEvent when they run, not when they
		// were scheduled.
		currentEvent = eventRequest
		val basePosition = eventRequest.playerPosition
		if (basePosition > 0) {
			val duration = eventRequest.duration
			if (duration > 0 && asset is DownloadItem) {
				val position = elapsedPosition(PlayerEventType.Position, basePosition).toLong()
				// Positions are in seconds. Example: with duration 3600, position 3550 leaves 50 ≤
				// 60, so this counts as near the end. With firstWatchPosition at 3540, the gap of
				// 10 > 5 marks the item WATCHED.
				if (duration - position <= 60L) {
					// Near the end: mark as watched once playback moved more than 5 seconds past the first watched position
					if (position - firstWatchPosition > 5L) {
						// The asset's local state changes only when DownloadManager reports that
						// the update succeeded.
						if (DownloadManager.getInstance().updateWatchState(asset, WatchStatus.WATCHED)) {
							asset.watchState = WatchStatus.WATCHED
						}
					}
				} else {
					if (DownloadManager.getInstance().updateWatchState(asset, WatchStatus.WATCHING)) {
						asset.watchState = WatchStatus.WATCHING
					}
					// Only the first watched position is kept. resetState puts it back to -1.
					if (firstWatchPosition <= 0) {
						firstWatchPosition = position
					}
				}
			}
		}

		// If the event indicates that playback should be happening, mark start time
		playStartTime = if (eventRequest.isPlaying) NtpClock.currentTimeMillis() else -1L
		if (playerState === null) return
		when (playerState) {
			PlaybackStatus.OnCreate -> {
				resetState()
				if (DownloadManager.ready) {
					val downloadManager = DownloadManager.getInstance()
					val sessionActive = asset != null && asset !is DownloadItem
					// tcSessionActive is written under the DownloadManager lock, which OnDestroy
					// also takes.
					synchronized(downloadManager) {
						downloadManager.tcSessionActive = sessionActive
					}
				}
			}

			PlaybackStatus.ClickedPlay -> applyMode(eventRequest.mode, eventRequest.asset, eventRequest.subscriptionIds)
			PlaybackStatus.PlaybackStarted -> {
				if (delayedPlayPending) {
					val pingInterval =
						(if (eventRequest.isAtLivePosition) livePingInterval else vodPingInterval)

					// Reset position timer if we need to
					cancelTimer(pingTimer)
					pingTimer = Timer()
					// Timer.schedule rejects a negative delay or a non-positive period, so pings
					// are scheduled only for a positive ping interval.
					if (pingInterval > 0) pingTimer!!.schedule(PositionTask(this@PlaybackEventsManager), pingInterval.toLong(), pingInterval.toLong())
					var state = PlaybackStatus.DelayedFirstPlay
					if (eventRequest.asset !== null && eventRequest.asset!!.type !== ContentItemType.Dummy) {
						when (eventRequest.playbackMode) {
							// In live modes only the first start after a reset gets
							// DelayedFirstPlay, because firstPlayNext is cleared just below.
							PlaybackMode.LIVE -> state = if (firstPlayNext) PlaybackStatus.DelayedFirstPlay else PlaybackStatus.Play
							PlaybackMode.LIVE_STARTOVER -> state = if (firstPlayNext) PlaybackStatus.DelayedFirstPlay else PlaybackStatus.FirstPlay
							PlaybackMode.LIVE_SCRUBBING -> state = PlaybackStatus.Play
							else -> state = if (delayedPlayed) PlaybackStatus.DelayedPlay else PlaybackStatus.DelayedFirstPlay
						}
					}
					firstPlayNext = false
					eventRequest.playbackStatus = state
					delayedPlayed = false
					delayedPlayPending = false
					// Re-enters with the rewritten status. Both flags are cleared first so that a
					// later PlaybackStarted does not reschedule. The re-entry also repeats the
					// position and playStartTime updates.
					handlePlaybackEvent(eventRequest)
				}
			}

			PlaybackStatus.StartBuffer -> {
				cancelTimer(progressTimer)
				progressTimer = Timer()
				// Runs LoadTask every 3 s while buffering. StopBuffer, OnResume, Stop and
				// resetState cancel it.
				progressTimer!!.schedule(LoadTask(this), 3000L, 3000L)
			}

			PlaybackStatus.StopBuffer, PlaybackStatus.OnResume, PlaybackStatus.Stop -> {
				cancelTimer(progressTimer)
			}

			PlaybackStatus.Load -> dispatchEvent(Pair(PlayerEventType.Load, eventRequest))
			PlaybackStatus.BitrateChange -> dispatchEvent(Pair(PlayerEventType.BitrateChange, eventRequest))
			PlaybackStatus.StopForSwoosh -> enqueueEvents(listOf(PlayerEventType.StopForSwoosh), eventRequest)
			PlaybackStatus.Swoosh, PlaybackStatus.Cast -> {
				// Once set, stopPlayback returns early. The STOP analytics for this session is
				// sent here instead.
				swooshed = true
				enqueueEvents(listOf(PlayerEventType.Swoosh), eventRequest)
				sendAnalytics(Pair(PlaybackAction.STOP, eventRequest.copyWithFromUser(false)))
			}

			PlaybackStatus.StopLinearContent -> stopPlayback(eventRequest)
			PlaybackStatus.OnPlayerFinished, PlaybackStatus.ChangeChannel, PlaybackStatus.RecommendationContent -> {
				// Send analytics
				stopPlayback(eventRequest)

				// Reset state
				resetState()
				// An empty list rather than null keeps applyMode from requesting subscription ids.
				applyMode(null, null, ArrayList<String>())
			}

			PlaybackStatus.OnSessionExpired -> {
				stopPlayback(eventRequest)
				// This is cleared after the stop goes out. Until the next resetState, which runs
				// on OnCreate, later events except OnCreate and OnDestroy lose analytics and
				// bookmarks.
				active = false
				cancelTimer(delayTimer)
				cancelTimer(pingTimer)
				cancelTimer(progressTimer)
			}

			PlaybackStatus.PlayChangeStream -> {
				var baseEvent = eventRequest
				if (baseEvent.fromUser) sendAnalytics(Pair(PlaybackAction.PLAY, baseEvent))
				baseEvent = baseEvent.copyWithFromUser(false)
				sendAnalytics(Pair(PlaybackAction.STOP, baseEvent))
			}

			PlaybackStatus.SeekChangeStream -> sendAnalytics(Pair(PlaybackAction.STOP, eventRequest.copyWithFromUser(false)))

			PlaybackStatus.SeekEnd -> {

				// Special case. Persist recently watched position
				if (!FeatureToggles.isSecondaryFlagEnabled()) {
					val watchedPoint = elapsedPosition(PlayerEventType.Play, eventRequest.playerPosition)
					val mode = watchMode
					val ids = subscriptionIds
					if (mode != null && asset != null) run saveEntry@{
						val entity = WatchHistoryEntry()
						val itemId: String?
						if (asset is DownloadItem) {
							itemId = asset.downloadAssetId
						} else {
							val bookmarkInfo = ContentUtils.getBookmarkInfo(listOf(asset))
							// Returns from the saveEntry block only, which skips the save when no
							// bookmark info exists.
							if (bookmarkInfo.isEmpty()) return@saveEntry
							itemId = bookmarkInfo.getOrNull(0)?.getAssetId().toString()
						}
						entity.asset = asset
						entity.position = watchedPoint.toLong()
						entity.profileId = AppUtils2.getProfileId()

						// We've stored the watch mode for later use
						entity.watchMode = mode
						entity.mediaId = itemId
						entity.timestamp = NtpClock.getState().getTimestamp()

						// We've stored subscription IDs for later use
						entity.subscriptionIDs = ids
						ContentUtils.saveWatchHistory(listOf(entity))
					}
				}

				// Figure out which event to send, paused or play
				val events = ArrayList<PlayerEventType>()
				// Pause is queued ahead of the play only when the player is not already paused.
				// Position 0 selects FirstPlay.
				if (!eventRequest.isPaused) events.add(PlayerEventType.Pause)
				events.add(if (eventRequest.playerPosition == 0) PlayerEventType.FirstPlay else PlayerEventType.Play)

				// Enqueue pause and play events
				enqueueEvents(events, eventRequest)

				// Send analytics on seek event

				// Pause
				sendAnalytics(Pair(PlaybackAction.PAUSE, eventRequest.copyWithFromUser(false)))

				// Play (new position)
				sendAnalytics(Pair(PlaybackAction.PLAY, eventRequest.copyWithFromUser(false)))
			}

			PlaybackStatus.RollOver -> {
				// Roll the current event by modifying asset and position
				notifyPlay(listOf(PlayerEventType.Stop), eventRequest, true)
				sendAnalytics(Pair(PlaybackAction.STOP, eventRequest))
				eventRequest.asset = eventRequest.nextAsset
				eventRequest.nextAsset = null
				eventRequest.playerPosition = 0

				// Play the next asset
				sendAnalytics(Pair(PlaybackAction.PLAY, eventRequest))
			}

			PlaybackStatus.OnErrorMessage -> resetState()
			PlaybackStatus.OnDestroy -> {

				// Release download items
				if (DownloadManager.ready) {
					val downloadManager = DownloadManager.getInstance()
					synchronized(downloadManager) {
						downloadManager.tcSessionActive = false
					}
				}
				resetState()
			}

			PlaybackStatus.Play -> {
				// Queue the play event
				enqueueEvents(
					listOf(if (eventRequest.progress == 0) PlayerEventType.FirstPlay else PlayerEventType.Play), eventRequest)

				// Send play analytics
				sendAnalytics(Pair(PlaybackAction.PLAY, eventRequest))
			}

			PlaybackStatus.FirstPlay -> {
				// Queue the play event
				enqueueEvents(listOf(PlayerEventType.FirstPlay), eventRequest)

				// Send play analytics
				sendAnalytics(Pair(PlaybackAction.PLAY, eventRequest))
			}

			PlaybackStatus.DelayedPlay -> {
				lastPlayEvent = PlayerEventType.Play
				val offset = if (eventRequest.isAtLivePosition) liveFirstPlayOffset else vodFirstPlayOffset
				schedulePlayTimer(false, offset)
			}

			PlaybackStatus.DelayedFirstPlay -> {
				lastPlayEvent = PlayerEventType.FirstPlay
				val offset = if (eventRequest.isAtLivePosition) liveFirstPlayOffset else vodFirstPlayOffset
				schedulePlayTimer(true, offset)
			}

			PlaybackStatus.Pause -> {
				// Queue the pause event
				enqueueEvents(listOf(PlayerEventType.Pause), eventRequest)

				// Send related analytics
				sendAnalytics(Pair(PlaybackAction.PAUSE, eventRequest))
			}

			PlaybackStatus.StartOver -> {
				if (eventRequest.isAtLivePosition) {
					// If we are at the live edge, send stop action
					enqueueEvents(listOf(PlayerEventType.Stop), eventRequest)

					sendAnalytics(Pair(PlaybackAction.STOP, eventRequest.copyWithFromUser(false)))
				} else {
					// Figure out which event to send, paused or play
					val baseEvent = eventRequest.copyWithFromUser(false)
					baseEvent.playerPosition = 0
					val baseEvents = mutableListOf<PlayerEventType>()
					if (!eventRequest.isPaused) baseEvents.add(PlayerEventType.Pause)
					baseEvents.add(PlayerEventType.FirstPlay)

					// Queue pause and play events
					enqueueEvents(baseEvents, baseEvent)

					// Pause
					sendAnalytics(Pair(PlaybackAction.PAUSE, eventRequest.copyWithFromUser(false)))

					// Play (new position)
					sendAnalytics(Pair(PlaybackAction.PLAY, eventRequest.copyWithFromUser(false)))
				}

				// We've seeked the stream
				firstPlayNext = false
			}

			else -> {}
		}
	}

	// Enqueue set of events
	fun enqueueEvents(events: List<PlayerEventType>, baseEvent: PlaybackActionRequest) {
		// Notify play if we need to
		notifyPlay(events, baseEvent, false)

		// If pending events less than 100
		if (pendingEvents.size < 100) {
			// For each event in array
			events.forEach { event: PlayerEventType ->
				// Add event to pending queue
				pendingEvents.add(Pair(event, baseEvent))
			}
		}

		// Drain queue now that we've added events
		drainQueue()
	}

	fun schedulePlayTimer(isFirstPlay: Boolean, delay: Int) {

		// Kill timer
		cancelTimer(delayTimer)
		playNotified = false

		// Start new timer
		delayTimer = Timer()
		// Runs on the Timer thread. PLAY analytics is sent only if notifyPlay has not already sent
		// it since the timer was scheduled.
		delayTimer?.schedule(object : TimerTask() {
			override fun run() {
				val eventType = if (isFirstPlay) PlayerEventType.FirstPlay else PlayerEventType.Play
				val baseEvent = (currentEvent)?.copyWithFromUser(false)
				dispatchEvent(Pair(eventType, baseEvent))

				// Mark that play was sent
				playSent = true
				if (!playNotified) {
					playNotified = true
					sendAnalytics(Pair(PlaybackAction.PLAY, baseEvent))
				}
			}
		}, delay.coerceAtLeast(0).toLong())
	}

	fun subscribeToRequests() {
		EventDispatcher.registerOnce(this)

		// Reset state
		resetState()

		// Subscribe to playback messages
		val scheduler = io.reactivex.schedulers.Schedulers.computation()
		addDisposable(AppEvents.playbackActionSubject.subscribeOn(scheduler)
			.observeOn(scheduler)
			.subscribe({ intent: PlaybackActionRequest? -> handlePlaybackEvent(intent!!) }))
	}

	fun resetState() {
		this.playSent = false
		this.playNotified = false
		this.swooshed = false
		this.active = true
		this.lastPlayEvent = PlayerEventType.FirstPlay
		this.pendingHandlerIds.clear()
		this.firstWatchPosition = -1L
		this.playStartTime = -1L
		this.pendingEvents.clear()

		// Stop all timers
		cancelTimer(delayTimer)
		cancelTimer(pingTimer)
		cancelTimer(progressTimer)
		this.firstPlayNext = true
		this.delayedPlayed = false
		this.delayedPlayPending = true
	}

	@Synchronized
	fun sendAnalytics(event: Pair<PlaybackAction, PlaybackActionRequest?>) {
		// Skip requests that may not send analytics
		if (!event.second!!.canSendAnalytics) {
			return
		}
		val playingDownload = watchMode === ProductType.DOWNLOAD

		// Compute current position
		val baseEvent = event.second!!
		val elapsedPos = elapsedPosition(PlayerEventType.Position, baseEvent.playerPosition)
		val programId = ProgramUtils.getProgramId(baseEvent.queryId, baseEvent.channel)

		// Position values
		val playOffset: Long?
		val stopOffset: Long?

		// Pay-per-view content carries no offsets
		val asset = baseEvent.asset
		// Pay-per-view assets send neither offset.
		if (asset != null && asset.isPpv) {
			playOffset = null
			stopOffset = null
		} else {
			// Compute offsets based on action, separate fields
			playOffset = resolveOffset(event.first, true, elapsedPos.toLong())
			stopOffset = resolveOffset(event.first, false, elapsedPos.toLong())
		}

		// Send analytics
		PlaybackAnalytics.sendPlaybackAction(event.first,
				baseEvent.contentType,
				baseEvent.asset,
				baseEvent.channel,
				null,
				null,
				playOffset, stopOffset,
				programId,
				playingDownload,
				null,
				true
			)
	}

	/**
	 * Only one queued event is dispatched per call. The rest wait for later calls, such as the
	 * next enqueue or a PlayerStatusResponse whose message matches a pending handler id.
	 */
	@Synchronized
	fun drainQueue() {
		// Drain pending analytics queue
		if (pendingEvents.isEmpty()) return

		// Drain the queue
		val head = pendingEvents.poll()

		// Dispatch and send analytics
		if (head != null) dispatchEvent(head)
	}

	fun dispatchEvent(baseRequest: Pair<PlayerEventType?, PlaybackActionRequest?>) {

		// On stops, update recording watch status
		if (baseRequest.first == PlayerEventType.Stop) {
			val baseEvent = baseRequest.second
			if (baseEvent != null) {
				val baseAsset = baseEvent.asset
				if (baseAsset is Recording) {
					val watchedPosition = elapsedPosition(PlayerEventType.Position, baseEvent.playerPosition).toLong()
					val duration = baseEvent.duration
					if (duration > 0 && watchedPosition > 0) {

						// Update to partial watched with the specific position
						val newStatus: WatchedStatus?
						if (watchedPosition > duration) newStatus = WatchedStatus.Watched
						else {
							// Example: 300 of 3600 gives about 0.083, which is PartiallyWatched. A
							// ratio of 0.95 or more is Watched, and below 0.05 is NotWatched.
							val ratio = watchedPosition / duration.toFloat()
							if (ratio >= 0.95f) newStatus = WatchedStatus.Watched
							else if (ratio >= 0.05f) newStatus = WatchedStatus.PartiallyWatched
							else newStatus = WatchedStatus.NotWatched
						}

						// Update status if it's changed
						val oldStatus = (baseAsset.alreadyWatched)
						// A request is sent only when the status actually changes.
						if (oldStatus != newStatus) {
							baseAsset.alreadyWatched = newStatus
							HandlerRegistry.getRecordingHandler()
							val recordingID = baseAsset.recordingID
							EventDispatcher.enqueueRequest(UpdateRecordingWatchStatusRequest(SessionUtils.getCurrentSession(), recordingID, newStatus))
						}
					}
				}
			}
		}

		// On stops, mark downloads as watched once the threshold is reached
		if (baseRequest.first == PlayerEventType.Stop) {
			val baseEvent = baseRequest.second
			if (baseEvent != null) {
				val baseAsset = baseEvent.asset
				if (baseAsset is DownloadItem) {
					val currentPos = elapsedPosition(PlayerEventType.Position, baseEvent.playerPosition).toLong()
					val duration = baseRequest.second?.duration ?: -1L

					val thresholdProp = AppConfig.getProperties().getProperty("npThreshold")
					// A non-numeric npThreshold leaves -1, which turns download watch marking off.
					var npThreshold = -1f
					try {
						npThreshold = thresholdProp.toFloat()
					} catch (e: NumberFormatException) {
					}
					if (duration > 0 && currentPos > 0 && npThreshold > 0) {
						if (currentPos > duration) {
							DownloadManager.getInstance().updateWatchState(baseAsset, WatchStatus.WATCHED)
						} else {
							val ratio = currentPos.toFloat() / duration
							if (ratio >= npThreshold) DownloadManager.getInstance().updateWatchState(baseAsset, WatchStatus.WATCHED)
						}
					}
				}
			}
		}

		// Get base event
		val baseEvent = baseRequest.second!!
		// The recording and download updates above run even when bookmarks are disabled.
		if (!baseEvent.canSendBookmarks) return

		// Determine the correct event type and position
		val computedOffset = elapsedPosition(baseRequest.first, baseEvent.playerPosition)

		val mediaHandler = SessionTaskBuilder.getInstance()
		var type = ContentItemType.Linear

		// Compute additional field values
		val fileId = baseEvent.fileId
		val channel = baseEvent.channel
		val asset = baseEvent.asset

		// Use the asset's own type for VOD assets, linear otherwise
		if (asset != null && asset is VodAsset) type = asset.type
		val isLive = baseEvent.isAtLivePosition
		val bookmarkId: String
		when (baseRequest.first) {
			PlayerEventType.Load -> {
				// Load never reports a negative offset.
				val offset = if (computedOffset < 0) 0 else computedOffset
				bookmarkId = mediaHandler.createRequest(baseRequest.first, watchMode, subscriptionIds, type, asset, channel, fileId, offset, isLive)
				// The id is tracked so that the matching PlayerStatusResponse drains the next
				// queued event.
				pendingHandlerIds.add(bookmarkId)
			}

			PlayerEventType.Position, PlayerEventType.Play, PlayerEventType.Stop, PlayerEventType.Pause, PlayerEventType.BitrateChange, PlayerEventType.Swoosh, PlayerEventType.StopForSwoosh, PlayerEventType.StopLinearContent, PlayerEventType.FirstPlay -> {
				bookmarkId = mediaHandler.createRequest(baseRequest.first, watchMode, subscriptionIds, type, asset, channel, fileId, computedOffset, isLive)
				pendingHandlerIds.add(bookmarkId)
			}

			else -> {}
		}
	}

	fun notifyPlay(events: List<PlayerEventType>, baseEvent: PlaybackActionRequest, ignorePlayed: Boolean) {
		// After the play has been sent this does nothing. Otherwise it acts on the first event in
		// the list that appears in playEvents.
		if (playSent) return

		// Find first play event
		var play: PlayerEventType? = null
		for (e in events) {
			if (playEvents.contains(e)) {
				play = e
				break
			}
		}
		if (play === null) return

		// Cancel the delayed play timer unless told to keep it
		if (delayTimer !== null && !ignorePlayed) delayTimer?.cancel()

		// Copy of the event for the play notification
		val position = baseEvent.copyWithFromUser(false)

		// Send the play event
		if (!ignorePlayed) {
			// The held play event is added before enqueueEvents adds the triggering events, so the
			// queue runs as play first, then pause or stop.
			pendingEvents.add(Pair(lastPlayEvent, position))
			playNotified = true
			playSent = true
		} else {
			playNotified = true
		}


		// Send the analytics event
		sendAnalytics(Pair(PlaybackAction.PLAY, position))
	}

	fun stopPlayback(everyEvent: PlaybackActionRequest) {
		// Do not send analytics when we're swooshed
		if (swooshed) return
		val baseEvent = everyEvent.copyWithFromUser(false)
		// When play was already sent, queued events are dropped and the stop goes out at once.
		// Otherwise the stop is queued behind the held play.
		if (playSent) {
			// Clear all pending events
			pendingEvents.clear()

			// Dispatch stop event
			dispatchEvent(Pair(PlayerEventType.Stop, baseEvent))

			// Send stop analytics
			sendAnalytics(Pair(PlaybackAction.STOP, baseEvent))
			return
		}

		// Handle stopping before we've sent a play signal
		enqueueEvents(listOf(PlayerEventType.Stop), everyEvent)
		if (playNotified) sendAnalytics(Pair(PlaybackAction.STOP, baseEvent))
	}

	fun applyMode(watchMode: ProductType?, currentAsset: ContentItem?, subscriptionIds: MutableList<String>?) {
		this.watchMode = watchMode
		this.subscriptionIds = subscriptionIds

		// Watch mode is subscription but no subscriptionIDs. We need to send request
		if (ProductType.SUBSCRIPTION === watchMode && subscriptionIds === null && currentAsset !== null) {
			HandlerRegistry.getSubscriptionHandler()
			val idsRequest = SubscriptionIdsRequest(SessionUtils.getCurrentSession(), listOf(currentAsset))
			EventDispatcher.enqueueRequest(idsRequest)
			val subSubscriptionBookmarkId = idsRequest.mTag
			pendingHandlerIds.add(subSubscriptionBookmarkId)
		}
	}

	@Subscribe(threadMode = ThreadMode.BACKGROUND)
	fun onEventBackgroundThread(subscriptions: LabelsResponse) {
		// remove consumes the id, so a repeated or unrelated response is ignored.
		if (!pendingHandlerIds.remove(subscriptions.message)) return
		val labels = subscriptions.labels
		if (labels == null || labels.isEmpty()) return
		val e = currentEvent
		val c = (e?.asset) ?: return
		val quality = c.streams
		if (quality == null) return
		for (entry in quality) {
			if (entry.key === VideoQuality.TRAILER) continue
			for (file in entry.value) {
				// Labels are keyed by asset id, "_" and file id. Trailer streams are skipped.
				val assetFileKey = "" + c.id + "_" + file.id
				if (!labels.containsKey(assetFileKey)) continue
				val subscriptionIds = labels[assetFileKey] ?: continue
				(this.subscriptionIds)?.addAll(subscriptionIds)
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.BACKGROUND)
	fun onEventBackgroundThread(playerStatus: PlayerStatusResponse) {
		if (!pendingHandlerIds.remove(playerStatus.message)) {
			return
		}
		drainQueue()
	}

	companion object {
		@JvmField
		var instance: PlaybackEventsManager? = null
	}
}
