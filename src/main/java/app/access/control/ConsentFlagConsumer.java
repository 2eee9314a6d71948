/*
 * Receives a FlagResponse and saves its enabled value as the boolean preference
 * key_user_can_watch_content.
 */
package app.access.control;

import app.remote.response.kaltura.FlagResponse;
import app.settings.SettingsUtils;
import io.reactivex.functions.Consumer;

/** Lambda */
@SuppressWarnings("Convert2Lambda")
public final class ConsentFlagConsumer implements Consumer {
  public final AccessControlManager manager;
  public final String key;

  public ConsentFlagConsumer(final AccessControlManager manager, final String key) {
    this.manager = manager;
    this.key = key;
  }

  @Override
  public final void accept(Object rsp) {
    // Any other response type makes this cast throw ClassCastException.
    FlagResponse f = (FlagResponse) rsp;

    SettingsUtils.saveBooleanPref("key_user_can_watch_content", f.enabled);
  }
}
