/*
 * Starts a Single that loads a page of channels. Each subscription creates a fresh ChannelsResult
 * and runs a retrying request on ProgramSource. PhoenixRequestCallback receives the filters,
 * paging and sort values together with the emitter, and completes the Single.
 */
package app.api.request;

import app.tvapi.model.OrderBy;
import app.tvapi.model.ChannelSortDirection;
import java.util.List;
import java.util.Objects;

public final class ProgramRequestTask implements io.reactivex.SingleOnSubscribe {
    public final String channelId;
    public final int offset;
    public final int limit;
    public final OrderBy sort;
    public final ChannelSortDirection filter;
    public final List ids;
    public final List tags;
    public final String name;
    public final ProgramSource repository;

    /**
     * The offset and limit are forwarded unchanged. Any range checking is left to the callback.
     */
    public ProgramRequestTask(ProgramSource repository, String channelId, int offset, int limit, OrderBy sort, ChannelSortDirection filter, List ids, List tags, String name) {
        this.repository = repository;
        this.channelId = channelId;
        this.offset = offset;
        this.limit = limit;
        this.sort = sort;
        this.filter = filter;
        this.ids = ids;
        this.tags = tags;
        this.name = name;
    }

    @Override
    public final void subscribe(io.reactivex.SingleEmitter singleEmitter) {
        ProgramSource repository = this.repository;
        Objects.requireNonNull(repository);
        ProgramSource.ChannelsResult result = new ProgramSource.ChannelsResult();
        // The argument order differs from this constructor: tags comes before ids, and channelId
        // and name follow the emitter. Keep this order if the callback's signature changes.
        repository.new RetryRequest(true, new PhoenixRequestCallback(repository, result, tags, ids, singleEmitter, channelId, name, offset, limit, sort, filter), true).execute();
    }
}
