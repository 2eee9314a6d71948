package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;

/**
 * Declares a view binding class for the layout.
 */
public final class SearchFieldBinding implements ViewBinding {

    /**
     * Every field is final and assigned once in the constructor, so a binding always refers to the
     * same views for its whole life.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * The binding target.
     */
    @NonNull
    public final EditText input;

    /**
     * The binding target.
     */
    @NonNull
    public final EnhancedTextView label;

    /**
     * The binding target.
     */
    @NonNull
    public final EnhancedTextView hint;

    /**
     * The binding target.
     */
    @NonNull
    public final EnhancedTextView actionText;

    /**
     * The binding target.
     */
    @NonNull
    public final EnhancedTextView errorText;

    /**
     * Four arguments share the EnhancedTextView type, so swapping label, hint, actionText or
     * errorText still compiles and binds the wrong views. Keep the call order matching the
     * parameter order.
     */
    public SearchFieldBinding(@NonNull final ConstraintLayout container, @NonNull final EditText input,
                              @NonNull final EnhancedTextView label, @NonNull final EnhancedTextView hint,
                              @NonNull final EnhancedTextView actionText, @NonNull final EnhancedTextView errorText,
                              @NonNull final ConstraintLayout rootView) {
        this.container = container;
        this.input = input;
        this.label = label;
        this.hint = hint;
        this.actionText = actionText;
        this.errorText = errorText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The root handed to callers is container, the first argument.
        return container;
    }

}
