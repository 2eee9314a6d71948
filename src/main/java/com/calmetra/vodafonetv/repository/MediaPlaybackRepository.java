package com.calmetra.vodafonetv.repository;

import app.account.NamedImageItem;
import app.config.badging.BadgingType;
import app.download.images.request.RetrieveDownloadImagesRequest;
import e.h.d.l.f.u.vod.VodItemsList;
import app.result.DetailedResult;
import settings.ConfigFetchRequest;
import settings.ConfigRequest;
import settings.EmptyConfigRequest;
import settings.PlayerStatusResponse;

import g.a.y.b_2;
import g.a.y.d_2;

import o.b.a.l_2;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Republishes event-bus results on one subject per event type; most are forwarded only when
 * isOwnRequest accepts their message.
 */
public class MediaPlaybackRepository extends BaseRepository {

    public final d_2<ConfigFetchRequest> playerEventSubject = new b_2<ConfigFetchRequest>().n();
    public final d_2<EmptyConfigRequest> playbackStateSubject = new b_2<EmptyConfigRequest>().n();
    public final d_2<ConfigRequest> mediaErrorSubject = new b_2<ConfigRequest>().n();
    public final d_2<PlayerStatusResponse> trackChangeSubject = new b_2<PlayerStatusResponse>().n();
    public final d_2<VodItemsList> contentEventSubject = new b_2<VodItemsList>().n();
    public final d_2<DetailedResult> deviceEventSubject = new b_2<DetailedResult>().n();
    public final d_2<NamedImageItem> overlayEventSubject = new b_2<NamedImageItem>().n();
    public RetrieveDownloadImagesRequest playbackState;

    @l_2(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(ConfigFetchRequest event) {
        if (isOwnRequest(event.message)) {
            this.playerEventSubject.b(event);
        }
    }

    @l_2(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(EmptyConfigRequest event) {
        if (isOwnRequest(event.message)) {
            this.playbackStateSubject.b(event);
        }
    }

    @l_2(threadMode = ThreadMode.BACKGROUND)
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
    @l_2(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(PlayerStatusResponse event) {
        boolean rowsWereMapped = event.success;
        int ordinal = event.status2.ordinal();
        if ((ordinal == 0 || ordinal == 5 || ordinal == 9) && event.success
                && BadgingType.BadgingKind.concurrent.equals(event.type)) {
            this.trackChangeSubject.b(event);
        }
    }

    @l_2(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(VodItemsList event) {
        if (isOwnRequest(event.message)) {
            this.contentEventSubject.b(event);
        }
    }

    @l_2(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(DetailedResult event) {
        if (isOwnRequest(event.message)) {
            this.deviceEventSubject.b(event);
        }
    }

    /**
     * Every overlay event is forwarded, with no ownership or success check.
     */
    @l_2(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(NamedImageItem event) {
        boolean focus = event.selected;
        this.overlayEventSubject.b(event);
    }
}
