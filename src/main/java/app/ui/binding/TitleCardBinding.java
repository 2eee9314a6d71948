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
public final class TitleCardBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final EnhancedTextView titleText;

    /**
     * Arguments bind by position only. rootView is typed as a plain View, so any view type is
     * accepted as the root.
     */
    public TitleCardBinding(
            @NonNull View rootView,
            @NonNull ConstraintLayout layout,
            @NonNull GradientIconTextView iconText,
            @NonNull EnhancedTextView titleText
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the rootView argument as given, never the layout argument.
        return rootView;
    }

}
