package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.image.AlphaImageView;
import com.calmetra.vodafonetv.general.components.view.text.IconTextView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

/**
 * Binds an icon text, an avatar image, a progress bar, two texts and a divider under a plain View
 * root.
 */
public final class ImageTextBinding implements ViewBinding {

    @NonNull public final View rootView;

    @NonNull public final IconTextView iconText;
    @NonNull public final AlphaImageView avatarImage;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final MutableTextView titleText;
    @NonNull public final MutableTextView subtitleText;
    @NonNull public final View dividerView;

    /**
     * The root parameter is named rootLayout but typed View and stored in rootView, which getRoot
     * returns.
     */
    public ImageTextBinding(
            @NonNull View rootLayout,
            @NonNull ConstraintLayout layout,
            @NonNull IconTextView iconText,
            @NonNull AlphaImageView avatarImage,
            @NonNull ProgressBar progressBar,
            @NonNull MutableTextView titleText,
            @NonNull MutableTextView subtitleText,
            @NonNull View dividerView) {
        this.rootView = rootLayout;
        this.iconText = iconText;
        this.avatarImage = avatarImage;
        this.progressBar = progressBar;
        // Title and subtitle are both MutableTextViews, so their argument order must match the
        // caller's.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
