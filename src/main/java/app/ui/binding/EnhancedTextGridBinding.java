package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;

/**
 * Declares a view binding class for the layout.
 */
public final class EnhancedTextGridBinding implements ViewBinding {

    /**
     * Fields are final and assigned once, so the binding always refers to the same views.
     */
    @NonNull
    public final View root;

    /**
     * The binding target.
     */
    @NonNull
    public final EnhancedTextView titleText;

    /**
     * The binding target.
     */
    @NonNull
    public final EnhancedTextView subtitleText;

    /**
     * The binding target.
     */
    @NonNull
    public final EnhancedTextView captionText;

    /**
     * The binding target.
     */
    @NonNull
    public final EnhancedTextView labelText;

    /**
     * The binding target.
     */
    @NonNull
    public final EnhancedTextView valueText;

    /**
     * The binding target.
     */
    @NonNull
    public final EnhancedTextView detailText;

    /**
     * The binding target.
     */
    @NonNull
    public final EnhancedTextView secondaryText;

    /**
     * The binding target.
     */
    @NonNull
    public final EnhancedTextView tertiaryText;

    /**
     * The binding target.
     */
    @NonNull
    public final EnhancedTextView footerText;

    /**
     * Nine EnhancedTextView arguments follow one another. Any two can be swapped without a compile
     * error, and the names would then point at the wrong views, so callers must keep this exact
     * order.
     */
    public EnhancedTextGridBinding(@NonNull final View root, @NonNull final ConstraintLayout rootLayout,
                                   @NonNull final EnhancedTextView titleText,
                                   @NonNull final EnhancedTextView subtitleText,
                                   @NonNull final EnhancedTextView captionText,
                                   @NonNull final EnhancedTextView labelText,
                                   @NonNull final EnhancedTextView valueText,
                                   @NonNull final EnhancedTextView detailText,
                                   @NonNull final EnhancedTextView secondaryText,
                                   @NonNull final EnhancedTextView tertiaryText,
                                   @NonNull final EnhancedTextView footerText) {
        // Each field takes the argument of the same name. Nothing is checked at runtime, since
        // @NonNull is a lint contract only.
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.footerText = footerText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // root, the first argument, is returned as the binding's root view.
        return root;
    }

}
