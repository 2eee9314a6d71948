/*
 * Image-load error callback that makes its ChannelImageView's placeholder visible when loading
 * fails; it never hides the placeholder.
 */
package app.ui.focus.images;

import android.view.View;

import com.calmetra.vodafonetv.general.components.view.card.ChannelImageView;

import app.image.loading.ImageLoader;

/**
 * ChannelImageView error handler.
 */
public final class ChannelImageErrorHandler implements ImageLoader.ErrorListener {

    public final ChannelImageView imageView;

    public ChannelImageErrorHandler(ChannelImageView view) {
        this.imageView = view;
    }

    @Override
    public final void onError() {
        imageView.binding.placeholder.setVisibility(View.VISIBLE);
    }
}
