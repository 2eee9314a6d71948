/*
 * Finishes a session-bound status request by logging the stored outcome as success. The
 * MediaLocation response decides only whether a null check on that outcome runs, and its contents
 * are not used.
 */
package app.playback.playbackinfo;

import com.android.volley.Response;
import settings.ConfigFetchRequest;
import app.tvapi.model.MediaLocation;

import java.util.Objects;

public final class SessionEventCallback implements Response.Listener {
   public final StatusRequestCallback owner;
   public final ConfigFetchRequest event;

   @Override
   public final void onResponse(Object response) {
      StatusRequestCallback callback = this.owner;
      ConfigFetchRequest outcome = this.event;
      MediaLocation location = (MediaLocation)response;
      Objects.requireNonNull(callback);
      // A non-null location requires a non-null outcome; after a null location the outcome is
      // logged as given.
      if (location != null) {
         Objects.requireNonNull(outcome);
      }

      callback.request.logSuccess(outcome);
   }

   public SessionEventCallback(StatusRequestCallback owner, ConfigFetchRequest event) {
      this.owner = owner;
      this.event = event;
   }
}
