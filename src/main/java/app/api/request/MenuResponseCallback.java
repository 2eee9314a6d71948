/*
 * Volley listener for the main menu request. A non-null MenuSection is parsed by ConfigParser into
 * menu entries stored in the result's epg field. A null answer marks the result as failed with an
 * InvalidResponseException that names the menu id. The result is emitted through onSuccess on both
 * paths.
 */
package app.api.request;

import app.api.model.MenuSection;
import app.config.settings.ConfigParser;
import app.kaltura.request.KalturaRequestManager;
import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;
import io.reactivex.SingleEmitter;

/**
 * Turns the main menu answer into the menu configuration of the result and emits it. A missing
 * answer fails the result.
 */
public final class MenuResponseCallback implements com.android.volley.Response.Listener<MenuSection> {
    public final KalturaRequestManager.RequestCallback owner;
    public final long startTime;
    public final MenuRequestManager.EpgResult result;
    public final SingleEmitter<MenuRequestManager.EpgResult> emitter;
    public final String sessionTag;
    public final int menuId;

    public MenuResponseCallback(KalturaRequestManager.RequestCallback owner, long startTime, MenuRequestManager.EpgResult result,
                                SingleEmitter<MenuRequestManager.EpgResult> emitter, String sessionTag, int menuId) {
        this.owner = owner;
        this.startTime = startTime;
        this.result = result;
        this.emitter = emitter;
        this.sessionTag = sessionTag;
        this.menuId = menuId;
    }

    @Override
    public void onResponse(MenuSection response) {
        if (response != null) {
            // Only epg and success are written on this path; error and result keep whatever values
            // they already held.
            result.epg = ConfigParser.buildMenuEntries(response);
            result.success = true;
        } else {
            result.success = false;
            // The message includes menuId; for menu 12 it reads "NULL menu response for menu 12".
            result.error = new InvalidResponseException("NULL menu response for menu " + menuId);
            result.result = null;
        }
        // Failures are emitted as values too, so subscribers tell the cases apart by success.
        emitter.onSuccess(result);
    }
}
