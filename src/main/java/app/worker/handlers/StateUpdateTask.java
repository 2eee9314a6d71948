/*
 * Runnable that, when run, sets a BaseWorker's lifecycle registry to the state captured at
 * construction. This lets a state change be queued and applied later by whatever executes it.
 */
package app.worker.handlers;

import androidx.lifecycle.Lifecycle;

import com.calmetra.vodafonetv.general.worker.BaseWorker;

/**
 * Sets the lifecycle state of the worker
 */
public final class StateUpdateTask implements Runnable {

  public final BaseWorker worker;
  public final Lifecycle.State state;

  public StateUpdateTask(BaseWorker worker, Lifecycle.State state) {
    this.worker = worker;
    this.state = state;
  }

  @Override
  public void run() {
    this.worker.lifecycleRegistry.setCurrentState(state);
  }

}
