/*
 * Binds three text views of the R.layout.view_content_settings_privacy layout, whose root must be
 * a ConstraintLayout. inflate builds the tree and hands the root to bind. bind resolves
 * R.id.tv_consent_icon, R.id.tv_consent_name and R.id.tv_consent_state in that order and throws
 * naming the first one missing. The root is stored twice, as rootLayout and contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;
import com.vodafone.vtv.atv.es.R;

public final class TextPairBinding implements ViewBinding {

    /**
     * The root cast from bind's argument; getRoot returns it.
     */
    @NonNull public final ConstraintLayout rootLayout;

    /**
     * bind passes the root here too, so it is the same object as rootLayout.
     */
    @NonNull public final ConstraintLayout contentLayout;
    /**
     * Bound to R.id.tv_consent_icon.
     */
    @NonNull public final EnhancedTextView titleText;
    /**
     * Bound to R.id.tv_consent_name; unlike the other two, it is a MutableTextView.
     */
    @NonNull public final MutableTextView valueText;
    /**
     * Bound to R.id.tv_consent_state.
     */
    @NonNull public final EnhancedTextView captionText;

    /**
     * titleText and captionText share a type, so swapping them in the call in bind would compile
     * but exchange the icon and state views.
     */
    public TextPairBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull EnhancedTextView titleText,
            @NonNull MutableTextView valueText,
            @NonNull EnhancedTextView captionText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.valueText = valueText;
        this.captionText = captionText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so a parent only provides layout parameters.
        View root = inflater.inflate(R.layout.view_content_settings_privacy, parent, false);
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
    public static TextPairBinding bind(@NonNull View rootView) {
        // If tv_consent_icon and tv_consent_name exist but tv_consent_state does not, id ends as
        // R.id.tv_consent_state.
        int id;
        missingId: {
            id = R.id.tv_consent_icon;
            EnhancedTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tv_consent_name;
            MutableTextView valueText = rootView.findViewById(id);
            if (valueText == null) {
                break missingId;
            }
            id = R.id.tv_consent_state;
            EnhancedTextView captionText = rootView.findViewById(id);
            if (captionText == null) {
                break missingId;
            }
            // The root is cast twice; a root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new TextPairBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, titleText, valueText, captionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
