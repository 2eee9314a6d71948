/*
 * Lets WorkManager create workers through injected factories instead of reflection. createWorker
 * resolves the requested class name, scans the map for a key that is that class or a subclass of
 * it, and asks the first such non-null provider for a WorkerServiceFactory to build the worker.
 * Returning null lets WorkManager fall back to its default creation.
 */
package app.di.component;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

/** Factory class that creates workers. */
public class MapWorkerFactory extends WorkerFactory {
  /**
   * Keys are worker classes; values supply the factory that builds that worker.
   */
  public Map<Class<? extends ListenableWorker>, Provider<WorkerServiceFactory>> workerProviders;

  /**
   * Constructor.
   *
   * @param workerProviders map with all workers to provide
   */
  public MapWorkerFactory(
      Map<Class<? extends ListenableWorker>, Provider<WorkerServiceFactory>> workerProviders) {
    this.workerProviders = workerProviders;
  }

  @Nullable
  @Override
  public ListenableWorker createWorker(
      @NonNull Context appContext,
      @NonNull String workerClassName,
      @NonNull WorkerParameters workerParameters) {
    Class<? extends ListenableWorker> workerClass = null;
    try {
      // An unknown class name leaves workerClass null instead of throwing.
      workerClass = (Class<? extends ListenableWorker>) Class.forName(workerClassName);
    } catch (ClassNotFoundException e) {
      // Ignored
    }
    if (workerClass == null) {
      return null;
    }

    for (Map.Entry<Class<? extends ListenableWorker>, Provider<WorkerServiceFactory>> entry :
        workerProviders.entrySet()) {
      // Matches the requested class itself or any subclass registered as a key, taking the first
      // match in the map's iteration order.
      if (workerClass.isAssignableFrom(entry.getKey())) {
        Class<? extends ListenableWorker> key = (Class<? extends ListenableWorker>) entry.getKey();
        Provider<WorkerServiceFactory> factoryProvider = entry.getValue();
        // A null provider skips the entry and the scan continues with the next key.
        if (factoryProvider != null) {
          return factoryProvider.get().create(appContext, workerParameters);
        }
      }
    }

    return null;
  }
}
