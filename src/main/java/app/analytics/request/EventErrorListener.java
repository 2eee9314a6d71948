package app.analytics.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calmetra.analytics.realm.model.Event;

import app.analytics.store.RealmManager;
import app.analytics.store.SaveEventsTransaction;

import io.realm.Realm;

import java.util.Collections;
import java.util.List;

/**
 * An implementation of an ErrorListener to save a single {@link Event} in the Realm database.
 *
 */
public final class EventErrorListener implements Response.ErrorListener {

  // The event to save.
  public final Event event;

  /**
   * Instantiates a new Event error listener.
   *
   * @param event the event
   */
  public EventErrorListener(Event event) {
    this.event = event;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void onErrorResponse(VolleyError error) {
    // On any request failure the single event is wrapped in a list and persisted through
    // SaveEventsTransaction.
    List events = Collections.singletonList(event);
    try {
      Realm realm = RealmManager.getRealm();
      // With no Realm the event is dropped. Save exceptions are swallowed, so this callback never
      // throws.
      if (realm != null) {
        try {
          realm.executeTransaction(new SaveEventsTransaction(events));
        } finally {
          realm.close();
        }
      }
    } catch (Exception ignored) {
    }
  }
}
