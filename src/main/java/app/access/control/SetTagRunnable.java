/*
 * Copies the request's tag into the result's message and then registers the result with
 * EventDispatcher.
 */
package app.access.control;

import app.catalog.ListRequestType;
import app.content.merge.ApiRequest;
import app.result.BaseResult;

public final class SetTagRunnable implements Runnable {
    public final BaseResult target;
    public final ApiRequest tagSource;
    public final ListRequestType listener;

    public SetTagRunnable(BaseResult baseResult, ApiRequest apiRequest, ListRequestType listRequestType) {
        this.target = baseResult;
        this.tagSource = apiRequest;
        this.listener = listRequestType;
    }

    @Override
    public final void run() {
        BaseResult baseResult = target;
        ApiRequest apiRequest = tagSource;
        // The message is set before register so the dispatcher already sees the tag.
        baseResult.message = apiRequest.mTag;
        EventDispatcher.register(baseResult);
    }
}
