/*
 * Fetches and schedules personal video recording data in two styles. The fetch methods return
 * RxJava Singles built from handler or RecordingRepository lookups, and they fall back to an
 * immediate default result when a lookup can't run. The load and schedule methods instead enqueue
 * an ApiRequest with EventDispatcher and register its tag. Typed responses later reach EventBus
 * background handlers, which forward each one to its subject only when consumeRequest accepts the
 * response's message. loadRecordings and loadRecordingSet hand the listener the subject's stream
 * before they enqueue the request.
 */
package com.calmetra.vodafonetv.repository;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.catalog2.model.UpdateState;
import app.content.merge.ApiRequest;
import app.recording.request.AllRecordingsRequest;
import app.recording.request.RecordingsRequest;
import app.recording.request.SetRecordingProtectStatusRequest;
import kaltura.recording.request.CancelAssetRecording;
import kaltura.recording.request.CancelSeriesRecording;
import kaltura.recording.request.DeleteAssetRecording;
import kaltura.recording.request.EmptyRequest;
import kaltura.recording.request.ItemsListRequest;
import kaltura.recording.request.ItemsMapRequest;
import kaltura.recording.request.NamedInfoRequest;
import kaltura.recording.request.SourcesRequest;
import app.access.control.EventDispatcher;
import app.catalog.PaginationContext;
import app.catalog.ParentalOption;
import app.catalog.ProgramSort;
import app.catalog.Recording;
import app.catalog.RecordingStatus;
import app.data.handler.HandlerRegistry;
import app.content.provider.RecordingProvider;
import app.data.handler.PurchaseHandler;
import app.api.request.ItemLookupSource;
import app.api.request.KalturaLookupAction;
import app.api.request.RecordingsApi;
import app.recordings.query.RecordingRepository;
import app.recordings.query.RecordingIdDetailMapper;
import app.recordings.query.RecordingStateMapper;
import app.settings.AppUtils2;
import app.settings.SessionUtils;
import app.fetch.PvrRecordingMapper;
import app.fetch.PvrRequestSubscriber;
import app.fetch.ToStringConverter;
import app.launch.SingleResultCallback;
import app.util.text.CollectionJoiner;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;


public class PvrRepository extends BaseRepository {

    /**
     * Each subject is fed by the background handler below that takes the same type. They are
     * serialized because those handlers run on EventBus background threads.
     */
    public final Subject<ItemsListRequest> recordingStatusEvents = PublishSubject.<ItemsListRequest>create().toSerialized();
    public final Subject<ItemsMapRequest> recordingEvents = PublishSubject.<ItemsMapRequest>create().toSerialized();
    public final Subject<SourcesRequest> recordingUpdates = PublishSubject.<SourcesRequest>create().toSerialized();
    public final Subject<EmptyRequest> seriesEvents = PublishSubject.<EmptyRequest>create().toSerialized();
    public final Subject<NamedInfoRequest> recordingsListEvents = PublishSubject.<NamedInfoRequest>create().toSerialized();

    public io.reactivex.Single<CancelSeriesRecording> fetchRecordings(@NonNull String programName, @Nullable List<ParentalOption.OptionType> contextOptions) {
        // PvrRequestSubscriber produces the raw result for programName, and PvrRecordingMapper
        // turns it into the final Single. Any error along the way becomes
        // CancelSeriesRecording(null, false) instead of an error signal.
        return new io.reactivex.internal.operators.single.SingleCreate<>(new PvrRequestSubscriber(this, ApiRequest.RequestMode.NORMAL, programName)).flatMap(new PvrRecordingMapper(this, programName, contextOptions))
                .onErrorReturnItem(new CancelSeriesRecording(null, false));
    }

    @NonNull
    public io.reactivex.Single<CancelAssetRecording> fetchRecording(@NonNull final Recording linearProgramme) {
        HandlerRegistry.getPurchaseHandler();
        final String recordingId = linearProgramme.recordingID;
        final RecordingRepository dataSource = new RecordingRepository();
        io.reactivex.Single single;
        // The lookup runs only when recordings are enabled and the id is neither null nor empty.
        // TextUtils.isEmpty covers both cases, so either one takes the else branch.
        if (dataSource.recordingsEnabled && !TextUtils.isEmpty(recordingId)) {
            single = new io.reactivex.internal.operators.single.SingleCreate<>(new ItemLookupSource(dataSource.dataSource, recordingId)).map(new RecordingStateMapper(dataSource, recordingId));
        } else {
            // Emits a default result at once, carrying the id as given and false flags, so the
            // caller gets a value instead of a failed lookup.
            single = new io.reactivex.internal.operators.single.SingleJust<>(new CancelAssetRecording(recordingId, false, false, null, null));
        }
        return AppUtils2.toObservable(single);
    }

