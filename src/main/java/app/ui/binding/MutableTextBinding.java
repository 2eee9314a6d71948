/*
 * Gives typed access to the text view of the settings page rail item. inflate adds the layout into
 * the caller's parent and binds that parent. bind requires cl_content and tv_text, in that order,
 * and throws naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;
import com.vodafone.vtv.atv.es.R;

/**
 * Declares a view binding class for the layout.
 */
public final class MutableTextBinding implements ViewBinding {

    /**
     * After inflate, this is the caller's parent.
     */
    @NonNull
    public final View root;

    @NonNull
    public final MutableTextView tvText;

    /**
     * rootLayout is accepted but not stored, so the cl_content view is required by bind yet cannot
     * be reached from the binding.
     */
    public MutableTextBinding(@NonNull final View root, @NonNull final ConstraintLayout rootLayout,
                              @NonNull final MutableTextView textView) {
        this.root = root;
        this.tvText = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static MutableTextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Fails fast on a null parent with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The inflated views are attached to parent; the return value is not used.
        inflater.inflate(R.layout.view_content_rail_settings_page, parent);
        return bind(parent);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static MutableTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Looked up only so that a layout without cl_content fails to bind.
            id = R.id.cl_content;
            ConstraintLayout rootLayout = rootView.findViewById(id);
            if (rootLayout == null) {
                break missingId;
            }
            id = R.id.tv_text;
            MutableTextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }
            return new MutableTextBinding(rootView, rootLayout, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
