/*
 * Applies a remote properties update. It reads the "ChromecastEnabled" flag, which is applied only
 * when the app instance exists and the COMPANION module is enabled, and then refreshes device
 * discovery in every case.
 */
package app.remote.listeners;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import app.catalog.ServiceType;
import app.config.NumberParser;
import app.remote.response.kaltura.PropertiesResponse;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class ConfigUpdateListener implements Consumer<PropertiesResponse> {
    public final CompanionManager owner;

    public ConfigUpdateListener(CompanionManager companionManager) {
        this.owner = companionManager;
    }

    @Override
    public final void accept(PropertiesResponse propertiesResponse) {
        CompanionManager companionManager = this.owner;
        Intrinsics.checkNotNullParameter(companionManager, "this$0");
        Intrinsics.checkNotNullParameter(propertiesResponse, "event");
        // The property value is converted by NumberParser.parseBoolean and is read even when the
        // module check below later discards it.
        boolean parseBoolean = NumberParser.parseBoolean(propertiesResponse.properties.getProperty("ChromecastEnabled"));
        VodafoneTVLibApp app = VodafoneTVLibApp.instance;
        if (app != null && app.modules.contains(ServiceType.COMPANION)) {
            CompanionManager.Companion.setChromecastEnabled(parseBoolean);
        }
        // Runs outside the if, so discovery is refreshed even when the flag was not applied.
        companionManager.refreshDiscovery();
    }
}
