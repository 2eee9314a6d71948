/*
 * Looks up the recordings behind a MessageState for one channel and ends in a RecordAsset. A
 * non-empty message is used as a recording id; otherwise the channel id, as a string, is used as a
 * program id. When recordings are enabled, a paged cached source is built first. If shouldRefresh
 * allows it for UPDATE mode, a network request is made and its result goes through a sync mapper
 * that continues with the cached source; if not, the cached list is wrapped directly. Every
 * successful branch finishes in ItemPageMapper.
 */
package app.recordings.query;

import android.text.TextUtils;

import app.api.request.IdentityStringMapper;
import app.api.request.ObjectToStringMapper;
import app.api.request.RecordingsApi;
import app.catalog.CacheSection;
import app.catalog.PaginationContext;
import app.catalog.ParentalOption;
import app.catalog.QueryField;
import app.checkout.result.state.MessageState;
import app.content.merge.ApiRequest;
import kaltura.recording.request.RecordAsset;
import kaltura.recording.request.SourcesRequest;
import app.settings.SettingsUtils;
import app.tvapi.model.RecordedEpgOrder;
import app.tvapi.model.RecordingSearchBy;
import app.util.format.CollectionFormatter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleJust;

public final class RecordingFetcher implements Function {

    public final RecordingRepository repository;
    public final int channelId;

    @Override
    public final Object apply(Object obj) {
        // apply casts its argument to MessageState, so any other input throws ClassCastException.
        MessageState state = (MessageState) obj;
        Single single;
        if (state.success) {
            Single lookup;
            // The message decides the query key: non-empty means recording id, null or empty means
            // program id.
            if (!TextUtils.isEmpty(state.message)) {
                ApiRequest.RequestMode mode = ApiRequest.RequestMode.UPDATE;
                // Retrieves everything with the SKIP merge rule and all parental option types
                // allowed.
                PaginationContext request = new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL,
                        PaginationContext.MergeRules.SKIP, Arrays.asList(ParentalOption.OptionType.values()));
                List ids = Collections.singletonList(state.message);
                CollectionFormatter.joinItems(ids, RecordingIdKeyConverter.INSTANCE);
                CollectionFormatter.joinItems((List<Enum<?>>) null, Enum::name);
                // The id list is a singleton and so is never null or empty here; only
                // recordingsEnabled decides the branch.
                if (repository.recordingsEnabled && ids != null && !ids.isEmpty()) {
                    QueryField field = QueryField.RecordingId;
                    // The cached source is built before the refresh check because both paths use
                    // it: the sync transformer continues with it, and the cache path maps it
                    // directly.
                    Single cached = repository.createPagedSource(request, field, ids, null, 0L, 0L, null);
                    // UPDATE mode with the RECORDINGS section decides between the network and the
                    // local cache.
                    if (repository.shouldRefresh(mode, CacheSection.RECORDINGS)) {
                        RecordingSearchBy searchBy = SettingsUtils.mapRecordingType(field, true);
                        RecordingsApi api = repository.dataSource;
                        // The requested fields are the status mapping for this search type,
                        // filtered by its group.
                        List fields = SettingsUtils.filterByGroup(searchBy, SettingsUtils.mapRecordingStatus(searchBy, null));
                        RecordedEpgOrder order = SettingsUtils.buildSortOrder(null);
                        int pageSize = SettingsUtils.getRecordingsPageSize(request.pageSize);
                        RecordingsApi recordingsApi = api;
                        CollectionFormatter.joinItems((List<Enum<?>>) fields, Enum::name);
                        CollectionFormatter.joinItems(ids, IdentityStringMapper.INSTANCE);
                        // buildRecordingsRequest takes recording ids and program ids in different
                        // argument slots. Here only the recording-id slot is filled.
                        SingleOnSubscribe source = recordingsApi.buildRecordingsRequest(fields, searchBy, order, pageSize, ids, null, null);
                        // The request body runs on subscription through SingleCreate, and
                        // RecordingSyncTransformer then receives the response with the request and
                        // the cached source.
                        lookup = new SingleCreate<>(source).flatMap(new RecordingSyncTransformer(repository, request, cached));
                    } else {
                        // With no refresh needed, the cached list is wrapped as a RecordingId
                        // request.
                        lookup = cached.map(new RecordingIdListMapper(request));
                    }
                } else {
                    // With recordings disabled, no query runs and an empty SourcesRequest built
                    // with true is passed on.
                    SourcesRequest empty = new SourcesRequest(true);
                    lookup = new SingleJust<>(empty);
                }
            } else {
                ApiRequest.RequestMode mode = ApiRequest.RequestMode.UPDATE;
                PaginationContext request = new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL,
                        PaginationContext.MergeRules.SKIP, Arrays.asList(ParentalOption.OptionType.values()));
                // Example: channelId 42 gives the id list ["42"], which is queried as a program
                // id.
                List ids = Collections.singletonList("" + channelId);
                CollectionFormatter.joinItems(ids, ProgramKeyConverter.INSTANCE);
                CollectionFormatter.joinItems((List<Enum<?>>) null, Enum::name);
                if (repository.recordingsEnabled && ids != null && !ids.isEmpty()) {
                    QueryField field = QueryField.ProgramId;
                    Single cached = repository.createPagedSource(request, field, ids, null, 0L, 0L, null);
                    if (repository.shouldRefresh(mode, CacheSection.RECORDINGS)) {
                        RecordingSearchBy searchBy = SettingsUtils.mapRecordingType(field, true);
                        RecordingsApi api = repository.dataSource;
                        List fields = SettingsUtils.filterByGroup(searchBy, SettingsUtils.mapRecordingStatus(searchBy, null));
                        RecordedEpgOrder order = SettingsUtils.buildSortOrder(null);
                        int pageSize = SettingsUtils.getRecordingsPageSize(request.pageSize);
                        RecordingsApi recordingsApi = api;
                        CollectionFormatter.joinItems((List<Enum<?>>) fields, Enum::name);
                        CollectionFormatter.joinItems(ids, ObjectToStringMapper.INSTANCE);
                        // Here the program-id slot is filled and the recording-id slot is left
                        // null, the reverse of the call above.
                        SingleOnSubscribe source = recordingsApi.buildRecordingsRequest(fields, searchBy, order, pageSize, null, ids, null);
                        lookup = new SingleCreate<>(source).flatMap(new ProgramRefreshMapper(repository, request, cached));
                    } else {
                        lookup = cached.map(new ProgramIdResultMapper(request));
                    }
                } else {
                    SourcesRequest empty = new SourcesRequest(true);
                    lookup = new SingleJust<>(empty);
                }
            }
            // Both key types end here, and ItemPageMapper turns the lookup outcome into a
            // RecordAsset carrying the channel id and the original message.
            single = lookup.map(new ItemPageMapper(channelId, state));
        } else {
            // A failed MessageState skips all lookups and reports failure with an empty message
            // and the state's error.
            RecordAsset failed = new RecordAsset(channelId, "", false, state.result);
            single = new SingleJust<>(failed);
        }
        return single;
    }

    public RecordingFetcher(RecordingRepository repository, int channelId) {
        this.repository = repository;
        this.channelId = channelId;
    }
}
