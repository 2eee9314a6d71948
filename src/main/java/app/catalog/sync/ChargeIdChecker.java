/*
 * Emits a Boolean saying whether the charge id is needed locally. If the loader is not a
 * BoxConfig, it first clears the stored charge id when its second part differs from the current
 * domain id. It then scans the stored third-party apps and emits true at the first one listing
 * CHARGEID. BoxConfig loaders skip all of this and get false.
 */
package app.catalog.sync;

import app.access.control.ApiClient;
import app.catalog.ProfileDefinition;
import app.catalog.AppConfig;
import app.settings.AppSettings;
import app.tv.config.variants.BoxConfig;

import java.util.List;
import java.util.Objects;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class ChargeIdChecker implements SingleOnSubscribe {
    public final MenuDataLoader service;

    public ChargeIdChecker(MenuDataLoader service) {
        this.service = service;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        BaseSyncRepository service = this.service;
        Objects.requireNonNull(service);

        // Stays false for a BoxConfig loader, and when no app asks for CHARGEID; apps with null
        // required data are skipped.
        boolean result = false;
        if (!(service instanceof BoxConfig))  {
            AppSettings.clearChargeIdIfSecondPartDiffers(String.valueOf(service.createLogger(true).getDomainId()));

            // Emits true when any third-party app requires the charge id locally
            for (AppConfig config : ApiClient.getStore().selectThirdPartyApps()) {
                List<ProfileDefinition.DataKey> requiredData = config.requiredLocalData;
                if (requiredData != null && requiredData.contains(ProfileDefinition.DataKey.CHARGEID)) {
                    result = true;
                    break;
                }
            }
        }
        Boolean value = result;
        emitter.onSuccess(value);
    }
}
