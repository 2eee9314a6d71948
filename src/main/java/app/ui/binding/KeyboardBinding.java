/*
 * Binds the R.layout.fragment_settings_content_pin_change layout, whose root must be a
 * ConstraintLayout, to a KeyboardView and five text views. inflate builds the tree and passes the
 * root to bind. bind resolves seven IDs in order, a Guideline first, and throws naming the first
 * one missing. The constructor receives the root twice and the Guideline, and stores the root, the
 * keyboard and the five labels as final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.keyboard.KeyboardView;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.vodafone.vtv.atv.es.R;

public final class KeyboardBinding implements ViewBinding {

    /**
     * The root cast from bind's argument; getRoot returns it.
     */
    @NonNull public final ConstraintLayout rootLayout;

    /**
     * Bound to R.id.rv_keyboard.
     */
    @NonNull public final KeyboardView keyboardView;
    /**
     * The labels follow the lookup order: firstLabel is R.id.tv_parent_title, secondLabel
     * R.id.tv_pin_confirm, thirdLabel R.id.tv_pin_enter, fourthLabel R.id.tv_title and fifthLabel
     * R.id.tv_title_decoration.
     */
    @NonNull public final EnhancedTextView firstLabel;
    @NonNull public final EnhancedTextView secondLabel;
    @NonNull public final EnhancedTextView thirdLabel;
    @NonNull public final EnhancedTextView fourthLabel;
    @NonNull public final EnhancedTextView fifthLabel;

    /**
     * Five EnhancedTextView parameters in a row mean a reordered call in bind would compile but
     * shift each label to another view.
     */
    public KeyboardBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout layout,
            @NonNull Guideline guideline,
            @NonNull KeyboardView keyboardView,
            @NonNull EnhancedTextView firstLabel,
            @NonNull EnhancedTextView secondLabel,
            @NonNull EnhancedTextView thirdLabel,
            @NonNull EnhancedTextView fourthLabel,
            @NonNull EnhancedTextView fifthLabel) {
        this.rootLayout = rootLayout;
        this.keyboardView = keyboardView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static KeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so a parent only provides layout parameters for the root.
        View root = inflater.inflate(R.layout.fragment_settings_content_pin_change, parent, false);
        // A true flag with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static KeyboardBinding bind(@NonNull View rootView) {
        // Holds the ID under lookup. If tv_pin_enter is missing, the first four lookups succeed
        // and id is R.id.tv_pin_enter when the block is left.
        int id;
        missingId: {
            // A layout without R.id.guideline fails binding at this first step.
            id = R.id.guideline;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.rv_keyboard;
            // The result is cast to KeyboardView, so a view of another class under this ID throws
            // ClassCastException instead of failing the null check.
            KeyboardView keyboardView = rootView.findViewById(id);
            if (keyboardView == null) {
                break missingId;
            }
            id = R.id.tv_parent_title;
            EnhancedTextView firstLabel = rootView.findViewById(id);
            if (firstLabel == null) {
                break missingId;
            }
            id = R.id.tv_pin_confirm;
            EnhancedTextView secondLabel = rootView.findViewById(id);
            if (secondLabel == null) {
                break missingId;
            }
            id = R.id.tv_pin_enter;
            EnhancedTextView thirdLabel = rootView.findViewById(id);
            if (thirdLabel == null) {
                break missingId;
            }
            id = R.id.tv_title;
            EnhancedTextView fourthLabel = rootView.findViewById(id);
            if (fourthLabel == null) {
                break missingId;
            }
            id = R.id.tv_title_decoration;
            EnhancedTextView fifthLabel = rootView.findViewById(id);
            if (fifthLabel == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout twice; any other root type throws
            // ClassCastException here.
            return new KeyboardBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, guideline, keyboardView, firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel);
        }
        // Reached only through a break, so id names the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
