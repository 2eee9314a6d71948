package app.tv.core.di.worker;

import com.calmetra.vodafonetv.general.worker.DailyWorker;

import javax.inject.Provider;

/**
 * DailyWorker's factory needs no dependencies, so one shared instance serves every call.
 */
public final class DailyWorkerFactoryProvider implements Provider<DailyWorker.Factory> {

  @Override
  public DailyWorker.Factory get() {
    return new DailyWorker.Factory();
  }

  public static final class InstanceHolder {
    public static final DailyWorkerFactoryProvider INSTANCE = new DailyWorkerFactoryProvider();
  }
}
