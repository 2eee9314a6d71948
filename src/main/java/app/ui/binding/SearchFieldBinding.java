/*
 * Gives typed access to the PIN entry view: one EditText and four text views inside a
 * ConstraintLayout root. inflate creates the layout's root, optionally adds it to a parent, and
 * binds that root. bind looks up the five et_insert_pin ids in a fixed order and throws naming the
 * first one missing. Otherwise it casts the root and builds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.vodafone.vtv.atv.es.R;

/**
 * Declares a view binding class for the layout.
 */
public final class SearchFieldBinding implements ViewBinding {

    /**
     * The root given to bind, cast to ConstraintLayout; getRoot returns it.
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
     * The rootView argument is not stored. bind passes the same root for it and for container.
     */
    public SearchFieldBinding(@NonNull final ConstraintLayout container, @NonNull final EditText input,
                              @NonNull final EnhancedTextView label, @NonNull final EnhancedTextView hint,
                              @NonNull final EnhancedTextView actionText, @NonNull final EnhancedTextView errorText,
                              @NonNull final ConstraintLayout rootView) {
        this.container = container;
        this.input = input;
        // label, hint, actionText and errorText hold et_insert_pin_first, et_insert_pin_fourth,
        // et_insert_pin_second and et_insert_pin_third, in that order. The field order therefore
        // does not follow the digit order of the ids.
        this.label = label;
        this.hint = hint;
        this.actionText = actionText;
        this.errorText = errorText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return container;
    }

    @NonNull
    public static SearchFieldBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are ignored and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the layout's own root comes back and parent only shapes its
        // layout params.
        View root = inflater.inflate(R.layout.view_pin_entry, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static SearchFieldBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.et_insert_pin;
            // The first lookup expects a plain EditText. The other four ids must be
            // EnhancedTextView views, or their assignment throws ClassCastException.
            EditText input = rootView.findViewById(id);
            if (input == null) {
                break missingId;
            }
            id = R.id.et_insert_pin_first;
            EnhancedTextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }
            id = R.id.et_insert_pin_fourth;
            EnhancedTextView hint = rootView.findViewById(id);
            if (hint == null) {
                break missingId;
            }
            id = R.id.et_insert_pin_second;
            EnhancedTextView actionText = rootView.findViewById(id);
            if (actionText == null) {
                break missingId;
            }
            id = R.id.et_insert_pin_third;
            EnhancedTextView errorText = rootView.findViewById(id);
            if (errorText == null) {
                break missingId;
            }
            // The cast runs only after all five views were found. It throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new SearchFieldBinding((ConstraintLayout) rootView, input, label, hint, actionText, errorText, (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
