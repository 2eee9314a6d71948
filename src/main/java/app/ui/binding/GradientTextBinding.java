package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.GradientIconTextView;

public final class GradientTextBinding implements ViewBinding {

    @NonNull public final View rootView;

    @NonNull public final EnhancedTextView titleText;

    /**
     * The plain View passed first is the root; the title is the one text field exposed.
     */
    public GradientTextBinding(
            @NonNull View rootView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull GradientIconTextView gradientIcon,
            @NonNull EnhancedTextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
