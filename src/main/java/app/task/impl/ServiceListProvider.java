/*
 * Supplies the parental rating list, optionally led by an extra "WS" entry when settings and
 * configuration allow it.
 */
package app.task.impl;

import app.access.control.AccessControlManager;
import app.catalog.ParentalValue;
import app.config.AppConfig;
import app.settings.SettingsUtils;
import app.task.core.BaseTask;
import app.task.core.Retryable;

import java.util.ArrayList;
import java.util.List;

public class ServiceListProvider extends BaseTask implements Retryable
{
    /**
     * The shared instance, created on first use.
     */
    public static synchronized ServiceListProvider getInstance() {
        // Returns DefaultRequestFactory's shared instance rather than creating a
        // ServiceListProvider here.
        return DefaultRequestFactory.getInstance();
    }

    public List<ParentalValue> listServices(boolean withWs) {
        // Copies the ratings so the insertion below leaves AccessControlManager's list unchanged;
        // for example, [A, B] becomes [WS, A, B] when all three checks pass.
        ArrayList arrayList = new ArrayList(AccessControlManager.getRatingList());
        // Prepend the "WS" entry only when the configuration enables it
        if (withWs && !SettingsUtils.isNewParentalActivated(AppConfig.getProperties()) && Boolean.parseBoolean(AppConfig.getProperties().getProperty("o.w.d", null))) {
            arrayList.add(0, new ParentalValue(Integer.valueOf(0), "WS", false));
        }
        return arrayList;
    }

}
