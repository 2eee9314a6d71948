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
 * isOwnRequest accepts their message.
 */
public class MediaPlaybackRepository extends BaseRepository {

    public final Subject<ConfigFetchRequest> playerEventSubject = new PublishSubject<ConfigFetchRequest>().n();
    public final Subject<EmptyConfigRequest> playbackStateSubject = new PublishSubject<EmptyConfigRequest>().n();
    public final Subject<ConfigRequest> mediaErrorSubject = new PublishSubject<ConfigRequest>().n();
    public final Subject<PlayerStatusResponse> trackChangeSubject = new PublishSubject<PlayerStatusResponse>().n();
    public final Subject<VodItemsList> contentEventSubject = new PublishSubject<VodItemsList>().n();
    public final Subject<DetailedResult> deviceEventSubject = new PublishSubject<DetailedResult>().n();
    public final Subject<NamedImageItem> overlayEventSubject = new PublishSubject<NamedImageItem>().n();
    public RetrieveDownloadImagesRequest playbackState;

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(ConfigFetchRequest event) {
        if (isOwnRequest(event.message)) {
            this.playerEventSubject.b(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(EmptyConfigRequest event) {
        if (isOwnRequest(event.message)) {
            this.playbackStateSubject.b(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(ConfigRequest event) {
        if (isOwnRequest(event.message)) {
            this.mediaErrorSubject.b(event);
        }
    }

    /**
     * Not filtered by isOwnRequest. An event is forwarded only when it is successful, of the
     * concurrent badging kind, and has status ordinal 0, 5 or 9. Ordinals follow declaration
     * order, so reordering that enum changes which statuses pass.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(PlayerStatusResponse event) {
        boolean rowsWereMapped = event.success;
        int ordinal = event.status2.ordinal();
        if ((ordinal == 0 || ordinal == 5 || ordinal == 9) && event.success
                && BadgingType.BadgingKind.concurrent.equals(event.type)) {
            this.trackChangeSubject.b(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(VodItemsList event) {
        if (isOwnRequest(event.message)) {
            this.contentEventSubject.b(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(DetailedResult event) {
        if (isOwnRequest(event.message)) {
            this.deviceEventSubject.b(event);
        }
    }

    /**
     * Every overlay event is forwarded, with no ownership or success check.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(NamedImageItem event) {
        boolean focus = event.selected;
        this.overlayEventSubject.b(event);
    }
}
