package app.ui.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.button.MutableButton;
import com.calmetra.vodafonetv.general.components.view.zalvelix.SeasonSelectorView;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.IconTextView;

/**
 * Exposes three buttons, a season selector, an image in a frame, three labels, an icon text and a
 * ViewStub under a constraint layout root.
 */
public final class SeasonBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootLayout;

    @NonNull public final MutableButton primaryButton;
    @NonNull public final MutableButton secondaryButton;
    @NonNull public final MutableButton tertiaryButton;
    @NonNull public final FrameLayout frameContainer;
    @NonNull public final ImageView imageView;
    @NonNull public final SeasonSelectorView seasonSelector;
    @NonNull public final EnhancedTextView firstLabel;
    @NonNull public final EnhancedTextView secondLabel;
    @NonNull public final EnhancedTextView thirdLabel;
    @NonNull public final IconTextView iconText;
    /**
     * Once inflated, the stub leaves its parent, so this field then points to a detached view that
     * cannot be inflated again.
     */
    @NonNull public final ViewStub viewStub;

    /**
     * Three buttons, three constraint layouts and three labels share types; only argument order
     * maps primary, secondary and tertiary to the right views.
     */
    public SeasonBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MutableButton primaryButton,
            @NonNull MutableButton secondaryButton,
            @NonNull MutableButton tertiaryButton,
            @NonNull ConstraintLayout layout,
            @NonNull ConstraintLayout secondLayout,
            @NonNull FrameLayout frameContainer,
            @NonNull ImageView imageView,
            @NonNull SeasonSelectorView seasonSelector,
            @NonNull EnhancedTextView firstLabel,
            @NonNull EnhancedTextView secondLabel,
            @NonNull EnhancedTextView thirdLabel,
            @NonNull IconTextView iconText,
            @NonNull ViewStub viewStub) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.frameContainer = frameContainer;
        this.imageView = imageView;
        this.seasonSelector = seasonSelector;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.iconText = iconText;
        this.viewStub = viewStub;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
