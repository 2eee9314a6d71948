/*
 * Error callback for image loading that shows the placeholder of its ChannelImageView on failure
 * and leaves it visible.
 */
package app.ui.focus.images;

import android.view.View;

import com.calmetra.vodafonetv.general.components.view.card.ChannelImageView;

import app.image.loading.ImageLoader;

public final class ChannelImageErrorListener implements ImageLoader.ErrorListener {
    public final ChannelImageView $view;

    public ChannelImageErrorListener(ChannelImageView channelImageView) {
        this.$view = channelImageView;
    }

    @Override
    public final void onError() {
        this.$view.binding.placeholder.setVisibility(View.VISIBLE);
    }
}
