/*
 * Runs a channel search for an AssetQuery and passes the page through ParentalFilterOperator. A
 * blank query text skips the request and emits an ItemsPageResult carrying an InvalidArgsException
 * with the message "empty filter".
 */
package app.catalog.sync;

import android.text.TextUtils;

import com.calmetra.vodafonetv.lib.exception.InvalidArgsException;

import java.util.ArrayList;
import java.util.Objects;

import app.catalog.AssetQuery;
import app.catalog.PaginationContext;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

public final class FilteredSearchMapper implements Function {

    public final ChannelPageLoader searchRepository;
    public final PaginationContext listener;
    public final boolean refresh;

    public FilteredSearchMapper(ChannelPageLoader searchRepository, PaginationContext listener, boolean refresh) {
        this.searchRepository = searchRepository;
        this.listener = listener;
        this.refresh = refresh;
    }


    @Override
    public final Object apply(Object o) {
        AssetQuery query = (AssetQuery) o;
        Objects.requireNonNull(searchRepository);
        if (TextUtils.isEmpty(query.query)) {
            ChannelPageLoader.ItemsPageResult data = new ChannelPageLoader.ItemsPageResult();
            String msg = "empty filter";
            searchRepository.applyError(data, new InvalidArgsException(msg), null);
            return new SingleJust<>(data);
        }
        // Every non-blank query calls loadPage with the same arguments, 50 and 0, and a new empty
        // list, so no paging state carries over from one query to the next. The stored context and
        // refresh flag go to the filter step.
        return this.searchRepository.loadPage(query, 50, 
                0, new ArrayList<>()).
                flatMap(new ParentalFilterOperator(listener, refresh));
    }
}