    @NonNull
    public io.reactivex.Single<DeleteAssetRecording> fetchRecordingInfo(@NonNull final Recording linearProgramme) {
        HandlerRegistry.getPurchaseHandler();
        final String recordingId = linearProgramme.recordingID;
        final RecordingRepository dataSource = new RecordingRepository();
        io.reactivex.Single single;
        // Uses the same gate as fetchRecording, but the lookup goes through KalturaLookupAction
        // and RecordingIdDetailMapper and yields a DeleteAssetRecording.
        if (dataSource.recordingsEnabled && !TextUtils.isEmpty(recordingId)) {
            single = new io.reactivex.internal.operators.single.SingleCreate<>(new KalturaLookupAction(dataSource.dataSource, recordingId)).map(new RecordingIdDetailMapper(dataSource, recordingId));
        } else {
            single = new io.reactivex.internal.operators.single.SingleJust<>(new DeleteAssetRecording(recordingId, false));
        }
        return AppUtils2.toObservable(single);
    }

    @NonNull
    public io.reactivex.Single<SourcesRequest> fetchPvrItems(final List<String> tags, final String statusFilter, final String typeFilter,
                                                 final List<ParentalOption.OptionType> contextOptions) {
        CollectionJoiner.join(tags, ToStringConverter.INSTANCE);
        // Uses RETRIEVE_ALL with SKIP merge rules, the same paging context that loadRecordings
        // builds.
        final PaginationContext context = new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL, PaginationContext.MergeRules.SKIP, contextOptions);
        final PurchaseHandler handler = HandlerRegistry.getPurchaseHandler();
        // typeFilter is passed before statusFilter, which is the reverse of this method's
        // parameter order.
        final List<RecordingStatus> statuses = getRecordingStatuses(typeFilter, statusFilter);

        // A purchase handler that isn't a RecordingProvider throws ClassCastException at this
        // cast.
        return AppUtils2.toObservable(((RecordingProvider) handler)
                .loadRecordingsPage(ApiRequest.RequestMode.NORMAL, context, null, statuses, tags));
    }

    /**
     * Enqueues a RecordingsRequest for the given statuses, sort order and update mode, then
     * registers its tag and returns it so the caller can match a later response. Nothing in this
     * method waits for that response.
     */
    public String scheduleRequest(final UpdateState stateResponse, final PaginationContext context, final ProgramSort order, final RecordingStatus... arguments) {
        final ApiRequest.RequestMode mode = stateResponse.getMode();
        // The varargs become a fixed-size list, which is empty when no statuses are passed.
        final ApiRequest request = new RecordingsRequest(SessionUtils.currentSession(), context, Arrays.asList(arguments), order, mode, null);
        EventDispatcher.enqueueRequest(request);
        final String requestTag = request.mTag;
        registerRequest(requestTag);
        return requestTag;
    }

    public Observable<SourcesRequest> observeRecordings() {
        return AppUtils2.asFlowable(recordingUpdates, false);
    }

    public void loadRecordings(@NonNull final SingleResultCallback<SourcesRequest> listener, @NonNull final List<ParentalOption.OptionType> contextOptions) {
        // The listener receives the recordingUpdates stream before the request goes out. A
        // PublishSubject drops items emitted before a subscription, so the listener must subscribe
        // inside emit to be able to see the response.
        listener.emit(AppUtils2.asFlowable(recordingUpdates, true));
        final PaginationContext context = new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL, PaginationContext.MergeRules.SKIP,
                contextOptions);

        // Asks only for Completed and Ongoing recordings; the last argument is null.
        final ApiRequest request = new AllRecordingsRequest(SessionUtils.currentSession(), context, Arrays.asList(RecordingStatus.Completed, RecordingStatus.Ongoing)
                , null);
        EventDispatcher.enqueueRequest(request);
        registerRequest(request.mTag);
    }

    public void loadRecordingSet(String seriesId, boolean noProtected, @NonNull final SingleResultCallback<NamedInfoRequest> listener) {
        // As in loadRecordings, the stream is emitted first, here from recordingsListEvents, and
        // only then are seriesId and noProtected sent in a SetRecordingProtectStatusRequest.
        listener.emit(AppUtils2.asFlowable(recordingsListEvents, true));
        final ApiRequest request = new SetRecordingProtectStatusRequest(SessionUtils.currentSession(), seriesId, noProtected);
        EventDispatcher.enqueueRequest(request);
        registerRequest(request.mTag);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(ItemsListRequest request) {
        // Forwards the response only when consumeRequest(message) returns true; otherwise it is
        // dropped.
        if (consumeRequest(request.message)) {
            recordingStatusEvents.hasObservers();
            android.os.Process.myTid();
            recordingStatusEvents.onNext(request);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(ItemsMapRequest request) {
        if (consumeRequest(request.message)) {
            recordingEvents.hasObservers();
            android.os.Process.myTid();
            recordingEvents.onNext(request);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(SourcesRequest request) {
        // Responses that pass consumeRequest reach recordingUpdates, the stream that both
        // observeRecordings and loadRecordings expose.
        if (consumeRequest(request.message)) {
            recordingUpdates.onNext(request);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(EmptyRequest request) {
        if (consumeRequest(request.message)) {
            seriesEvents.onNext(request);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(NamedInfoRequest request) {
        if (consumeRequest(request.message)) {
            recordingsListEvents.onNext(request);
        }
    }

    /**
     * name is public and starts null, so callers set it directly after construction.
     */
    public static class RecordingRequest {
        public String name = null;

        public RecordingRequest(String type) {
        }
    }

}
