package com.dorsafen.das.sdk;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * One authentication request: the session it was made in, the DRM scheme name ("widevine" or
 * "connect") and the request message sent to the server.
 */
@Keep
public final class AuthenticationData {

  @NonNull
  public final ClientSession authSession;
  @NonNull
  public final String dasScheme;
  @NonNull
  public final String dasMessage;

  public AuthenticationData(@NonNull ClientSession authSession, @NonNull String dasScheme,
                            @NonNull String dasMessage) {
    this.authSession = authSession;
    this.dasScheme = dasScheme;
    this.dasMessage = dasMessage;
  }
}
