/*
 * Gives typed access to the subscription description text of the programme info screen. inflate
 * creates the layout's root, optionally adds it to a parent, and binds that root. bind requires
 * tv_subscription_description and a ConstraintLayout root, and throws otherwise.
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
import com.vodafone.vtv.atv.es.R;

/**
 * Declares a view binding class for the layout.
 */
public final class TitleBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * The binding target.
     */
    @NonNull
    public final EnhancedTextView titleText;

    /**
     * rootLayout is not stored; bind passes the same root for both arguments.
     */
    public TitleBinding(@NonNull final ConstraintLayout root, @NonNull final ConstraintLayout rootLayout,
                        @NonNull final EnhancedTextView titleText) {
        this.root = root;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, the returned view is the layout's own root, and parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.fragment_programme_info_subscription, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static TitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_subscription_description;
            EnhancedTextView titleText = rootView.findViewById(id);
            // With a single lookup, the only id the message below can name is
            // tv_subscription_description.
            if (titleText == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new TitleBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
