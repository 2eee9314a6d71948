package app.catalog.sync;

import app.api.request.EpgFetcher;
import app.content.merge.ApiRequest;

import java.util.List;

/**
 * Passes the fetched EPG list to loadPage, together with the mode, request params and items
 * captured at construction.
 */
public final class DetailsMapper2 implements g.a.u.f_2 {
    public final ChannelGuideLoader repository;
    public final ApiRequest.RequestMode mode;
    public final ChannelGuideLoader.RequestParams request;
    public final List items;

    public DetailsMapper2(ChannelGuideLoader repository, ApiRequest.RequestMode mode, ChannelGuideLoader.RequestParams request, List items) {
        this.repository = repository;
        this.mode = mode;
        this.request = request;
        this.items = items;
    }

    @Override
    public final Object apply(Object value) {
        ChannelGuideLoader repository = this.repository;
        ApiRequest.RequestMode mode = this.mode;
        ChannelGuideLoader.RequestParams request = this.request;
        List items = this.items;
        return repository.loadPage(mode, request, (EpgFetcher.EpgListResult) value, items);
    }
}
