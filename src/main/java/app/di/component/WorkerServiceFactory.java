/*
 * Creates a worker; MapWorkerFactory calls create once it finds a matching registered class.
 */
package app.di.component;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/** Factory to build workers. */
public interface WorkerServiceFactory {
  ListenableWorker create(Context appContext, WorkerParameters workerParameters);
}
