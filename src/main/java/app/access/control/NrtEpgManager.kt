/*
 * Caches NRT EPG programs per channel and builds per-channel program lists for time windows,
 * padding holes with placeholder programs and fetching "on next" data for channels that have only
 * one program. requestPrograms and storeResponse are the entry points: the first pads the caller's
 * map with fillGaps and, for single-program channels, chains calculateOnNextPrograms into
 * ProgramsMerger; the second merges a fetched page into programsByChannel and publishes derived
 * lists for related channels. Fetches go through the timer handler cast to NrtEpgFetcher and
 * return Rx Singles. The instance registers with EventDispatcher on construction, and the
 * subscription that storeResponse starts is disposed on release.
 */
package app.access.control

import androidx.core.util.Pair
import app.catalog.Program
import app.catalog.sync.ItemsResult
import app.config.AppConfig
import app.content.provider.NrtEpgFetcher
import app.data.handler.HandlerRegistry
import app.events.AppEvents
import app.programme.seasons.KeyCodeUtils
import app.settings.CacheConfig
import app.settings.ContentUtils
import app.settings.SettingsUtils
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class NrtEpgManager : BaseManager() {
    /**
     * Fetched programs keyed by channel id; storeResponse appends only programs not already
     * present (by equals) in arrival order, so readers sort before use.
     */
    @JvmField var programsByChannel = ConcurrentHashMap<Int, MutableList<Program>>()
    /**
     * Look-ahead bounds that storeResponse passes to getProgramsInRange and
     * calculateOnNextPrograms; both start at -1.
     */
    var lookAheadStart = -1L
    var lookAheadEnd = -1L
    /**
     * When calculateOnNextPrograms gets no windows, it falls back to the first entry here, in
     * ConcurrentHashMap iteration order, that holds any chunk.
     */
    @JvmField var requestedChunks = ConcurrentHashMap<Int, ChunkWindows>()

    /**
     * Read once on first use; 3 when the property is missing or empty.
     */
    val LOOK_AHEAD_CHANNELS by lazy {
        val channelsValue = AppConfig.properties.getProperty("LookAheadChannels")
        if (channelsValue != null && channelsValue.isNotEmpty()) {
            SettingsUtils.parseIntOrDefault(channelsValue, 3)
        } else 3
    }

    /**
     * Read once on first use; the default 2 * 60 * 60 = 7200 is used when the property is missing
     * or empty.
     */
    val LOOK_AHEAD_HOURS by lazy {
        val hoursValue = AppConfig.properties.getProperty("LookAheadHours")
        if (hoursValue != null && hoursValue.isNotEmpty()) {
            SettingsUtils.parseIntOrDefault(hoursValue, 2 * 60 * 60).toLong()
        } else 2 * 60 * 60L
    }

    init {
        // BaseManager.release unregisters, so each instance stays registered until it is released.
        EventDispatcher.register(this)
    }

    // ════════════════════════════════════════════════════════
    // Enums & helpers
    // ════════════════════════════════════════════════════════

    enum class WindowType(val value: String) {
        VIEW_WINDOW("viewWindow"),
        BUFFER_WINDOW("bufferWindow"),
        LOOK_AHEAD_WINDOW("lookAheadWindow"),
        DATA_OUTSIDE_TV_GUIDE("dataOutsideTvGuide")
    }

    inner class ChunkWindows(
        @JvmField var viewWindowChunks: MutableList<Pair<Long, Long>>,
        @JvmField var bufferWindowChunks: MutableList<Pair<Long, Long>>
    ) {
        /**
         * Builds a new list with view chunks first, then buffer chunks, so callers cannot alter
         * either stored list through it.
         */
        fun getAllChunks() = ArrayList(viewWindowChunks + bufferWindowChunks)
    }

    // ════════════════════════════════════════════════════════
    // Default program creation
    // ════════════════════════════════════════════════════════

    private fun fillGaps(
        programsMap: MutableMap<Int, MutableList<Program>>,
        startTime: Long,
        endTime: Long,
        isViewWindow: Boolean
    ) {
        // Rewrites lists in the caller's map only by replacing values of keys already present, so
        // no key is added or removed while iterating.
        for ((channelId, programs) in programsMap) {
            // In view-window mode every channel ends with at least two entries: an empty channel
            // gets a no-info program spanning the window plus a placeholder, a single-program
            // channel keeps its program plus a placeholder, and two or more are left as they are.
            if (isViewWindow) {
                if (programs.isEmpty()) {
                    programsMap[channelId] = mutableListOf(
                        ContentUtils.createNoInfoProgram(
                            ContentUtils.getString("common_no_info_available_title"),
                            channelId, startTime.toInt(), endTime.toInt()
                        ),
                        ContentUtils.createEmptyProgram(ContentUtils.getString("common_no_info_available_title"))
                    )
                } else if (programs.size < 2) {
                    // The channel has exactly one program here, so firstOrNull returns it.
                    val first = programsMap[channelId]?.firstOrNull()
                        ?: ContentUtils.createNoInfoProgram(
                            ContentUtils.getString("common_no_info_available_title"),
                            channelId, startTime.toInt(), endTime.toInt()
                        )
                    programsMap[channelId] = mutableListOf(
                        first,
                        ContentUtils.createEmptyProgram(ContentUtils.getString("common_no_info_available_title"))
                    )
                }
            } else if (programs.isEmpty()) {
                // An empty non-view channel gets the whole window filled by createEmptyPrograms,
                // flagged true like a gap that starts at the window start.
                programsMap[channelId] = ContentUtils.createEmptyPrograms(
                    channelId, startTime.toInt(), endTime.toInt(), true
                )
                continue
            } else {
                val gaps = ArrayList<Pair<Long, Long>>()
                val sorted = programs.sortedWith(compareBy<Program> { it.startDate })
                    .toMutableList()
                // Scans the start-sorted copy; a gap opens whenever a program starts after the
                // previous program's end, and lastEnd takes each end as it comes, not a running
                // maximum. Example: window 100–400 with programs 150–200 and 250–400 gives gaps
                // (100,150) and (200,250).
                var lastEnd = startTime
                for (program in sorted) {
                    if (program.startDate > lastEnd) {
                        gaps.add(Pair(lastEnd, program.startDate))
                    }
                    lastEnd = program.endDate
                }

                val lastProgram = sorted.lastOrNull()
                // Adds a trailing gap when the last program ends before the window end; in the
                // example above it ends at 400, so none is added.
                if (lastProgram != null && lastProgram.endDate < endTime) {
                    gaps.add(Pair(lastProgram.endDate, endTime))
                }
                for (gap in gaps) {
                    // The last argument is true only for the gap beginning exactly at startTime,
                    // the (100,150) gap in the example.
                    sorted.addAll(
                        ContentUtils.createEmptyPrograms(
                            channelId, gap.first!!.toInt(), gap.second!!.toInt(),
                            gap.first == startTime
                        )
                    )
                }
                // Sorting again moves the filler programs between the real ones.
                if (sorted.size > 1) {
                    sorted.sortWith(compareBy<Program> { it.startDate })
                }
                programsMap[channelId] = sorted
            }
        }
    }

    // ════════════════════════════════════════════════════════
    // On-next programs calculation
    // ════════════════════════════════════════════════════════

    fun calculateOnNextPrograms(
        requestId: Long,
        map: MutableMap<Int, MutableList<Program>>,
        chunkStart: Long,
        chunkEnd: Long,
        windows: List<Pair<Long, Long>>
    ): io.reactivex.Single<Map<Int, MutableList<Program>>> {
        // The reference is the end of the window with the latest start: windows (1000,2000) and
        // (3000,4000) give 4000.
        val onNextReference: Long = if (windows.isNotEmpty()) {
            windows.maxByOrNull { it.first!! }?.second ?: Long.MIN_VALUE
        } else {
            val chunks = requestedChunks.values.firstOrNull { it.getAllChunks().isNotEmpty() }
            chunks?.getAllChunks()?.maxByOrNull { it.first!! }?.second ?: Long.MIN_VALUE
        }

        // With no reference, no fetch is made and an empty map is returned.
        if (onNextReference == Long.MIN_VALUE) {
            return io.reactivex.internal.operators.single.SingleJust(LinkedHashMap())
        }

        // The fetch span runs from the reference to reference + 0x5460 (21600), so 4000 to 25600
        // in the example.
        val requestWindow = Pair(onNextReference, onNextReference + 0x5460L)
        val nowSeconds = TimeUnit.MILLISECONDS.toSeconds(NtpClock.currentTimeMillis())
        // Upper bound: current time in seconds plus CacheConfig.retryDelay days.
        val onNextLimit = nowSeconds + TimeUnit.DAYS.toSeconds(
            CacheConfig.retryDelay.toLong()
        )

        // On-next data is fetched only when the reference is within that bound and before chunkEnd
        // + 0xA8C0 (43200); otherwise the branch below pads every channel.
        return if (onNextReference <= onNextLimit && onNextReference < chunkEnd + 0xA8C0L) {
            val requests = ArrayList<io.reactivex.Single<ItemsResult.ItemsPage>>()

            for ((channelId, programs) in map) {
                // Only channels with fewer than two programs get a request, one each, all for the
                // same requestWindow.
                if (programs.size < 2) {
                    "Making OnNext request for channel $channelId"
                    requests.add(
                        (HandlerRegistry.getTimerHandler() as NrtEpgFetcher).fetchNrtEpg(
                            channelId, requestWindow.first!!, requestWindow.second!!
                        )
                    )
                }
            }

            if (requests.isNotEmpty()) {
                // The zip emits only after every request succeeds and fails if any of them fails;
                // ProgramChunkMerger then gets the list of pages together with the map and
                // windows.
                io.reactivex.internal.operators.single.SingleZipIterable(requests, io.reactivex.functions.Function<Array<Any>, List<Any>> { it.asList() }).flatMap(
                    ProgramChunkMerger(
                        map, chunkStart, chunkEnd, windows, requestWindow, this, requestId
                    ) as io.reactivex.functions.Function<List<Any>, io.reactivex.SingleSource<Map<Int, MutableList<Program>>>>
                )
            } else {
                // Every channel already has two or more programs, so the map is returned
                // unchanged.
                io.reactivex.internal.operators.single.SingleJust(map)
            }
        } else {
            // OnNext not available - return no info programs
            for (channelId in map.keys) {
                // The caller's map is overwritten for every channel with its first program, or a
                // no-info program for the chunk, plus a placeholder; a HashMap copy of it is
                // returned.
                val first = map[channelId]?.firstOrNull()
                    ?: ContentUtils.createNoInfoProgram(
                        ContentUtils.getString("common_no_info_available_title"),
                        channelId, chunkStart.toInt(), chunkEnd.toInt()
                    )
                map[channelId] = mutableListOf(
                    first, ContentUtils.createEmptyProgram(
                        ContentUtils.getString("common_no_info_available_title")
                    )
                )
            }
            io.reactivex.internal.operators.single.SingleJust(HashMap(map))
        }
    }

    // ════════════════════════════════════════════════════════
    // Query helpers
    // ════════════════════════════════════════════════════════

    fun findProgramAt(programs: List<Program>, time: Long): Program? =
        programs.firstOrNull { it.startDate <= time && it.endDate > time }

    fun getProgramsInRange(
        channelId: Int, programsMap: Map<Int, List<Program>?>,
        startTime: Long, endTime: Long, notifyErrorIfNotFound: Boolean
    ): ArrayList<Program> {
        // With notifyErrorIfNotFound true, returns the program covering the query time plus the
        // next one by start time, or an empty list if none covers it; with false, collects the
        // program covering startTime and every program starting within [startTime, endTime].
        val result = ArrayList<Program>()
        val now = NtpClock.getCurrentTime()
        var queryTime = startTime
        // The query time moves to the current time only in now/next mode and only when now lies
        // within [startTime, endTime]; the clock is read again here.
        if (queryTime <= now && now <= endTime && notifyErrorIfNotFound) {
            queryTime = NtpClock.getCurrentTime()
        }

        // A missing or null channel list gives an empty result.
        val sorted = programsMap[channelId]?.sortedWith(compareBy<Program> { it.startDate })
        if (sorted != null) {
            val iterator = sorted.listIterator()
            while (iterator.hasNext()) {
                val program = iterator.next()
                val pStart = program.startDate
                val pEnd = program.endDate

                // Coverage is half-open. Example: programs 0–100, 100–200 and 200–300 with range
                // 50–250 return all three in range mode; in now/next mode with now at 150 they
                // return 100–200 and 200–300.
                if (pStart <= queryTime && pEnd > queryTime) {
                    result.add(program)
                    if (notifyErrorIfNotFound) {
                        if (iterator.hasNext()) {
                            result.add(iterator.next())
                        }
                        return result
                    }
                } else if (queryTime <= pStart && pStart <= endTime && !notifyErrorIfNotFound) {
                    result.add(program)
                }
            }
        }
        return result
    }

    // ════════════════════════════════════════════════════════
    // Incremental backward chunk request
    // ════════════════════════════════════════════════════════

    fun requestBackwardChunk(
        requestId: Long,
        channelId: Int,
        isViewWindow: Boolean,
        lookAheadStart: Long,
        lookAheadEnd: Long,
        chunk: Pair<Long, Long>,
        initialItemsPage: ItemsResult.ItemsPage,
        originalChunks: List<Pair<Long, Long>>
    ): io.reactivex.Single<ItemsResult.ItemsPage> {
        // No backward request is made once the chunk starts at or before lookAheadStart - 0xA8C0
        // (43200); initialItemsPage comes back unchanged. These parameters shadow the fields of
        // the same name.
        if (chunk.first!! <= lookAheadStart - 0xA8C0L) {
            return io.reactivex.internal.operators.single.SingleJust(initialItemsPage)
        }

        "Will make a new backward request for channel=$channelId"
        // Pair equality decides whether this chunk is one of the caller's original chunks.
        val isInitialChunk = originalChunks.contains(chunk)
        val backwardResult: io.reactivex.Single<ItemsResult.ItemsPage> =
            (HandlerRegistry.getTimerHandler() as NrtEpgFetcher).fetchNrtEpg(
                channelId, chunk.first!!, chunk.second!!
            ).flatMap(
                BackwardChunkMapper(
                    isViewWindow, isInitialChunk, channelId, this, chunk,
                    requestId, lookAheadEnd, lookAheadStart, initialItemsPage, originalChunks
                ) as io.reactivex.functions.Function<ItemsResult.ItemsPage, io.reactivex.SingleSource<ItemsResult.ItemsPage>>
            )
        return backwardResult
    }

    // ════════════════════════════════════════════════════════
    // Main request entry point
    // ════════════════════════════════════════════════════════

    fun requestPrograms(
        requestId: Long,
        programsMap: HashMap<Int, MutableList<Program>>,
        channelIds: List<Int>,
        chunkStart: Long,
        chunkEnd: Long,
        windows: Boolean,
        onNextMap: List<Pair<Long, Long>>
    ): io.reactivex.Single<Map<Int, MutableList<Program>?>> {
        // Captured before fillGaps, which would pad these channels to two entries; the lists are
        // copied so on-next changes do not reach programsMap.
        val existingOnNext = HashMap<Int, MutableList<Program>>()
        for ((channelId, programs) in programsMap) {
            // Only in view-window mode, and only for channels with exactly one program.
            if (windows && programs.isNotEmpty() && programs.size < 2) {
                existingOnNext[channelId] = programs.toMutableList()
            }
        }

        // Mutates the caller's programsMap in place.
        fillGaps(programsMap, chunkStart, chunkEnd, windows)
        val result = HashMap<Int, MutableList<Program>?>(programsMap)
        // Every listed id is forced to null in the result, replacing any padded list and adding
        // ids absent from programsMap.
        for (channelId in channelIds) {
            result[channelId] = null
        }

        return if (existingOnNext.isNotEmpty()) {
            // Single-program channels get their on-next lookup, and ProgramsMerger combines its
            // output with result.
            calculateOnNextPrograms(
                requestId, existingOnNext, chunkStart, chunkEnd,
                onNextMap.toMutableList()
            ).flatMap(ProgramsMerger(existingOnNext, result) as io.reactivex.functions.Function<Map<Int, MutableList<Program>>, io.reactivex.SingleSource<Map<Int, MutableList<Program>?>>>)
        } else {
            io.reactivex.internal.operators.single.SingleJust(result)
        }
    }

    fun storeResponse(requestId: Long, itemsPage: ItemsResult.ItemsPage, isLive: Boolean, lookAheadChannels: Boolean) {
        // The page's position is used as the channel id.
        val channelId = itemsPage.position
        val programs = itemsPage.items?.let { ArrayList(it) }
        // On failure or null items nothing is cached; the else branch only publishes the related
        // channel ids.
        if (itemsPage.success && programs != null) {
            val totalFetched = programs.size
            if (programsByChannel.containsKey(channelId)) {
                // Removes fetched programs already cached (by equals); the rest are appended to
                // the same cached list object.
                val dedup = programs.listIterator()
                while (dedup.hasNext()) {
                    val newProgram = dedup.next()
                    val existing = programsByChannel[channelId] ?: emptyList()
                    if (existing.contains(newProgram)) {
                        dedup.remove()
                    }
                }
                val merged = programsByChannel[channelId] ?: ArrayList()
                merged.addAll(programs)
                programsByChannel[channelId] = merged
            } else {
                programsByChannel[channelId] = programs
            }

            // Derived lists are built only for live responses, using the field look-ahead bounds
            // rather than the page's range.
            if (isLive) {
                val relatedChannels = KeyCodeUtils.getRelatedChannelIds(channelId)
                val currentMap = LinkedHashMap<Int, MutableList<Program>>()
                val onNextMap = LinkedHashMap<Int, MutableList<Program>>()
                // For each related channel the range list goes to currentMap; the now/next list is
                // queued for on-next only when it has exactly one program, a current program with
                // no successor.
                for (channel in relatedChannels) {
                    val programsInRange = getProgramsInRange(
                        channel, programsByChannel,
                        lookAheadStart, lookAheadEnd, false
                    )
                    if (programsInRange.isNotEmpty()) {
                        programsInRange.size
                    }
                    currentMap[channel] = programsInRange
                    val nowAndNext = getProgramsInRange(
                        channel, programsByChannel,
                        lookAheadStart, lookAheadEnd, true
                    )
                    if (nowAndNext.isNotEmpty() && nowAndNext.size < 2) {
                        onNextMap[channel] = nowAndNext
                    }
                }

                // Runs on the computation scheduler, and addDisposable ties the subscription to
                // release. The empty windows list makes calculateOnNextPrograms use
                // requestedChunks.
                if (onNextMap.isNotEmpty() && lookAheadChannels) {
                    calculateOnNextPrograms(requestId, onNextMap, lookAheadStart, lookAheadEnd, ArrayList())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                        .observeOn(io.reactivex.schedulers.Schedulers.computation())
                        .subscribe(ProgramsResponseConsumer(onNextMap, requestId))
                        .also { addDisposable(it) }
                }

                // Padding acts on currentMap's lists, which are separate objects from onNextMap's
                // because each getProgramsInRange call builds a new list.
                if (lookAheadChannels) {
                    fillGaps(currentMap, lookAheadStart, lookAheadEnd, false)
                }

                // Published right away, without waiting for the on-next lookup started above.
                AppEvents.publishChannelPrograms(currentMap)
                System.currentTimeMillis()
            }
        } else {
            val relatedChannels = KeyCodeUtils.getRelatedChannelIds(channelId)
            AppEvents.publishChannelIds(relatedChannels)
        }
    }

    // ════════════════════════════════════════════════════════
    // Companion (singleton)
    // ════════════════════════════════════════════════════════

    companion object {
        var instance: NrtEpgManager? = null
    }

    override fun getName(): String = "NrtEpgManager"
}
