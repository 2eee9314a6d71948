/*
 * Assembles the Chromecast SDK Configuration from app settings, the stored domain device list, the
 * network location, language preferences and gateway properties. buildConfiguration calls
 * buildInitObj for session credentials and locale, then fills each remaining field from its own
 * source. The device list is read as a JSON string under the same settings key that DeviceRegistry
 * writes. The ConnectivityMonitor singleton is created here when none exists and stored back for
 * later calls. isConfigUdid compares a configuration's UDID with the config.udid property.
 */
package app.chromecast.config

import android.text.TextUtils

import com.calmetra.remotesdk.chromecast.entity.Configuration
import com.calmetra.remotesdk.chromecast.entity.Gateways
import com.calmetra.remotesdk.chromecast.entity.GatewaysPhoenix
import com.calmetra.remotesdk.chromecast.entity.GatewaysSR
import com.calmetra.remotesdk.chromecast.entity.InitObj
import com.calmetra.remotesdk.chromecast.entity.Locale
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp

import app.access.control.ApiClient
import app.access.control.AppStrings
import app.access.control.ConnectivityMonitor
import app.access.control.AccessControlManager
import app.parental.settings.NetworkLocationChecker
import app.catalog.DeviceType
import app.settings.AppSettings
import app.settings.AppUtils2
import app.settings.SettingsUtils
import app.task.impl.ServiceListProvider


import app.config.AppConfig
import app.config.JsonUtils
import core.session.model.devices.StbDevice

import java.util.Collections

