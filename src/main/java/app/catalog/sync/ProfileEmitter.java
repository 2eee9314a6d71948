/*
 * Emits the channel EPG cache result for its request once subscribed. The lookup runs inside
 * subscribe, so each new subscription reads the cache again and nothing is loaded at construction.
 */
package app.catalog.sync;


import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
public final class ProfileEmitter implements SingleOnSubscribe {
    public final EpgLoader repository;
    public final EpgLoader.EpgRequest request;

    public ProfileEmitter(EpgLoader repository, EpgLoader.EpgRequest request) {
        this.repository = repository;
        this.request = request;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        EpgLoader.ChannelEpgResult result = this.repository.loadEpgCache(this.request);
        emitter.onSuccess((result));
    }
}
