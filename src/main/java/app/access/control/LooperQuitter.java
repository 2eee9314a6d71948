/*
 * Completion callback that stops the calling thread's Looper once its already-due messages are
 * handled. A thread with no Looper is ignored.
 */
package app.access.control;

import android.os.Looper;

public final class LooperQuitter implements GeolocationManager.GeocodeHandler.GeocodeCompletion {

  public static final LooperQuitter INSTANCE = new LooperQuitter();

  public final void quitLooper() {
    try {
      Looper.myLooper().quitSafely();
    } catch (final NullPointerException unused) { }
  }
}
