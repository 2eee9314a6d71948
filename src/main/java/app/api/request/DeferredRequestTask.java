package app.api.request;

import g.a.Action;
import g.a.Emitter;

import java.util.Objects;

/**
 * Each run creates a fresh TagResult and sends the subscription request through the manager's
 * request task.
 */
public final class DeferredRequestTask
        implements Action {
    @Override
    public final void execute(Emitter param) {
        MenuRequestManager service = this.service;
        Objects.requireNonNull(service);
        MenuRequestManager.TagResult result = new MenuRequestManager.TagResult();
        service.new RequestTask(true, new SubscriptionRequest(service, result, param), true).execute();
    }

    public final MenuRequestManager service;

    public DeferredRequestTask(MenuRequestManager service) {
        this.service = service;
    }
}
