package app.analytics.request;

import com.android.volley.Response;

/**
 * An implementation of a SuccessListener to handle SUCCESS of boolean return type from API.
 *
 */
public final class BooleanSuccessListener implements Response.Listener<Boolean> {

  /** Instance of the listener. */
  public static final BooleanSuccessListener instance = new BooleanSuccessListener();

  /**
   * {@inheritDoc}
   */
  @Override
  public final void onResponse(Boolean response) {
  }
}
