/*
 * Hands the CallbackToFutureAdapter completer to a BaseWorker by storing it in the worker's
 * completerRef, so the worker can finish the future later.
 */
package app.worker.handlers;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.calmetra.vodafonetv.general.worker.BaseWorker;

/**
 * Resolves the completer for the worker
 */
public final class BaseWorkerResolver implements CallbackToFutureAdapter.Resolver {

  public final BaseWorker worker;

  public BaseWorkerResolver(BaseWorker worker) {
    this.worker = worker;
  }

  @Override
  public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
    worker.completerRef.set(completer);
    // The adapter uses the returned object only as a debug label for the future.
    return "CallbackToFutureAdapter";
  }
}
