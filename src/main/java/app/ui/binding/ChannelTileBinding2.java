package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.card.ChannelImageView;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;

/**
 * Binding for a channel tile: an image plus three text lines. The three EnhancedTextView
 * parameters share a type, so swapping titleText, subtitleText and detailText at a call site still
 * compiles.
 */
public final class ChannelTileBinding2 implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final ChannelImageView channelImage;
    @NonNull
    public final EnhancedTextView titleText;
    @NonNull
    public final EnhancedTextView subtitleText;
    @NonNull
    public final EnhancedTextView detailText;

    public ChannelTileBinding2(
            @NonNull View rootView,
            @NonNull ChannelImageView channelImage,
            @NonNull EnhancedTextView titleText,
            @NonNull EnhancedTextView subtitleText,
            @NonNull EnhancedTextView detailText
    ) {
        this.rootView = rootView;
        this.channelImage = channelImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
