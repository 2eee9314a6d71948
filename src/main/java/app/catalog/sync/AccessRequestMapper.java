/*
 * Turns a Boolean readiness flag into a Single of an authorization result for the captured loader.
 * A false flag short-circuits to a result that is already failed. A true flag starts a deferred
 * request on the loader's service and maps its output through AccessStateMapper.
 */
package app.catalog.sync;

import app.api.request.DeferredRequestTask;
import app.api.request.MenuRequestManager;
import app.result.request.AuthorizationResult;

import com.calmetra.vodafonetv.lib.exception.InvalidArgsException;

import java.util.Objects;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleJust;

public final class AccessRequestMapper implements Function {
    public final MenuDataLoader loader;

    @Override
    public final Object apply(Object obj) {
        MenuDataLoader menuDataLoader = this.loader;
        Boolean bool = (Boolean) obj;
        Objects.requireNonNull(menuDataLoader);
        // A false flag is reported as missing settings, so the returned result carries an
        // InvalidArgsException and a null error holder.
        if (!bool) {
            AuthorizationResult authorizationResult = new AuthorizationResult();
            menuDataLoader.applyError(authorizationResult, new InvalidArgsException("missing settings"), null);
            return new SingleJust<>(authorizationResult);
        }
        // The loader's service must be a MenuRequestManager or the cast throws; the request itself
        // only runs when the returned Single is subscribed.
        MenuRequestManager menuRequestManager = (MenuRequestManager) menuDataLoader.service;
        Objects.requireNonNull(menuRequestManager);
        DeferredRequestTask deferredRequestTask = new DeferredRequestTask(menuRequestManager);
        return new SingleCreate<>(deferredRequestTask).map(AccessStateMapper.INSTANCE);
    }

    public AccessRequestMapper(MenuDataLoader menuDataLoader) {
        this.loader = menuDataLoader;
    }
}
