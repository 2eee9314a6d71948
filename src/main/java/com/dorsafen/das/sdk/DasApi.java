package com.dorsafen.das.sdk;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;

/**
 * Crypto functions of the device authentication service, backed by the DRM of the device.
 */
@Keep
public interface DasApi {

  @Nullable
  AuthenticationData getAuthenticationData() throws InterruptedException;

  void importKeys(@NonNull ClientSession session, @NonNull String encryptedProfileBase64);

  @NonNull
  byte[] encrypt(@NonNull ClientSession session, @NonNull UUID aesKeyId,
                 @NonNull byte[] initVector, @NonNull byte[] clearPayload);

  @NonNull
  byte[] decrypt(@NonNull ClientSession session, @NonNull UUID aesKeyId,
                 @NonNull byte[] initVector, @NonNull byte[] encryptedPayload);

  @NonNull
  byte[] sign(@NonNull ClientSession session, @NonNull UUID aesKeyId, @NonNull byte[] clearPayload);

  boolean verify(@NonNull ClientSession session, @NonNull UUID aesKeyId,
                 @NonNull byte[] clearPayload, @NonNull byte[] signature);

  @Nullable
  String getSecurityLevel();

  void setSecurityLevel(@NonNull String value);

  void setPropertyByteArray(@NonNull String key, @NonNull byte[] value);
}
