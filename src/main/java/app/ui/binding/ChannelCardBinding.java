package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.card.ChannelImageView;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;

/**
 * Binds a channel card: the root layout, a channel image, an inner content layout and a title
 * text.
 */
public final class ChannelCardBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootLayout;

    @NonNull public final ChannelImageView channelImage;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final EnhancedTextView titleText;

    /**
     * Both layouts are ConstraintLayouts; passing them in reverse compiles but makes getRoot
     * return the inner one.
     */
    public ChannelCardBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ChannelImageView channelImage,
            @NonNull ConstraintLayout contentLayout,
            @NonNull EnhancedTextView titleText) {
        this.rootLayout = rootLayout;
        this.channelImage = channelImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
