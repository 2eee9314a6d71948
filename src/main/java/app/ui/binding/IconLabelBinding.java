package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.IconTextView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

/**
 * View binding class that references mandatory views.
 */
public final class IconLabelBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final IconTextView iconText;

    @NonNull
    public final MutableTextView labelText;

    /**
     * rootView may be any View type, and getRoot returns it exactly as given. contentLayout would
     * also fit that parameter without a compile error.
     */
    public IconLabelBinding(
            @NonNull View rootView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull IconTextView iconText,
            @NonNull MutableTextView labelText
    ) {
        this.rootView = rootView;
        this.iconText = iconText;
        this.labelText = labelText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the rootView argument, not contentLayout.
        return rootView;
    }

}
