/*
 * Reports whether companion support is enabled and CompanionManager is initialized. When both
 * hold, it pushes a freshly built configuration to the manager instance, if one exists.
 */
package app.catalog.sync;

import app.remote.listeners.CompanionManager;
import app.chromecast.config.ConfigurationBuilder;

import java.util.concurrent.Callable;

public final class SdkStateCallable implements Callable {
    public final CompanionSupport support;

    public SdkStateCallable(CompanionSupport obj) {
        support = obj;
    }

    @Override
    public final Object call() {
        CompanionSupport support = this.support;
        boolean enabled = support.getCompanionEnabled();
        boolean initialized = true;
        if (!(enabled && CompanionManager.initialized)) {
            initialized = false;
        } else {
            CompanionManager manager = CompanionManager.instance;
            // The result stays true even when the instance is null and no configuration is
            // applied.
            if (manager != null) {
                manager.applyConfiguration(ConfigurationBuilder.buildConfiguration());
            }
        }
        return initialized;
    }
}
