/*
 * One step in the GeneralWorker's chain of Rx consumers. A successful menu list starts loading all
 * profiles, and GeneralResultConsumer receives the result. An unsuccessful one ends the worker.
 */
package app.worker.handlers;

import com.calmetra.vodafonetv.general.worker.GeneralWorker;

import app.remote.response.kaltura.MenuListResponse;

/**
 * Catalog consumer ({@link MenuListResponse}) for the {@link GeneralWorker} class
 */
public final class GeneralCatalogConsumer implements io.reactivex.functions.Consumer {

  public final GeneralWorker worker;

  public GeneralCatalogConsumer(GeneralWorker worker) {
    this.worker = worker;
  }

  @Override
  public void accept(Object o) {
    final MenuListResponse resp = (MenuListResponse) o;
    if (resp.success) {
      // Load profiles
      this.worker.registerObserver(
          this.worker.householdRepository
              .loadAllProfiles()
              .subscribe(new GeneralResultConsumer(this.worker)));
    } else {
      // The failed MenuListResponse itself is passed on, so the worker sees the original failure.
      this.worker.finishWithFailure(resp);
    }
  }
}
