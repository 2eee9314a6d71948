package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

/**
 * View binding class that references mandatory views.
 */
public final class RelativeLabelBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final MutableTextView labelText;

    /**
     * The root is a RelativeLayout rather than a ConstraintLayout, and labelText is the only other
     * view this binding holds.
     */
    public RelativeLabelBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull MutableTextView labelText
    ) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns rootLayout widened to View.
        return rootLayout;
    }

}
