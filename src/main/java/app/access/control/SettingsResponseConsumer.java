/*
 * Applies a PropertiesResponse to AccessControlManager. It sets the feature flags, loads
 * restrictions and the API and gateway flags, stores the parental and adult lock timeouts, and
 * saves the watershed settings. It then refreshes the rating windows. Last, it either refreshes
 * all settings or loads device profiles and disabled set-top-box features and persists the flags.
 * A response without success changes nothing.
 */
package app.access.control;

import app.remote.response.kaltura.PropertiesResponse;
import app.config.AppConfig;
import app.config.NumberParser;
import app.settings.SettingsUtils;
import app.catalog.ServiceType;
import app.settings.AppSettings;
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Properties;

/** Lambda */
@SuppressWarnings("Convert2Lambda")
public final class SettingsResponseConsumer implements Consumer {

  public final AccessControlManager manager;

  public SettingsResponseConsumer(final AccessControlManager manager) {
    this.manager = manager;
  }

  @Override
  public final void accept(Object rsp) {
    final AccessControlManager m = manager;
    final PropertiesResponse props = (PropertiesResponse) rsp;

    if (props.success) {
      // Apps are enabled only by the server's AppsEnabled property, parsed by NumberParser.
      m.featureFlags.put(
          AccessControlManager.Feature.APPS.toString(),
          NumberParser.parseBoolean(props.properties.getProperty("AppsEnabled")));

      // My TV and the TV guide are switched on unconditionally.
      m.featureFlags.put(AccessControlManager.Feature.MYTV.toString(), true);

      m.featureFlags.put(AccessControlManager.Feature.TVGUIDE.toString(), true);

      // The companion flag comes from the locally enabled modules, not from the response.
      m.featureFlags.put(
          AccessControlManager.Feature.COMPANION.toString(),
          VodafoneTVLibApp.isModuleEnabled(ServiceType.COMPANION));

      // rental content enabled flag
      String rentEnabled = AppConfig.getProperties().getProperty("r.e", null);
      // Rentals come from local app config key "r.e". Boolean.parseBoolean yields false for null
      // or any text other than "true" in any case.
      m.featureFlags.put(
          AccessControlManager.Feature.RENTALS.toString(), Boolean.parseBoolean(rentEnabled));

      // transactionMethod is stored in the manager's age field; it is null when the property is
      // absent.
      AccessControlManager.getInstance()
          .age = props.properties.getProperty("transactionMethod", null);
      AccessControlManager.getInstance().loadRestrictions(props.properties);

      Properties featureProps = props.properties;

      // Remote-control flags are read through getPropertyFlag with true passed as the default.
      m.featureFlags.put(
          AccessControlManager.Feature.REMOTE_CONTROL_LONG_PRESS_CHANNEL_ENABLED.toString(),
          AccessControlManager.getPropertyFlag(
              featureProps, AccessControlManager.Feature.REMOTE_CONTROL_LONG_PRESS_CHANNEL_ENABLED, true));

      m.featureFlags.put(
          AccessControlManager.Feature.REMOTE_CONTROL_LONG_PRESS_NAVIGATION_ENABLED.toString(),
          AccessControlManager.getPropertyFlag(
              featureProps, AccessControlManager.Feature.REMOTE_CONTROL_LONG_PRESS_NAVIGATION_ENABLED, true));

      m.featureFlags.put(
          AccessControlManager.Feature.REMOTE_CONTROL_LONG_PRESS_VOLUME_ENABLED.toString(),
          AccessControlManager.getPropertyFlag(
              featureProps, AccessControlManager.Feature.REMOTE_CONTROL_LONG_PRESS_VOLUME_ENABLED, true));

      m.featureFlags.put(
          AccessControlManager.Feature.REMOTE_CONTROL_POWER_ENABLED.toString(),
          AccessControlManager.getPropertyFlag(
              featureProps, AccessControlManager.Feature.REMOTE_CONTROL_POWER_ENABLED, true));

      m.featureFlags.put(
          AccessControlManager.Feature.REMOTE_CONTROL_SEARCH_MOBILE_ENABLED.toString(),
          AccessControlManager.getPropertyFlag(
              featureProps, AccessControlManager.Feature.REMOTE_CONTROL_SEARCH_MOBILE_ENABLED, true));

      AccessControlManager.getInstance().updateApiFlags(props.properties);

      AccessControlManager.getInstance().updateGatewayFlag((props.properties));

      HashMap<String, String> map = new HashMap<>();

      AccessRestrictions rest = AccessControlManager.getInstance().restrictions;
      // When the property is missing, "20" is stored; the adult timeout below falls back to "10"
      // in the same way.
      String value = props.properties.getProperty("ParentalLockTimeoutMinutes", String.valueOf(20));

      ApiClient.getStore().saveSetting("key_settings_parental_lock_timeout_minutes", value);
      // The unlock windows are re-read from the values just stored.
      rest.getParentalUnlockWindow(true);

      // restrictions is read again in case re-reading the parental window replaced the object.
      rest = AccessControlManager.getInstance().restrictions;

      value = props.properties.getProperty("AdultLockTimeoutMinutes", String.valueOf(10));
      ApiClient.getStore().saveSetting("key_settings_adult_lock_timeout_minutes", value);
      rest.getAdultUnlockWindow(true);

      // A missing key becomes the string "null" through String.valueOf. It then goes to
      // parseBooleanOrDefault with false as the default.
      String liveWatershed = String.valueOf(props.properties.get("liveWatershed"));
      map.put(
          "key_settings_live_watershed_enabled",
          String.valueOf(SettingsUtils.parseBooleanOrDefault(liveWatershed, false)));

      String recordingWatershed = String.valueOf(props.properties.get("recordingWatershed"));
      map.put(
          "key_settings_recording_watershed_enabled",
          String.valueOf(SettingsUtils.parseBooleanOrDefault(recordingWatershed, false)));

      // Both watershed values go to the repository in one call.
      m.repository.putAllNonEmpty(map);

      // Only when RatingWindowManager is enabled are the windows re-fetched and the next window
      // check scheduled.
      if (RatingWindowManager.enabled) {
        RatingWindowManager.getInstance().getRatingWindows(true);
        RatingWindowManager.getInstance().scheduleWindowCheck();
      }

      // A replacing response triggers a full settings refresh. Otherwise the flags are saved only
      // after device profiles and disabled set-top-box features are loaded.
      if (props.replace) {
        m.refreshSettings();
      } else {
        m.loadDeviceProfiles();
        m.loadStbDisabledFeatures();

        AppSettings.saveAccessRestrictions(m.featureFlags);
      }
    }
  }
}
