/*
 * Counts the holders of a shared object, starting at one for the creator; when decRef brings the
 * count to zero it calls resetRefObject, which is empty here and meant to be overridden to release
 * the object.
 */
package dorsafen.otv.sdk.utility;

import java.util.concurrent.atomic.AtomicInteger;

public class ReferenceCount<T> {

  private final AtomicInteger mRefCount = new AtomicInteger(1);
  public final T mRefObject;

  public ReferenceCount(T object) {
    mRefObject = object;
  }

  public void decRef() {
    // decRef calls made at zero do nothing, so the count is not driven below zero by calls that
    // arrive after it reached zero.
    if (getRefCount() == 0) {
      return;
    }
    // make sure ojectRef is release as last
    if (mRefCount.decrementAndGet() == 0) {
      resetRefObject();
    }
  }

  public void resetRefObject() {}

  public T get() {
    return mRefObject;
  }

  public int getRefCount() {
    return mRefCount.get();
  }

  public void incRef() {
    mRefCount.incrementAndGet();
  }
}
