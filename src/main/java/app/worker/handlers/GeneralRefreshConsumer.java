/*
 * Last step of a menu refresh for GeneralWorker. A successful MenuResponse ends the worker through
 * finishWithMaintenanceWindow, and an unsuccessful one ends it through finishWithFailure with the
 * response.
 */
package app.worker.handlers;

import com.calmetra.vodafonetv.general.worker.GeneralWorker;

import app.remote.response.kaltura.MenuResponse;

public final class GeneralRefreshConsumer implements io.reactivex.functions.Consumer {

  public final GeneralWorker worker;

  public GeneralRefreshConsumer(GeneralWorker worker) {
    this.worker = worker;
  }

  @Override
  public void accept(Object o) {
    final MenuResponse resp = (MenuResponse) o;
    if (resp.success) {
      this.worker.finishWithMaintenanceWindow();
    } else {
      this.worker.finishWithFailure(resp);
    }
  }
}
