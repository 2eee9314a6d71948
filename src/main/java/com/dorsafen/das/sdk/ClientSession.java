package com.dorsafen.das.sdk;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * Identifies one authentication session of the DRM. Two sessions are equal when their ids are
 * equal, so only the session created by the latest authentication request verifies.
 */
@Keep
public class ClientSession {

  private final String id;

  public ClientSession(@NonNull String id) {
    this.id = id;
  }

  @NonNull
  public String getId() {
    return id;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ClientSession && id.equals(((ClientSession) other).id);
  }

  @Override
  public int hashCode() {
    return id.hashCode();
  }

  @NonNull
  @Override
  public String toString() {
    return id;
  }
}
