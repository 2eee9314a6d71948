/*
 * RxJava Consumer that publishes each WatchMenuRepository ItemsBundle to the repository's section
 * subject. The bundle is paired in a CategoryResponse with the TvCategory held by the instance.
 */
package app.fetch;

import com.calmetra.vodafonetv.repository.MyTVRepository;

import app.catalog.list.CategoryResponse;
import app.catalog.list.item.TvCategory;

import app.catalog.sync.WatchMenuRepository;

import io.reactivex.functions.Consumer;

public final class SeriesEventPublisher implements Consumer {

    public final MyTVRepository repository;
    public final TvCategory category;

    public SeriesEventPublisher(MyTVRepository repository, TvCategory category) {
        this.repository = repository;
        this.category = category;
    }

    @Override
    public final void accept(Object object) {
        MyTVRepository repository = this.repository;
        TvCategory category = this.category;
        WatchMenuRepository.ItemsBundle bundle = (WatchMenuRepository.ItemsBundle) object;
        // No key is attached here, unlike the keyed publishers, so subscribers identify the bundle
        // by its category alone.
        repository.sectionSubject.onNext(new CategoryResponse<>(category, bundle));
    }
}
