/*
 * RxJava mapping step that turns a MenuResult into the category list built by the repository's
 * categoriesFor, adding nothing of its own.
 */
package app.fetch;

import com.calmetra.vodafonetv.repository.MyTVRepository;

import app.result.MenuResult;

import io.reactivex.functions.Function;

import java.util.Objects;

public final class ChannelFetchMapper implements Function {

    public final MyTVRepository repository;

    public ChannelFetchMapper(MyTVRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object object) {
        MyTVRepository repository = this.repository;
        MenuResult result = (MenuResult) object;
        Objects.requireNonNull(repository);
        boolean success = result.success;
        // The whole result goes through, successful or not, so how failures are handled rests with
        // categoriesFor.
        return repository.categoriesFor(result);
    }
}
