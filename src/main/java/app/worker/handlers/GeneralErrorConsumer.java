/*
 * Handles the SetProfileResult from choosing the default profile in GeneralResultConsumer. Success
 * continues with a profile refresh, and failure finishes the worker with that result.
 */
package app.worker.handlers;

import com.calmetra.vodafonetv.general.worker.GeneralWorker;

import app.result.request.SetProfileResult;

public final class GeneralErrorConsumer implements io.reactivex.functions.Consumer {

  public final GeneralWorker worker;

  public GeneralErrorConsumer(GeneralWorker worker) {
    this.worker = worker;
  }

  @Override
  public void accept(Object o) {
    final SetProfileResult result = (SetProfileResult) o;
    if (result.success) {
      this.worker.refreshProfile();
    } else {
      this.worker.finishWithFailure(result);
    }
  }
}
