package app.playback;

import android.text.TextUtils;
import android.util.Pair;

import app.account.NamedImageItem;
import app.catalog.SpriteImage;
import app.catalog.list.Sprite;
import app.event.PlaybackSession;

import com.calmetra.vodafonetv.viewmodel.playback.PlaybackViewModel;

public final class SubtitleResultConsumer implements io.reactivex.functions.Consumer {
    public final PlaybackViewModel viewModel;

    public SubtitleResultConsumer(PlaybackViewModel playbackViewModel) {
        this.viewModel = playbackViewModel;
    }

    @Override
    public final void accept(Object obj) {
        PlaybackViewModel playbackViewModel = this.viewModel;
        NamedImageItem subtitleResult = (NamedImageItem) obj;
        // The image's URL is the key of its pending sprite; label names the stored image.
        String str = subtitleResult.subtitle;
        // The pending entry is taken out once; results without one are ignored.
        PlaybackViewModel.PendingPlayback remove = playbackViewModel.pendingByKey.remove(str);
        if (remove != null) {
            PlaybackSession playbackSession = remove.session;
            Sprite sprite = remove.sprite;
            int i2 = remove.position;
            if (playbackSession != null && playbackSession.isSameSession(playbackViewModel.currentState)) {
                // A value of -1 means no timed request; after the check it is reset to -1, so a
                // later result is not timed against the same start.
                if (playbackViewModel.lastUpdateTime != -1L) {
                    // A result only counts if it arrived within five seconds of the request
                    long currentTimeMillis = System.currentTimeMillis() - playbackViewModel.lastUpdateTime;
                    playbackViewModel.isRequesting.set(subtitleResult.selected && !TextUtils.isEmpty(subtitleResult.subtitle) && currentTimeMillis <= 5000L);
                    playbackViewModel.lastUpdateTime = -1L;
                    playbackViewModel.isRequesting.get();
                }
                // When not requesting, or for a stale session, the sprite data is cleared with null;
                // otherwise the sprite gets the text and stops loading before its index is posted.
                if (!playbackViewModel.isRequesting.get()) {
                    playbackViewModel.spriteLiveData.postValue(null);
                } else {
                    String str2 = subtitleResult.label;
                    SpriteImage spriteImage = sprite.sprite;
                    spriteImage.spriteId = str2;
                    spriteImage.loading.set(false);
                    playbackViewModel.spritePositionLiveData.postValue(Pair.create(sprite, i2));
                }
            } else {
                playbackViewModel.spriteLiveData.postValue(null);
            }
        }
    }
}
