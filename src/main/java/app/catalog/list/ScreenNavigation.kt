/*
 * Builds a serializable description of one onboarding step: whether it is fullscreen, whether it
 * shows a breadcrumb, and which consent screens it contains. The factory method picks the screens
 * by step type. For the Privacy step, it collects consent entries from the first-run configuration
 * or from the settings configuration, filters and sorts them, and yields null when none remain.
 * Equality depends only on the step type.
 */
package app.catalog.list

import app.access.control.ApiClient
import app.catalog.ConfigUpdateRequest
import app.catalog.ConsentNotice
import app.catalog.ConsentFile
import app.config2.ConsentConfig
import app.catalog2.model.OnboardingStep
import app.settings.AppSettings
import app.settings.AppUtils2
import app.settings.ContentUtils
import app.settings.SettingsUtils
import java.io.Serializable
import java.util.LinkedList
import java.util.Objects

class ScreenNavigation
private constructor(private val type: OnboardingStep, private val isFullscreen: Boolean,
                    private val hasBreadcrumb: Boolean, private val screens: LinkedList<ScreenGdprUI>) : Serializable {

    fun getHasBreadcrumb(): Boolean {
        return hasBreadcrumb
    }

    fun getScreens(): LinkedList<ScreenGdprUI> {
        return screens
    }

    fun getType(): OnboardingStep {
        return type
    }

    fun getFullscreen(): Boolean {
        return isFullscreen
    }

    override fun equals(o: Any?): Boolean {
        // Flags and screens are ignored, so two navigations for the same step compare equal and
        // hash alike.
        return o is ScreenNavigation && type == o.type
    }

    override fun hashCode(): Int {
        return Objects.hash(type)
    }

    companion object {

        @JvmStatic
        fun create(type: OnboardingStep?, fullscreen: Boolean): ScreenNavigation? {
            // The breadcrumb defaults to shown.
            return create(type, fullscreen, true)
        }

        @JvmStatic
        fun create(type: OnboardingStep?, fullscreen: Boolean, hasBreadcrumb: Boolean): ScreenNavigation? {
            // A null type yields no navigation.
            if (type == null) return null
            return when (type) {
                // These steps open with an empty screen list.
                OnboardingStep.Welcome, OnboardingStep.Login, OnboardingStep.AccountLoading -> ScreenNavigation(type, fullscreen, hasBreadcrumb, LinkedList())
                OnboardingStep.Privacy -> {
                    val consentMap: MutableList<ConfigUpdateRequest>? = ArrayList()
                    var update: ConfigUpdateRequest? = null
                    // Starts as the same list as consentMap, so requests added on the first-run
                    // path are the ones filtered below.
                    var list: List<ConsentNotice>? = consentMap
                    val config = AppSettings.getInstance()
                    // first time user
                    if (!SettingsUtils.getBooleanPref("key_gdpr_ftu_shown", false)) {
                        val group = ContentUtils.getConsentConfig(ConsentConfig.EntryPoint.FTU)
                        if (group != null && group.hasGroup()) {
                            for (cluster in group.group) {
                                // Invalid clusters are skipped without a lookup, and a valid
                                // cluster whose lookup yields null adds no request.
                                val notice: ConsentFile? = if (cluster.isValid) {
                                    ApiClient.getInstance().selectGdpr(cluster.appIDDocument, ContentUtils.resolveConsentType(cluster.type))
                                } else {
                                    null
                                }
                                update = if (notice != null) {
                                    ConfigUpdateRequest(notice, cluster.nameMap,
                                            cluster.appIdUpdateVersion,
                                            cluster.forceUpdate)
                                } else {
                                    null
                                }
                                if (update != null)
                                    consentMap!!.add(update)
                            }
                        }
                    } else {
                        val group = ContentUtils.getConsentConfig(ConsentConfig.EntryPoint.SETTINGS)
                        if (group != null && group.hasGroup()) {
                            // When the settings group is missing or empty, list stays the empty
                            // consentMap.
                            list = ContentUtils.toConsentList(group.group)
                        }
                    }
                    val screens = ScreenGdprUI.filterScreens(list, AppUtils2.asList("MANDATORY"))
                    AppUtils2.sortList(screens)
                    // An empty result makes the Privacy step return null instead of a screenless
                    // navigation.
                    if (!AppUtils2.isEmptyList(screens))
                        ScreenNavigation(type,
                                fullscreen, hasBreadcrumb, LinkedList(screens))
                    else
                        null
                }
                // the step with ordinal 4 opens without screens as well
                else -> if (type.ordinal == 4) ScreenNavigation(type, fullscreen, hasBreadcrumb, LinkedList()) else null
            }
        }
    }
}
