package app.api.request;

import app.session.model.InitObj2;
import app.tv.client.api.request.tvapi.catalog.MediaFilesRequest;
import app.access.control.CacheValidity;
import app.tv.client.domain.data.repository.BaseRepository;
import app.tv.client.domain.util.SessionUtils;
import g.a.o_2;
import g.a.v.e.d.a.a_2;

import java.util.Collections;
import java.util.Objects;

public class ListRequestCallback implements BaseRepository.RequestCallback {

    public final VodRepository repository;
    public final String mediaId;
    public final String profileId;
    public final int offset;
    public final int limit;
    public final VodRepository.VodResult result;
    public final o_2 emitter;

    public ListRequestCallback(final VodRepository repository, final String mediaId, final String profileId, final int offset, final int limit,
                               final VodRepository.VodResult result, final o_2 emitter) {
        this.repository = repository;
        this.mediaId = mediaId;
        this.profileId = profileId;
        this.offset = offset;
        this.limit = limit;
        this.result = result;
        this.emitter = emitter;
    }

    /**
     * Setup failed. The exception is stored with no error holder, and the result is still emitted.
     */
    @Override
    public void onError(final Exception err) {
        result.success = false;
        result.exception = err;
        result.error = null;
        ((a_2) emitter).b(result);
    }

    @Override
    public void onSuccess(final BaseRepository.RetryRequest env) {
        Objects.requireNonNull(repository);
        final InitObj2 initObject = SessionUtils.buildInitObject(false, "KalturaRequest", true);

        // Only the "files" group is requested, paged by offset and limit. The response goes to
        // RecordingsQueryHandler with this result and emitter, so nothing is emitted here on
        // success.
        final MediaFilesRequest delegate = MediaFilesRequest.create(
                initObject, mediaId, profileId,
                Collections.singletonList("files"),
                offset, limit, new RecordingsQueryHandler(result, emitter), env
        );

        // override the default cache expiry time
        delegate.setCacheExpiry(CacheValidity.getOverridableInt(delegate.endpoint + "vod", "vodCache"));

        repository.enqueueRequest(delegate, delegate.tag, limit);
    }
}
