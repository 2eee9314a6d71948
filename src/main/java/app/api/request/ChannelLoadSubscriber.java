package app.api.request;

import java.util.List;
import java.util.Objects;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Requests the content tokens of the given audience names inside a session request each time it is
 * subscribed. The audiences arrive in the given ItemsResult.
 */
public final class ChannelLoadSubscriber implements SingleOnSubscribe {
    public final MenuRequestManager service;
    public final MenuRequestManager.ItemsResult result;
    public final List audienceNames;

    public ChannelLoadSubscriber(MenuRequestManager service, MenuRequestManager.ItemsResult result, List audienceNames) {
        this.service = service;
        this.result = result;
        this.audienceNames = audienceNames;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        Objects.requireNonNull(service);
        service.new RetryRequest(true, new CtsTokenRequest(service, result, emitter, audienceNames), true).execute();
    }
}
