package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

/**
 * View binding class that references mandatory views.
 */
public final class TripleTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final MutableTextView firstText;

    @NonNull
    public final MutableTextView secondText;

    @NonNull
    public final MutableTextView thirdText;

    /**
     * firstText, secondText and thirdText share one type, as do the two layouts. Only call order
     * decides which view each field receives.
     */
    public TripleTextBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull MutableTextView firstText,
            @NonNull MutableTextView secondText,
            @NonNull MutableTextView thirdText
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The root is rootLayout, not contentLayout.
        return rootLayout;
    }

}
