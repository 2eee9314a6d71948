/*
 * RxJava consumer that copies each flag response's enabled value into the
 * key_user_can_watch_content boolean preference.
 */
package app.access.control;

import app.remote.response.kaltura.FlagResponse;
import app.settings.SettingsUtils;

public final class ConfigResultHandler implements io.reactivex.functions.Consumer {
    public final ConnectivityMonitor owner;
    public final String label;

    public ConfigResultHandler(ConnectivityMonitor owner, String label) {
        this.owner = owner;
        this.label = label;
    }

    @Override
    public final void accept(Object value) {
        // Any other emitted type throws ClassCastException.
        FlagResponse status = (FlagResponse) value;
        boolean hasAccess = status.enabled;
        SettingsUtils.saveBooleanPref("key_user_can_watch_content", hasAccess);
    }
}
