package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.card.ChannelImageView;
import com.calmetra.vodafonetv.general.components.view.image.GradientImageView;
import com.calmetra.vodafonetv.general.components.view.text.IconTextView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

/**
 * View binding class that references mandatory views.
 */
public final class ChannelTileBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final ChannelImageView firstChannelImage;

    @NonNull
    public final ChannelImageView secondChannelImage;

    @NonNull
    public final ConstraintLayout leftLayout;

    @NonNull
    public final ConstraintLayout rightLayout;

    @NonNull
    public final GradientImageView gradientImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final IconTextView iconText;

    @NonNull
    public final MutableTextView firstText;

    @NonNull
    public final MutableTextView secondText;

    @NonNull
    public final MutableTextView thirdText;

    /**
     * Twelve positional arguments, including two ChannelImageView, three ConstraintLayout and
     * three MutableTextView. Only order decides which view lands in which field, and a swap of two
     * same-typed views still compiles.
     */
    public ChannelTileBinding(
            @NonNull View rootView,
            @NonNull ChannelImageView firstChannelImage,
            @NonNull ChannelImageView secondChannelImage,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout leftLayout,
            @NonNull ConstraintLayout rightLayout,
            @NonNull GradientImageView gradientImage,
            @NonNull ProgressBar progressBar,
            @NonNull IconTextView iconText,
            @NonNull MutableTextView firstText,
            @NonNull MutableTextView secondText,
            @NonNull MutableTextView thirdText
    ) {
        this.rootView = rootView;
        this.firstChannelImage = firstChannelImage;
        this.secondChannelImage = secondChannelImage;
        // leftLayout and rightLayout come from the fifth and sixth arguments. The fourth,
        // contentLayout, has the same type.
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.gradientImage = gradientImage;
        this.progressBar = progressBar;
        this.iconText = iconText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns rootView as passed, which need not be any of the layouts.
        return rootView;
    }

}
