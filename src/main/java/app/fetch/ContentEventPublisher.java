/*
 * RxJava Consumer that forwards each wish-list ItemsResponse to the repository's movies subject.
 * Each response is wrapped in a CategoryResponse with the key and TvCategory fixed at
 * construction, so subscribers can tell which request it belongs to.
 */
package app.fetch;

import com.calmetra.vodafonetv.repository.MyTVRepository;

import app.catalog.list.CategoryResponse;
import app.catalog.list.item.TvCategory;
import app.catalog.sync.WishListRepository;
import app.result.BaseResult;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class ContentEventPublisher implements Consumer {

    public final MyTVRepository repository;
    public final String key;
    public final TvCategory category;

    public ContentEventPublisher(MyTVRepository repository, String key, TvCategory category) {
        this.repository = repository;
        this.key = key;
        this.category = category;
    }

    @Override
    public final void accept(Object object) {
        MyTVRepository repository = this.repository;
        String key = this.key;
        TvCategory category = this.category;
        BaseResult result = (WishListRepository.ItemsResponse) object;
        Objects.requireNonNull(repository);
        boolean success = result.success;
        // Published whatever its success flag, so failed responses also reach subscribers, who
        // must inspect the result themselves.
        repository.moviesSubject.onNext(new CategoryResponse<>(key, category, (WishListRepository.ItemsResponse) result));
    }
}
