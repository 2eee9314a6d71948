package app.remote.listeners;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import app.catalog.ServiceType;
import app.config.NumberParser;
import app.remote.response.kaltura.PropertiesResponse;

import j.s.c.j_2;

import g.a.u.c_2;

public final class ConfigUpdateListener implements c_2<PropertiesResponse> {
    public final CompanionManager owner;

    public ConfigUpdateListener(CompanionManager companionManager) {
        this.owner = companionManager;
    }

    @Override
    public final void accept(PropertiesResponse propertiesResponse) {
        CompanionManager companionManager = this.owner;
        j_2.e(companionManager, "this$0");
        j_2.e(propertiesResponse, "event");
        VodafoneTVLibApp.Facade facade = VodafoneTVLibApp.facade;
        // The cast flag comes from the "ChromecastEnabled" property. It is applied only when the
        // app instance exists and includes the companion module.
        boolean parseBoolean = NumberParser.parseBoolean(propertiesResponse.properties.getProperty("ChromecastEnabled"));
        VodafoneTVLibApp app = VodafoneTVLibApp.instance;
        if (app != null && app.modules.contains(ServiceType.COMPANION)) {
            CompanionManager.Companion.setChromecastEnabled(parseBoolean);
        }
        // Discovery is refreshed in every case, even when the flag was not applied.
        companionManager.refreshDiscovery();
    }
}
