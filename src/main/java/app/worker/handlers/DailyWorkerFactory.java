/*
 * Injection provider that returns a new DailyWorker.Factory on each get call; the nested holder
 * keeps one shared provider, created when the holder class is first loaded.
 */
package app.worker.handlers;

import com.calmetra.vodafonetv.general.worker.DailyWorker;

import javax.inject.Provider;

/**
 * Provides the {@link DailyWorker} factory
 */
public final class DailyWorkerFactory implements Provider<DailyWorker.Factory> {

  @Override
  public DailyWorker.Factory get() {
    return new DailyWorker.Factory();
  }

  public static final class DailyWorkerHolder {

    public static final DailyWorkerFactory INSTANCE = new DailyWorkerFactory();
  }
}
