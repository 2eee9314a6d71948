/*
 * Continues GeneralWorker once the profile list loads. On success it schedules daily work and
 * checks the maintenance window, and outside the window the worker finishes at once. Inside the
 * window it settles the backend environment from the config files, then fetches household data. It
 * uses household info when the configs repository is enabled and the site guid check otherwise,
 * and both results go to handleResult. A failed response finishes the worker.
 */
package app.worker.handlers;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.calmetra.vodafonetv.general.worker.GeneralWorker;
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import app.access.control.DeviceStateManager;
import app.catalog.BackendEnvironment;
import app.remote.response.kaltura.RegisterResponse;
import app.settings.SettingsUtils;

import java.util.ArrayList;

public final class GeneralSessionConsumer implements io.reactivex.functions.Consumer {

  public final GeneralWorker worker;

  public GeneralSessionConsumer(GeneralWorker worker) {
    this.worker = worker;
  }

  @Override
  public void accept(Object o) {
    final RegisterResponse resp = (RegisterResponse) o;
    if (resp.success) {
      // Schedule daily worker
      this.worker.scheduleDailyWork();
      // Check the maintenance window
      final Pair<String, String> maintenanceWindow = this.worker.getMaintenanceWindow();
      // The pair's two strings are passed as the window bounds; a false result ends the run before
      // any environment or household work.
      if (!this.worker.isWithinWindow(maintenanceWindow.first, maintenanceWindow.second)) {
        this.worker.finishWithMaintenanceWindow();
      } else {
        final ArrayList<String> names = (ArrayList<String>) SettingsUtils.listConfigFiles();
        // With several config files, the country already selected is saved again, and readiness is
        // set only if such a country exists. With one file or none, the first non-empty name
        // becomes the environment.
        if (names.size() > 1) {
          final BackendEnvironment env = DeviceStateManager.getSelectedCountry();
          if (env != null) {
            VodafoneTVLibApp.setReady(true);
            DeviceStateManager.saveSelectedCountry(env);
          }
        } else {
          VodafoneTVLibApp.setReady(true);
          // Use the first non-empty name
          for (final String name : names) {
            if (TextUtils.isEmpty(name)) {
              continue;
            }
            DeviceStateManager.saveSelectedCountry(SettingsUtils.createEnvironment(name));
            break;
          }
        }
        if (this.worker.configsRepository.isEnabled()) {
          this.worker.registerObserver(
              this.worker.householdRepository
                  .getHouseholdInfo()
                  .subscribe(response -> this.worker.handleResult(response)));
        } else {
          this.worker.registerObserver(
              this.worker.householdRepository
                  .checkSiteGuidAvailability()
                  .subscribe(
                      response -> this.worker.handleResult(response)));
        }
      }
    } else {
      this.worker.finishWithFailure(resp);
    }
  }
}
