/*
 * Applies a loaded scrubber thumbnail sprite to the playback controls' scrubber list. Each emitted
 * pair carries the sprite and a position. The sprite's URL is set as the path of the adapter item
 * at the sprite's index, and the matching rows are refreshed with an image payload. The scrubber
 * is made visible afterwards, whether or not anything was updated.
 */
package app.playback.handlers;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.playback.PlaybackActivity;
import com.calmetra.vodafonetv.view.playback.controls.PlaybackControls;

import app.catalog.list.Sprite;
import app.playback.scrubber.ScrubberAdapter;

public final class ImageLoadedObserver implements Observer {
    public final PlaybackActivity activity;

    public ImageLoadedObserver(PlaybackActivity playbackActivity) {
        this.activity = playbackActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        PlaybackActivity playbackActivity = this.activity;
        Pair pair = (Pair) obj;
        PlaybackControls controls = playbackActivity.playbackControls;
        Sprite sprite = (Sprite) pair.first;
        // Unboxing throws if the pair's second value is null, so every emission must carry a
        // position, with -1 for a whole block.
        int position = (Integer) pair.second;
        controls.getLogTag();
        ScrubberAdapter adapter = controls.binding.scrubber.adapter;
        if (adapter != null && sprite != null) {
            // Adapter items are looked up by sprite index, not by row position.
            Sprite loadedSprite = adapter.getItem(sprite.sprite.index);
            String url = sprite.sprite.spriteURL;
            if (loadedSprite != null && !TextUtils.isEmpty(url)) {
                loadedSprite.spritePath = url;
                int index = sprite.sprite.index;
                // Refresh the whole sprite block, or only the items around the given position
                if (position == -1) {
                    // Each sprite block spans ten rows: sprite index 3 refreshes rows 30 to 39.
                    adapter.notifyItemRangeChanged(index * 10, 10, "IMAGE_PAYLOAD");
                } else {
                    // The range ends at the given position: for position 12, rows 10, 11 and 12
                    // are refreshed with the no-cache payload.
                    position -= 2;
                    adapter.notifyItemRangeChanged(position, 3, "IMAGE_PAYLOAD_NO_CACHE");
                }
            }
        }
        controls.binding.scrubber.setVisibility(View.VISIBLE);
    }
}