object ConfigurationBuilder {
    @JvmStatic
    fun buildConfiguration(): Configuration {
        // The parental level is used as an index into the service list further down to pick the
        // rating label.
        val parentIndex = AppSettings.getParentalControlActiveLevel()
        val serviceList = ServiceListProvider.getInstance().listServices(false)
        val configuration = Configuration()
        configuration.setInitObj(buildInitObj())
        configuration.setParentalControlEnabled(AppSettings.isParentalControlActive())
        // The data store result is cast to a map keyed by setting name; the cast throws if the
        // store returns anything else.
        val domainDevices = ApiClient.getDataStore().selectSettings("key_configurations_domain_devices_list") as HashMap<*, *>
        val devicesRaw = domainDevices["key_configurations_domain_devices_list"] as String?
        val devices = if (TextUtils.isEmpty(devicesRaw)) {
            null
        } else {
            // Malformed JSON gives null instead of an exception, so the set-top box UDID then
            // stays null.
            try {
                JsonUtils.fromJson(devicesRaw, DeviceListTypeToken().type) as List<StbDevice?>?
            } catch (e: Exception) {
                null
            }
        }
        // The set-top box UDID is the first one, in sorted order, among devices of type 2
        var selectedUdid: String? = null
        if (devices != null) {
            val pushDevices = ArrayList<String>()
            for (device in devices) {
                if (device != null && device.deviceType == 2) {
                    pushDevices.add(device.deviceUDID)
                }
            }
            if (pushDevices.isNotEmpty()) {
                // Sorting makes the choice independent of list order: UDIDs ["b2", "a9"] give
                // "a9".
                if (pushDevices.size > 1) {
                    Collections.sort<String>(pushDevices)
                }
                selectedUdid = pushDevices[0]
            }
        }
        configuration.setStbUdid(selectedUdid)
        // Only levels below the list size map to a label; for example, level 3 with three services
        // gives a null rating.
        val parentRating = if (parentIndex < serviceList.size) {
            serviceList[parentIndex].displayLabel
        } else {
            null
        }
        configuration.setParentalControlRating(parentRating)
        // Reuses the existing monitor; otherwise phones get a NetworkLocationChecker and every
        // other form factor a plain ConnectivityMonitor.
        val checker = ConnectivityMonitor.instance ?: when (VodafoneTVLibApp.formFactor) {
            DeviceType.PHONE -> NetworkLocationChecker()
            DeviceType.TABLET -> ConnectivityMonitor()
            else -> ConnectivityMonitor()
        }
        ConnectivityMonitor.instance = checker
        // In-home is true only when the resolved location is exactly IN_HOME.
        configuration.setInHome(checker.resolveLocation() == ConnectivityMonitor.NetworkLocation.IN_HOME)
        configuration.setSsmEnabled(AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.SSMCC))
        val audioLanguage = AppStrings.getInstance().getPrimaryAudioIso3()
        val subtitleLanguage = AppStrings.getInstance().getPrimarySubtitleIso3()
        val secondaryAudio = AppStrings.getInstance().getSystemAudioIso3()
        val secondarySubtitle = AppStrings.getInstance().getSystemSubtitleIso3()
        // Missing language codes become empty strings; preferred and primary audio both take the
        // primary audio code.
        configuration.setPreferredAudio(audioLanguage ?: "")
        configuration.setPrimaryAudio(audioLanguage ?: "")
        configuration.setSecondaryAudio(secondaryAudio ?: "")
        configuration.setPrimarySubtitle(subtitleLanguage ?: "")
        configuration.setSecondarySubtitle(secondarySubtitle ?: "")
        // Preferred subtitle is filled only while subtitles are active, although primary subtitle
        // is always set above.
        val preferredSubtitle = if (AppSettings.isSubtitlesActive()) {
            subtitleLanguage ?: ""
        } else {
            ""
        }
        configuration.setPreferredSubtitle(preferredSubtitle)
        // The AD parameter needs both the audio-description setting and a non-empty primary audio
        // language.
        configuration.setAudioDescriptionParam(
            if (AppSettings.isAudioDescriptionActive() && !TextUtils.isEmpty(audioLanguage)) "AD" else ""
        )
        // The SR gateway is set only when a VTV gateway exists; otherwise that field is left as
        // the Configuration default.
        if (SettingsUtils.getVtvApiGateway() != null) {
            val vtvGateway = SettingsUtils.getVtvApiGateway()
            configuration.setVtvSRGateway(GatewaysSR(vtvGateway))
        }
        val gateways = Gateways()
        // Gateway values and the API version are read from app properties by key; a missing key
        // passes null through.
        val properties = AppConfig.getProperties()
        gateways.setJsongw(properties.getProperty("SessionGateway"))
        gateways.setEpggw(properties.getProperty("EPGGW"))
        configuration.setGateways(gateways)
        configuration.setGatewaysPhoenix(
            GatewaysPhoenix(properties.getProperty("PhoenixSessionGateway"), properties.getProperty("apiVersion"))
        )
        return configuration
    }

    @JvmStatic
    fun buildInitObj(): InitObj {
        // Builds the app's init data with fixed arguments, then copies its fields one by one into
        // the SDK's own InitObj type.
        val source = AppUtils2.buildInitData(false, "ChromecastHelper", true)
        val initObj = InitObj()
        initObj.setApiUser(source.apiUser)
        initObj.setApiPass(source.apiPass)
        initObj.setPlatform(source.platform)
        // The locale is copied only when the source has one, with the user state passed as its
        // code.
        source.locale?.let { locale ->
            initObj.setLocale(
                Locale().apply {
                    setLocaleUserState(locale.userState.getCode())
                    setLocaleCountry(locale.country)
                    setLocaleDevice(locale.device)
                    setLocaleLanguage(locale.language)
                }
            )
        }
        initObj.setUdid(source.udid)
        initObj.setToken(source.token)
        initObj.setDomainId(source.domainId)
        initObj.setSiteGuid(source.siteGuid)
        return initObj
    }

    @JvmStatic
    fun isConfigUdid(configuration: Configuration?): Boolean {
        val configUdid = configuration?.getInitObj()?.getUdid()
        // A null or empty UDID never matches, even when config.udid is also unset.
        if (!configUdid.isNullOrEmpty()) {
            // A missing properties object or key gives null, which cannot equal the non-empty
            // UDID.
            val currentUdid = AppConfig.getProperties()?.getProperty("config.udid")
            return configUdid == currentUdid
        }
        return false
    }
}
