/*
 * Decides, for catchup playback of a program, which playback context to request and which time
 * window the manifest should cover. getContext picks START_OVER or CATCHUP from the asset's flags
 * and the feature state. getDateRangePair returns either no window, the program's own window, or a
 * window widened by the asset's start and end paddings. Both methods read the same lazily
 * evaluated feature flags, each computed once per request instance on first use. Assets that are
 * not programs or not catchup fall back to the parent's context and to a null window.
 */
package app.playback.playbackinfo

import android.util.Pair
import api.model.PlaybackContextOptions
import app.access.control.AccessControlManager
import app.access.control.AccessControlManager.Feature
import app.catalog.AssetInfo
import app.catalog.Program
import app.config.AppConfig
import app.access.control.ApiConstants
import app.config.NumberParser
import app.settings.PlaybackHelper.AssetPadding
import app.settings.DateTimeUtils
import app.settings.FeatureToggles
import java.text.MessageFormat
import java.util.concurrent.TimeUnit
import kotlin.math.max

class ManifestPaddingRequest constructor(
    tag: String,
    assetInfo: AssetInfo,
    callbacks: List<RetrievePlaybackInfoRequest.CheckOperation>
) :
    RetrievePlaybackInfoRequest(tag, assetInfo, callbacks) {
    /**
     * Only program catchup assets are decided here, and a vodCatchup asset always gets CATCHUP.
     * START_OVER needs manifest padding plus one of three conditions: the start-over flag, the
     * continuous-rewind start-over flag, or plain catchup with seamless buffering but without
     * continuous rewind.
     */
    override fun getContext(parameters: AssetInfo): PlaybackContextOptions.Type {
        return if (parameters.item is Program && parameters.catchup)
            if (!parameters.vodCatchup && (parameters.startOver && hasManifestPadding || !parameters.startOver && !hasContinuesRewind && hasSeamlessBuf && hasManifestPadding || parameters.continuousRewindStartOver && hasManifestPadding))
                PlaybackContextOptions.Type.START_OVER
            else
                PlaybackContextOptions.Type.CATCHUP
        else
            super.getContext(parameters)
    }

    /**
     * The checks run in order and the first match wins. For example, a plain catchup that is not
     * start over, not vod and not continuous-rewind start over, with full continuous rewind, gets
     * the unpadded program window even when padding is enabled, because that branch comes before
     * the padding step.
     */
    override fun getDateRangePair(parameters: AssetInfo): Pair<String, String>? {
        val log =
            "getManifestPadding \nisContinuousRewind = " + parameters.isContinuousRewind + " | continuousRewindTime = " + continuousRewindTime + " | hasContinuesRewind = " + hasContinuesRewind + " | hasFullContinuesRewind = " + hasFullContinuesRewind + " | hasSeamlessBuff = " + hasSeamlessBuf + " | hasManifestPadding = " + hasManifestPadding + " | continuousRewindMode = " + FeatureToggles.getRewindMode() + " | isCatchUp = " + parameters.catchup + " | isStartOver = " + parameters.startOver + " | isScrub = " + parameters.isScrub + " | isVod = " + parameters.vodCatchup + " | isCRStartOver = " + parameters.continuousRewindStartOver
        MessageFormat.format(log)

        if (parameters.item !is Program) {
            MessageFormat.format("getManifestPadding | asset is not a program, will return null")
            return null
        }
        if (!parameters.catchup) {
            MessageFormat.format(
                "getManifestPadding | asset is not catchup or start over, will return null"
            )
            return null
        }
        // Check if is catch up and does not have manifest padding and is not full CR
        if (!parameters.startOver && (!hasManifestPadding && !hasFullContinuesRewind)) {
            MessageFormat.format("getManifestPadding | is catchup, has no manifest padding, has no full continuous rewind, will return null")
            return null
        }
        // Check if is catch up without manifest padding and is CR start over or past program
        if (!parameters.startOver && (!hasManifestPadding && (hasFullContinuesRewind && (parameters.continuousRewindStartOver || parameters.vodCatchup)))) {
            MessageFormat.format("getManifestPadding | is catchup, has no manifest padding, is continuous rewind start over or past program, will return null")
            return null
        }
        // Check if is full CR and is not CR start over or past program
        if (!parameters.startOver && (hasFullContinuesRewind && !parameters.continuousRewindStartOver && !parameters.vodCatchup)) {
            val manifestStart = DateTimeUtils.formatTime(
                (parameters.item as Program).startDate, DateTimeUtils.zonedDateFormat,
                TimeUnit.SECONDS
            )
            val manifestEnd = DateTimeUtils.formatTime(
                (parameters.item as Program).endDate,
                DateTimeUtils.zonedDateFormat, TimeUnit.SECONDS
            )
            val log =
                "getManifestPadding | has Full ContinuesRewind will add previously calculated buffer window without padding. manifestStart =" + manifestStart + " | manifestEnd =" + manifestEnd
            MessageFormat.format(log)
            return Pair.create(manifestStart, manifestEnd)
        } else {
            // Every case that skipped the full-rewind branch reaches this check. Start over
            // without padding gets no window, while catchup with padding goes on to be padded.
            if (parameters.startOver and !hasManifestPadding) {
                MessageFormat.format("getManifestPadding | is start over, has no manifest padding will return null")
                return null
            }
        }

        // Widen the program window by the start and end paddings
        val startPaddingPeriod = AssetPadding.getStartPadding(
            parameters.item, parameters.channel
        )
        val endPaddingPeriod = AssetPadding.getEndPadding(parameters.item, parameters.channel)

        // Negative program times are clamped to 0 before padding is applied, and paddings of zero
        // or below leave that edge unchanged. For example, start 1000, end 4600, start padding 300
        // and end padding 600 give 700 and 5200, all in seconds as formatTime is told.
        var startDate = max((parameters.item as Program).startDate, 0)
        if (startPaddingPeriod > 0) {
            startDate -= startPaddingPeriod
        }
        var endDate = max((parameters.item as Program).endDate, 0)
        if (endPaddingPeriod > 0) {
            endDate += endPaddingPeriod
        }

        // Create date range
        val manifestStart =
            DateTimeUtils.formatTime(startDate, DateTimeUtils.zonedDateFormat, TimeUnit.SECONDS)
        val manifestEnd =
            DateTimeUtils.formatTime(endDate, DateTimeUtils.zonedDateFormat, TimeUnit.SECONDS)
        val logDate =
            "getManifestPadding | manifestStart = " + manifestStart + " | manifestEnd = " + manifestEnd + " | startPaddingPeriod = " + startPaddingPeriod + " | endPaddingPeriod = " + endPaddingPeriod
        MessageFormat.format(logDate)

        return Pair(manifestStart, manifestEnd)

    }

    /**
     * This is lazy, so the toggle is read once per instance and later changes to it are not seen.
     */
    val hasManifestPadding by lazy { FeatureToggles.isManifestPaddingEnabled() }
    /**
     * True only when both continuous rewind and seamless buffering are enabled. Unlike the private
     * flags below, it is public.
     */
    val hasFullContinuesRewind by lazy { AccessControlManager.isFeatureEnabled(Feature.CONTINUOUS_REWIND) && AccessControlManager.isFeatureEnabled(Feature.SEAMLESS_BUFF) }
    private val hasContinuesRewind by lazy { AccessControlManager.isFeatureEnabled(Feature.CONTINUOUS_REWIND) }
    private val hasSeamlessBuf by lazy { AccessControlManager.isFeatureEnabled(Feature.SEAMLESS_BUFF) }
    /**
     * Reads the seamlessBufWindow config property as text and parses it with 0 as the fallback.
     * With no properties it parses an empty string. It feeds only the log line above.
     */
    private val continuousRewindTime by lazy {
        var continuousRewindTime = ""
        val properties = AppConfig.getProperties()
        if (properties != null) {
            properties.get("seamlessBufWindow")?.toString()?.let {
                continuousRewindTime = it
            }
        }
        NumberParser.parseLong(continuousRewindTime, 0)
    }

    companion object {
        const val TAG = "RetrievePlaybackInfoTvRequest"
    }
}
