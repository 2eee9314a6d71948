/*
 * Chooses what follows a content list step. On success the captured Single is returned and the
 * list itself is dropped. On failure, a channel list response carrying the list's throwable and
 * error info is emitted instead. It returns a Single, so it belongs in a flatMap.
 */
package app.catalog.sync;

import app.model.page.ContentList;
import app.remote.response.guide.ChannelListResponse;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

public final class ResultHandlerOperator implements Function {
    public final ChannelGuideRepository repository;
    public final Single source;

    @Override
    public final Object apply(Object obj) {
        BaseSyncRepository baseRepository2 = this.repository;
        Single single = this.source;
        ContentList contentList = (ContentList) obj;
        if (!contentList.success) {
            ChannelListResponse channelListResponse = new ChannelListResponse();
            baseRepository2.applyError(channelListResponse, contentList.throwable, contentList.errorInfo);
            // Only the local variable is replaced, so the stored source stays intact for later
            // calls.
            single = new SingleJust(channelListResponse);
        }
        return single;
    }

    public ResultHandlerOperator(ChannelGuideRepository epgRepository, Single single) {
        this.repository = epgRepository;
        this.source = single;
    }
}
