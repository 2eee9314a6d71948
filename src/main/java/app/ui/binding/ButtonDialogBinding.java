package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.FocusConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.button.MutableButton;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;

/**
 * View binding class that references mandatory views.
 */
public final class ButtonDialogBinding implements ViewBinding {

    @NonNull
    public final FocusConstraintLayout rootLayout;

    @NonNull
    public final MutableButton primaryButton;

    @NonNull
    public final MutableButton secondaryButton;

    @NonNull
    public final EnhancedTextView titleText;

    @NonNull
    public final EnhancedTextView subtitleText;

    /**
     * primaryButton and secondaryButton share the MutableButton type, just as titleText and
     * subtitleText share EnhancedTextView. Argument order alone decides which button is primary
     * and which text is the title.
     */
    public ButtonDialogBinding(
            @NonNull FocusConstraintLayout rootLayout,
            @NonNull MutableButton primaryButton,
            @NonNull MutableButton secondaryButton,
            @NonNull Guideline firstGuideline,
            @NonNull Guideline secondGuideline,
            @NonNull Guideline thirdGuideline,
            @NonNull ImageView firstIcon,
            @NonNull ImageView secondIcon,
            @NonNull EnhancedTextView titleText,
            @NonNull EnhancedTextView subtitleText
    ) {
        this.rootLayout = rootLayout;
        // Both buttons are final fields, fixed for the life of this binding.
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns rootLayout, the FocusConstraintLayout passed first.
        return rootLayout;
    }

}
