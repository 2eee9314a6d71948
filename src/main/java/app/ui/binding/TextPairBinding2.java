package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.GradientIconTextView;

/**
 * View binding class that references mandatory views.
 */
public final class TextPairBinding2 implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final EnhancedTextView titleText;

    @NonNull
    public final EnhancedTextView subtitleText;

    /**
     * titleText and subtitleText share a type, so their order in the call is the only thing
     * keeping them apart.
     */
    public TextPairBinding2(
            @NonNull View rootView,
            @NonNull ConstraintLayout layout,
            @NonNull GradientIconTextView iconText,
            @NonNull EnhancedTextView titleText,
            @NonNull EnhancedTextView subtitleText
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the rootView argument unchanged.
        return rootView;
    }

}
