package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.card.ChannelImageView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

/**
 * View binding class that references mandatory views.
 */
public final class ChannelQuadBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final ChannelImageView channelImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MutableTextView firstText;

    @NonNull
    public final MutableTextView secondText;

    @NonNull
    public final MutableTextView thirdText;

    @NonNull
    public final MutableTextView fourthText;

    /**
     * The four MutableTextView arguments map by position to firstText through fourthText.
     * Reordering them still compiles but binds each field to a different view.
     */
    public ChannelQuadBinding(
            @NonNull View rootView,
            @NonNull ChannelImageView channelImage,
            @NonNull ProgressBar progressBar,
            @NonNull MutableTextView firstText,
            @NonNull MutableTextView secondText,
            @NonNull MutableTextView thirdText,
            @NonNull MutableTextView fourthText
    ) {
        // All fields are final and set once here, so the references never change afterwards.
        this.rootView = rootView;
        this.channelImage = channelImage;
        this.progressBar = progressBar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns rootView as passed.
        return rootView;
    }

}
