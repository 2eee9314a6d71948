/*
 * Binds three text views that the R.layout.view_rail_header_checkable layout adds straight into a
 * caller's ViewGroup. inflate requires the parent, inflates into it, and binds against the parent,
 * so the binding's root is that parent. bind resolves R.id.tv_description, R.id.tv_title and
 * R.id.tv_title_decoration in order and throws naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;
import com.vodafone.vtv.atv.es.R;

public final class TextRowBinding implements ViewBinding {

    /**
     * Through inflate this is the caller's parent, not a new view.
     */
    @NonNull public final View rootView;

    /**
     * Bound to R.id.tv_description, subtitleText to R.id.tv_title and descriptionText to
     * R.id.tv_title_decoration.
     */
    @NonNull public final EnhancedTextView titleText;
    @NonNull public final MutableTextView subtitleText;
    @NonNull public final EnhancedTextView descriptionText;

    public TextRowBinding(
            @NonNull View rootView,
            @NonNull EnhancedTextView titleText,
            @NonNull MutableTextView subtitleText,
            @NonNull EnhancedTextView descriptionText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TextRowBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The check runs despite the annotation, so a null parent fails with the message "parent"
        // before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument form attaches the views to parent and returns parent, so bind is given
        // parent next.
        inflater.inflate(R.layout.view_rail_header_checkable, parent);
        return bind(parent);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static TextRowBinding bind(@NonNull View rootView) {
        // If tv_description is found but tv_title is not, id ends as R.id.tv_title and the last
        // lookup never runs.
        int id;
        missingId: {
            id = R.id.tv_description;
            EnhancedTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tv_title;
            // The result is cast to MutableTextView, so a view of another class under
            // R.id.tv_title throws ClassCastException rather than reaching the null check.
            MutableTextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.tv_title_decoration;
            EnhancedTextView descriptionText = rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }
            return new TextRowBinding(rootView, titleText, subtitleText, descriptionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
