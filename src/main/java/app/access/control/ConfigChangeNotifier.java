package app.access.control;

import app.download.state.BooleanListener;
import app.events.AppEvents;
import app.result.RootDetector;

/**
 * Each toggle builds one RootDetector event and sends that same object to both EventDispatcher and
 * deviceRootSubject.
 */
public final class ConfigChangeNotifier implements BooleanListener {
    public static final ConfigChangeNotifier instance = new ConfigChangeNotifier();

    @Override
    public final void onToggle(boolean enabled) {
        RootDetector event = new RootDetector(enabled);
        EventDispatcher.register(event);
        AppEvents.deviceRootSubject.onNext(event);
    }
}
