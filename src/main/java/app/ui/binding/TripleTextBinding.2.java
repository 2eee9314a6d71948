package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

/**
 * Root and contentLayout are both ConstraintLayouts, and getRoot returns rootLayout, the outer
 * one.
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
     * firstText, secondText and thirdText share a type, so callers must pass them in this exact
     * order.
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

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
