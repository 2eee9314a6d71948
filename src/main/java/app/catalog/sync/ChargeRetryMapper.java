/*
 * Handles one answer in the retry loop that MenuDataLoader.fetchPgExtId starts for a charge id. A
 * successful answer with a result code ends the loop: the first ResultCode constant saves and
 * emits the answer's name, and any other code clears the saved charge id and emits an empty
 * string. Every other answer asks the loader for another attempt with the counter raised by one.
 */
package app.catalog.sync;

import app.api.model.ChargeResponse;
import app.api.model.ResultCode;
import app.api.request.MenuRequestManager;
import app.settings.AppSettings;
import app.settings.SettingsUtils;
import java.util.Objects;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

public final class ChargeRetryMapper implements Function {
    public final MenuDataLoader loader;
    public final String extId;
    public final int page;
    public final int retries;

    public ChargeRetryMapper(MenuDataLoader menuDataLoader, String extId, int page, int retries) {
        this.loader = menuDataLoader;
        this.extId = extId;
        this.page = page;
        this.retries = retries;
    }

    @Override
    public final Object apply(Object obj) {
        MenuDataLoader loader = this.loader;
        String extId = this.extId;
        int page = this.page;
        int retries = this.retries;
        MenuRequestManager.DetailResult detailResult = (MenuRequestManager.DetailResult) obj;
        Objects.requireNonNull(loader);
        if (detailResult.success) {
            ChargeResponse.ChargeStatus result = detailResult.details;
            // A null details object counts as ResultCode.Error, so only a null code from getCode
            // sends a successful answer down the retry path.
            if ((result != null ? result.getCode() : ResultCode.Error) != null) {
                ChargeResponse.ChargeStatus current = detailResult.details;
                int ordinal = (current != null ? current.getCode() : ResultCode.Error).ordinal();
                String chargeId = "";
                // Ordinal 0 is the first declared ResultCode constant; every other code, Error
                // included, drops the stored charge id instead of saving one.
                if (ordinal != 0) {
                    AppSettings.getInstance();
                    SettingsUtils.removePref("key_last_session_charge_id");
                    return new SingleJust<>("");
                }
                String name = detailResult.name;
                if (name != null) {
                    chargeId = name;
                }
                // The saved entry is keyed by the external id and the page as text, and a null
                // name is stored as an empty string.
                AppSettings.saveLastSessionChargeId(extId, String.valueOf(page), chargeId);
                return Single.just(chargeId);
            }
        }
        // No usable answer yet: try again with the next attempt
        retries++;
        // fetchPgExtId stops once retries reaches 3, so a chain begun at 0 makes at most three
        // requests before yielding an empty string.
        return loader.fetchPgExtId(page, retries);
    }
}
