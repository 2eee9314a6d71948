package app.content.provider

import app.api.request.ListenerBroadcastTask
import app.api.request.EpgFetchAction
import app.catalog.sync.EpgResponseMapper
import app.catalog.sync.ItemsResult
import app.data.handler.EpgFetcher
import app.kaltura.request.ServiceLocator
import app.settings.SessionUtils
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleCreate

class NrtEpgFetcher : EpgFetcher {
    /**
     * Each call builds a new ItemsResult for its mapper, so separate fetches never share result
     * state.
     */
    fun fetchNrtEpg(channelId: Int, fromDate: Long, toDate: Long): Single<ItemsResult.ItemsPage> {
        val result = ItemsResult()
        // The cast throws ClassCastException when configProvider is not an api EpgFetcher, and nothing
        // here catches it.
        val api = ServiceLocator.configProvider as app.api.request.EpgFetcher
        // the same session id is used for the request and for the follow-up task
        val sessionId = SessionUtils.getSessionId()
        return SingleCreate<app.api.request.EpgFetcher.EpgMapResult>(EpgFetchAction(api, channelId, fromDate, toDate, sessionId))
                .doOnDispose(ListenerBroadcastTask(sessionId))
                .flatMap(EpgResponseMapper(result, channelId))
    }
}
