/*
 * Gate in a channel-lineup chain. If the loaded ContentList succeeded, the captured upstream
 * Single is returned untouched; otherwise a ChannelListResponse filled with the error is emitted
 * in its place.
 */
package app.catalog.sync;

import app.remote.response.guide.ChannelListResponse;
import app.result.BaseResult;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;
import app.model.page.ContentList;

public final class LineupLoadCheckMapper implements Function {
    public final ChannelGuideRepository repository;
    public final Single upstream;

    public LineupLoadCheckMapper(ChannelGuideRepository repository, Single upstream) {
        this.repository = repository;
        this.upstream = upstream;
    }

    @Override
    public final Object apply(Object any) {
        ChannelGuideRepository repository = this.repository;
        Single upstream = this.upstream;
        BaseResult result = (ContentList) any;
        if (!result.success) {
            ChannelListResponse response = new ChannelListResponse();
            repository.applyError(response, result.throwable, result.errorInfo);
            // This reassigns only the local variable, so the field keeps the original upstream for
            // any later call of apply.
            upstream = new SingleJust<>(response);
        }
        return upstream;
    }
}
