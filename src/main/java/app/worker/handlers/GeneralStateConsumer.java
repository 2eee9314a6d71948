/*
 * Watches library init status only while the worker's syncing flag is set. The flag stays true
 * until a status reaches Initialized or Error. On Initialized, the profile list is requested and
 * passed to GeneralSessionConsumer.
 */
package app.worker.handlers;

import com.calmetra.vodafonetv.general.worker.GeneralWorker;

import app.catalog2.LibInitStatus;
import app.onboarding.SessionStateController;

public final class GeneralStateConsumer implements io.reactivex.functions.Consumer {

  public final GeneralWorker worker;

  public GeneralStateConsumer(GeneralWorker worker) {
    this.worker = worker;
  }

  @Override
  public void accept(Object o) {
    final LibInitStatus status = (LibInitStatus) o;
    // The flag is cleared before the profile list is requested, so a second Initialized status
    // starts no new load unless something sets syncing again.
    if (this.worker.syncing.get()) {
      // Set syncing status
      this.worker.syncing.set(
          status.status != SessionStateController.State.Initialized
              && status.status != SessionStateController.State.Error);
      // Handle initialization complete
      if (status.status == SessionStateController.State.Initialized) {
        this.worker.registerObserver(
            this.worker.householdRepository
                .getProfileList()
                .subscribe(new GeneralSessionConsumer(this.worker)));
      }
    }
  }
}
