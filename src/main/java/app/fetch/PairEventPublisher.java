/*
 * RxJava Consumer that pushes each ContentResult onto the repository's options subject. The result
 * is sent as an Android Pair with the PlaybackSession fixed at construction, so subscribers can
 * match it to its session.
 */
package app.fetch;

import androidx.core.util.Pair;

import com.calmetra.vodafonetv.repository.MyTVRepository;

import app.catalog.sync.ContentRepository;
import app.event.PlaybackSession;
import app.result.BaseResult;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class PairEventPublisher implements Consumer {

    public final MyTVRepository repository;
    public final PlaybackSession session;

    public PairEventPublisher(MyTVRepository repository, PlaybackSession session) {
        this.repository = repository;
        this.session = session;
    }

    @Override
    public final void accept(Object object) {
        MyTVRepository repository = this.repository;
        PlaybackSession product = this.session;
        ContentRepository.ContentResult result = (ContentRepository.ContentResult) object;
        Objects.requireNonNull(repository);
        boolean success = result.success;
        // The session is the pair's first element and the result its second. The result is sent
        // whether or not it succeeded.
        repository.optionsSubject.onNext(Pair.create(product, result));
    }
}
