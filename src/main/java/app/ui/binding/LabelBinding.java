package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

/**
 * View binding class that references mandatory views.
 */
public final class LabelBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MutableTextView labelText;

    /**
     * Both arguments are stored as given. The NonNull marks are annotations, and no null check
     * runs here.
     */
    public LabelBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MutableTextView labelText
    ) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The root is the ConstraintLayout itself, widened to View.
        return rootLayout;
    }

}
