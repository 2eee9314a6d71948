/*
 * Turns the program list from a program source into the result of ProgramRepository.applyResult.
 * It replays the request mode, query, limit, offset, time unit and auto-paging flag captured when
 * the mapper was built. The total passed on is cResult.count, the count reported by the source,
 * rather than the size of the list received. Whatever applyResult returns becomes the mapper's
 * output.
 */
package app.catalog.sync;

import app.api.request.ProgramSource;
import app.catalog.PaginationContext;
import app.content.merge.ApiRequest;
import app.channels.ChannelsRequest;
import java.util.List;
import java.util.Objects;
import io.reactivex.functions.Function;

public final class ListQueryMapper implements Function {
    public final PaginationContext context;
    public final boolean enabled;
    public final ProgramSource.SourceResult info;
    public final String key;
    public final int limit;
    public final ChannelsRequest.TimeUnit2 period;
    public final List channels;
    public final ProgramRepository service;
    public final ApiRequest.RequestMode source;
    public final String tag;

    /**
     * The offset argument is stored in tag and the query in key. apply hands them back to
     * applyResult as offset and query, in that order.
     */
    public ListQueryMapper(ProgramRepository repository, ChannelsRequest.TimeUnit2 timeUnit, List channelsList, PaginationContext paginationContext, ProgramSource.SourceResult cResult, ApiRequest.RequestMode requestModeCurrent, String query, int pagingLimit, String offset, boolean autoPage) {
        service = repository;
        period = timeUnit;
        channels = channelsList;
        context = paginationContext;
        info = cResult;
        source = requestModeCurrent;
        key = query;
        limit = pagingLimit;
        tag = offset;
        enabled = autoPage;
    }

    @Override
    public final Object apply(Object obj) {
        ProgramRepository programRepository = service;
        ChannelsRequest.TimeUnit2 timeUnit2 = period;
        PaginationContext paginationContext = context;
        ProgramSource.SourceResult cResult = info;
        ApiRequest.RequestMode requestModeCurrent = source;
        String query = key;
        int requestLimit = limit;
        String requestOffset = tag;
        boolean autoPage = enabled;
        List programsResult = (List) obj;
        // A null repository fails here with a NullPointerException before any grouping or result
        // building.
        Objects.requireNonNull(programRepository);
        // Only DAYS groups the list by date using paginationContext; other units pass it on
        // ungrouped. Both results carry cResult.count.
        if (timeUnit2 == ChannelsRequest.TimeUnit2.DAYS) {
            return programRepository.applyResult(requestModeCurrent,
                    new ProgramRepository.ProgramResult(programRepository.groupByDate(programsResult, paginationContext), timeUnit2, cResult.count),
                    query, requestLimit, requestOffset, timeUnit2, autoPage);
        }
        return programRepository.applyResult(requestModeCurrent, new ProgramRepository.ProgramResult(programsResult, timeUnit2, cResult.count), query, requestLimit, requestOffset, timeUnit2, autoPage);
    }
}
