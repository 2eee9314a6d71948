package app.playback.playbackinfo

import android.util.Pair
import app.access.control.AccessControlManager
import app.access.control.AccessControlManager.Feature
import app.catalog.AssetInfo
import app.catalog.Program
import app.config.AppConfig
import app.access.control.ApiConstants
import app.config.util.NumberParser
import app.settings.AssetPadding
import app.settings.DateTimeUtils
import app.settings.FeatureToggles
import java.text.MessageFormat
import java.util.concurrent.TimeUnit
import kotlin.math.max

class ManifestPaddingRequest constructor(
    tag: String,
    assetInfo: AssetInfo,
    callbacks: List<BaseApiRequest.Callback>
) :
    BaseApiRequest(tag, assetInfo, callbacks) {
    /**
     * Programs on catch-up get START_OVER or CATCHUP. Any other asset uses the base context.
     */
    override fun getContextData(parameters: AssetInfo): ApiConstants.ContextType {
        return if (parameters.asset is Program && parameters.isCatchUp)
            // && binds tighter than ||. Each case needs padding: start over, catch-up with
            // seamless buffer but no continuous rewind, or CR start over.
            if (!parameters.isVod && (parameters.isStartOver && hasManifestPadding || !parameters.isStartOver && !hasContinuesRewind && hasSeamlessBuf && hasManifestPadding || parameters.isCRStartOver && hasManifestPadding))
                ApiConstants.ContextType.START_OVER
            else
                ApiConstants.ContextType.CATCHUP
        else
            super.getContextData(parameters)
    }

    override fun getDateRangePair(parameters: AssetInfo): Pair<String, String>? {
        val log =
            "getManifestPadding \nisContinuousRewind = " + parameters.isContinuousRewind + " | continuousRewindTime = " + continuousRewindTime + " | hasContinuesRewind = " + hasContinuesRewind + " | hasFullContinuesRewind = " + hasFullContinuesRewind + " | hasSeamlessBuff = " + hasSeamlessBuf + " | hasManifestPadding = " + hasManifestPadding + " | continuousRewindMode = " + FeatureToggles.getContinuousRewindMode() + " | isCatchUp = " + parameters.isCatchUp + " | isStartOver = " + parameters.isStartOver + " | isScrub = " + parameters.isScrub + " | isVod = " + parameters.isVod + " | isCRStartOver = " + parameters.isCRStartOver
        MessageFormat.format(log)

        // Only catch-up programs get a date range. Every other asset yields null.
        if (parameters.asset !is Program) {
            MessageFormat.format("getManifestPadding | asset is not a program, will return null")
            return null
        }
        if (!parameters.isCatchUp) {
            MessageFormat.format(
                "getManifestPadding | asset is not catchup or start over, will return null"
            )
            return null
        }
        // Check if is catch up and does not have manifest padding and is not full CR
        if (!parameters.isStartOver && (!hasManifestPadding && !hasFullContinuesRewind)) {
            MessageFormat.format("getManifestPadding | is catchup, has no manifest padding, has no full continuous rewind, will return null")
            return null
        }
        // Check if is catch up without manifest padding and is CR start over or past program
        if (!parameters.isStartOver && (!hasManifestPadding && (hasFullContinuesRewind && (parameters.isCRStartOver || parameters.isVod)))) {
            MessageFormat.format("getManifestPadding | is catchup, has no manifest padding, is continuous rewind start over or past program, will return null")
            return null
        }
        // Check if is full CR and is not CR start over or past program
        if (!parameters.isStartOver && (hasFullContinuesRewind && !parameters.isCRStartOver && !parameters.isVod)) {
            // On this path the plain program window is used, so paddings are never applied.
            val manifestStart = DateTimeUtils.formatTime(
                (parameters.asset as Program).startDate, DateTimeUtils.zonedDateFormat,
                TimeUnit.SECONDS
            )
            val manifestEnd = DateTimeUtils.formatTime(
                (parameters.asset as Program).endDate,
                DateTimeUtils.zonedDateFormat, TimeUnit.SECONDS
            )
            val log =
                "getManifestPadding | has Full ContinuesRewind will add previously calculated buffer window without padding. manifestStart =" + manifestStart + " | manifestEnd =" + manifestEnd
            MessageFormat.format(log)
            return Pair.create(manifestStart, manifestEnd)
        } else {
            // Past this point manifest padding is always enabled. Non-start-over cases without it
            // have already returned above.
            if (parameters.isStartOver and !hasManifestPadding) {
                MessageFormat.format("getManifestPadding | is start over, has no manifest padding will return null")
                return null
            }
        }

        // Widen the program window by the start and end paddings
        val startPaddingPeriod = AssetPadding.getStartPadding(
            parameters.asset, parameters.paddingConfig
        )
        val endPaddingPeriod = AssetPadding.getEndPadding(parameters.asset, parameters.paddingConfig)

        // Negative start dates clamp to 0 and non-positive paddings are ignored. Padding is
        // subtracted raw, so it shares the dates' unit. For example, a start of 3600 with padding
        // 300 gives 3300.
        var startDate = max((parameters.asset as Program).startDate, 0)
        if (startPaddingPeriod > 0) {
            startDate -= startPaddingPeriod
        }
        // For example, an end of 7200 with padding 600 gives 7800.
        var endDate = max((parameters.asset as Program).endDate, 0)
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
     * Each flag is read once per request instance and kept for its lifetime.
     */
    val hasManifestPadding by lazy { FeatureToggles.isManifestPaddingEnabled() }
    /**
     * Full continuous rewind needs both features to be enabled.
     */
    val hasFullContinuesRewind by lazy { AccessControlManager.isFeatureEnabled(Feature.CONTINUOUS_REWIND) && AccessControlManager.isFeatureEnabled(Feature.SEAMLESS_BUFF) }
    private val hasContinuesRewind by lazy { AccessControlManager.isFeatureEnabled(Feature.CONTINUOUS_REWIND) }
    private val hasSeamlessBuf by lazy { AccessControlManager.isFeatureEnabled(Feature.SEAMLESS_BUFF) }
    /**
     * Used only in the log. It stays empty when the config or seamlessBufWindow is absent, and
     * then parses with 0 as the fallback.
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
