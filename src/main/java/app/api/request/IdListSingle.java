/*
 * On subscription, builds a fresh ProfileListHolder and a UserDataRequest that carries the ids,
 * the emitter and the default site guid. It then runs that request through the service's
 * RetryRequest. The emitter is reached only through that delegate.
 */
package app.api.request;

import app.settings.ProgramUtils;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;
import java.util.Objects;

public final class IdListSingle implements SingleOnSubscribe {

    public final FavoritesService service;
    public final List ids;

    public IdListSingle(final FavoritesService service, final List ids) {
        this.service = service;
        this.ids = ids;
    }

    @Override
    public final void subscribe(final SingleEmitter emitter) {
        Objects.requireNonNull(service);
        final FavoritesService.ProfileListHolder holder = new FavoritesService.ProfileListHolder();
        final String interestId = ProgramUtils.getDefaultSiteGuid();

        final UserDataRequest delegate = new UserDataRequest(service, ids, holder, emitter, interestId);

        // RetryRequest is an inner class, so it needs the service instance checked non-null above.
        service.new RetryRequest(true, delegate, true).execute();
    }
}
