/*
 * Continues a retried gateway call. On success, it builds a ChannelMediaRequest for the media, the
 * profile and the page, with "files" and a RecordingsQueryHandler that fills the shared VodResult.
 * It gives that request an overridden cache TTL and runs it through the ProgramSource cache. On
 * error, the VodResult is marked failed and emitted as a success, so callers read failure from the
 * result.
 */
package app.api.request;

import app.session.model.GatewayInitObj;
import app.api.request.catalog.ChannelMediaRequest;
import app.access.control.CacheValidity;
import app.kaltura.request.KalturaRequestManager;
import app.settings.SessionUtils;
import io.reactivex.SingleEmitter;

import java.util.Collections;
import java.util.Objects;

public class ListRequestCallback implements KalturaRequestManager.RequestCallback {

    public final ProgramSource repository;
    public final String mediaId;
    public final String profileId;
    public final int offset;
    public final int limit;
    public final ProgramSource.VodResult result;
    public final SingleEmitter emitter;

    public ListRequestCallback(final ProgramSource repository, final String mediaId, final String profileId, final int offset, final int limit,
                               final ProgramSource.VodResult result, final SingleEmitter emitter) {
        this.repository = repository;
        this.mediaId = mediaId;
        this.profileId = profileId;
        this.offset = offset;
        this.limit = limit;
        this.result = result;
        this.emitter = emitter;
    }

    @Override
    public void onError(final Exception err) {
        result.success = false;
        result.error = err;
        result.result = null;
        // The error is carried in the result, not passed to emitter.onError.
        emitter.onSuccess(result);
    }

    @Override
    public void onSuccess(final KalturaRequestManager.RetryRequest env) {
        Objects.requireNonNull(repository);
        // A fresh init object is built for each success callback, not taken from the repository.
        final GatewayInitObj initObject = SessionUtils.buildInitObject(false, "KalturaRequest", true);

        // The RetryRequest env is handed on to the delegate, and the shared result and emitter go
        // to RecordingsQueryHandler.
        final ChannelMediaRequest delegate = ChannelMediaRequest.create(
                initObject, mediaId, profileId,
                Collections.singletonList("files"),
                offset, limit, new RecordingsQueryHandler(result, emitter), env
        );

        // override the default cache expiry time
        delegate.setCacheTtl(CacheValidity.getOverridableInt(delegate.getCacheKey() + "vod", "vodCache"));

        // The TTL set above is read back from the delegate, and limit goes in as the third
        // argument.
        repository.executeCached(delegate, delegate.cacheTtl, limit);
    }
}
