package com.dorsafen.das.sdk;

import androidx.annotation.Keep;

/**
 * Failure of a DAS call, with its error code: 100 and 101 for DRM access, 500 for a session
 * mismatch, 501 to 504 for crypto failures, 505 to 507 for invalid arguments.
 */
@Keep
public class DasClientException extends RuntimeException {

  private final int code;

  public DasClientException(int code, String message) {
    super(message);
    this.code = code;
  }

  public DasClientException(int code, String message, Throwable cause) {
    super(message, cause);
    this.code = code;
  }

  public int getErrorCode() {
    return code;
  }
}
