/*
 * Bridges results posted on the EventBus to RxJava. Each of the seven background-thread handlers
 * republishes one event type on its own serialized PublishSubject, so consumers subscribe to a
 * subject instead of registering on the bus. Five handlers pass the event's message to
 * consumeRequest, the PlayerStatusResponse handler filters on the event's own fields, and the
 * NamedImageItem handler forwards everything. The subjects keep no values, so an event emitted
 * before a consumer subscribes never reaches it.
 */
package com.calmetra.vodafonetv.repository;

import app.account.NamedImageItem;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.download.images.request.RetrieveDownloadImagesRequest;
import e.h.d.l.f.u.vod.VodItemsList;
import app.result.DetailedResult;
import settings.ConfigFetchRequest;
import settings.ConfigRequest;
import settings.EmptyConfigRequest;
import settings.PlayerStatusResponse;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Republishes event-bus results on one subject per event type; most are forwarded only when
 * consumeRequest accepts their message.
 */
public class MediaPlaybackRepository extends BaseRepository {

    /**
     * Serialized because EventBus background handlers can run on different threads; toSerialized
     * makes concurrent onNext calls reach subscribers one at a time.
     */
    public final Subject<ConfigFetchRequest> playerEventSubject = PublishSubject.<ConfigFetchRequest>create().toSerialized();
    public final Subject<EmptyConfigRequest> playbackStateSubject = PublishSubject.<EmptyConfigRequest>create().toSerialized();
    public final Subject<ConfigRequest> mediaErrorSubject = PublishSubject.<ConfigRequest>create().toSerialized();
    public final Subject<PlayerStatusResponse> trackChangeSubject = PublishSubject.<PlayerStatusResponse>create().toSerialized();
    public final Subject<VodItemsList> contentEventSubject = PublishSubject.<VodItemsList>create().toSerialized();
    public final Subject<DetailedResult> deviceEventSubject = PublishSubject.<DetailedResult>create().toSerialized();
    public final Subject<NamedImageItem> overlayEventSubject = PublishSubject.<NamedImageItem>create().toSerialized();
    public RetrieveDownloadImagesRequest playbackState;

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(ConfigFetchRequest event) {
        if (consumeRequest(event.message)) {
            this.playerEventSubject.onNext(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(EmptyConfigRequest event) {
        if (consumeRequest(event.message)) {
            this.playbackStateSubject.onNext(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(ConfigRequest event) {
        if (consumeRequest(event.message)) {
            this.mediaErrorSubject.onNext(event);
        }
    }

    /**
     * Not filtered by consumeRequest. An event is forwarded only when it is successful, of the
     * concurrent badging kind, and has status ordinal 0, 5 or 9. Ordinals follow declaration
     * order, so reordering that enum changes which statuses pass.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(PlayerStatusResponse event) {
        boolean rowsWereMapped = event.success;
        // The ordinal of status2 is read before success is checked, so status2 must be non-null
        // even for failed events.
        int ordinal = event.status2.ordinal();
        if ((ordinal == 0 || ordinal == 5 || ordinal == 9) && event.success
                && BadgingType.Kind.concurrent.equals(event.type)) {
            this.trackChangeSubject.onNext(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(VodItemsList event) {
        if (consumeRequest(event.message)) {
            this.contentEventSubject.onNext(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(DetailedResult event) {
        if (consumeRequest(event.message)) {
            this.deviceEventSubject.onNext(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(NamedImageItem event) {
        boolean focus = event.selected;
        // Forwarded without looking at selected and without consumeRequest, so subscribers see
        // every overlay event posted on the bus.
        this.overlayEventSubject.onNext(event);
    }
}
