/*
 * RxJava Consumer that forwards each purchase ItemsHolder to the repository's details subject.
 * Each holder is wrapped in a CategoryResponse with the key and TvCategory given at construction.
 */
package app.fetch;

import com.calmetra.vodafonetv.repository.MyTVRepository;

import app.catalog.list.CategoryResponse;
import app.catalog.list.item.TvCategory;
import app.catalog.sync.PurchaseLoader;
import app.result.BaseResult;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class KeyedEventPublisher implements Consumer {

    public final MyTVRepository repository;
    public final String key;
    public final TvCategory category;

    public KeyedEventPublisher(MyTVRepository repository, String key, TvCategory category) {
        this.repository = repository;
        this.key = key;
        this.category = category;
    }

    @Override
    public final void accept(Object object) {
        MyTVRepository repository = this.repository;
        String key = this.key;
        TvCategory category = this.category;
        BaseResult result = (PurchaseLoader.ItemsHolder) object;
        Objects.requireNonNull(repository);
        boolean success = result.success;
        // Forwarded regardless of the holder's success flag, so subscribers receive failures too
        // and must check the result themselves.
        repository.detailsSubject.onNext(new CategoryResponse<>(key, category, (PurchaseLoader.ItemsHolder) result));
    }
}
