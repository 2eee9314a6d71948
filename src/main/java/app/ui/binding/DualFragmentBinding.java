/*
 * Inflates or binds R.layout.activity_programme_info, keeping typed references to its root, one
 * inner layout, two of its three fragment containers, two image views and a text view. bind looks
 * up eight IDs in order, throws a NullPointerException with the first missing one's resource name,
 * and casts the root to ConstraintLayout. The root fills both rootLayout and bottomLayout. The
 * third fragment container and the progress bar are required by bind without being stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.vodafone.vtv.atv.es.R;

/**
 * View binding class that references mandatory views.
 */
public final class DualFragmentBinding implements ViewBinding {

    /**
     * The root passed to bind, cast to ConstraintLayout; bottomLayout holds this same object.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Holds R.id.cl_loading_state.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Not a child: bind passes the root for this argument, so it is identical to rootLayout.
     */
    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * Holds R.id.fcv_buttons_container; secondFragment holds R.id.fcv_content.
     */
    @NonNull
    public final FragmentContainerView firstFragment;

    @NonNull
    public final FragmentContainerView secondFragment;

    /**
     * Holds R.id.iv_background; secondImage holds R.id.iv_background_overlay.
     */
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    /**
     * Holds the view under R.id.tv_title.
     */
    @NonNull
    public final EnhancedTextView messageText;

    /**
     * Ten arguments, of which bottomFragment and progressBar are not kept in fields.
     */
    public DualFragmentBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout bottomLayout,
            @NonNull FragmentContainerView firstFragment,
            @NonNull FragmentContainerView secondFragment,
            @NonNull FragmentContainerView bottomFragment,
            @NonNull ImageView firstImage,
            @NonNull ImageView secondImage,
            @NonNull ProgressBar progressBar,
            @NonNull EnhancedTextView messageText
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.firstFragment = firstFragment;
        this.secondFragment = secondFragment;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.messageText = messageText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DualFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the root's layout_* attributes get no parent to resolve against,
        // and the caller must attach the returned view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DualFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached; the parent, when given, only provides layout params, and attachment
        // is done below so the inflated view, not the parent, is what gets bound.
        View root = inflater.inflate(R.layout.activity_programme_info, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; otherwise
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static DualFragmentBinding bind(@NonNull View rootView) {
        // Set before each lookup so the code after the block can report which ID failed, e.g.
        // R.id.fcv_content when the first two views exist.
        int id;
        missingId: {
            id = R.id.cl_loading_state;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.fcv_buttons_container;
            FragmentContainerView firstFragment = rootView.findViewById(id);
            if (firstFragment == null) {
                break missingId;
            }
            id = R.id.fcv_content;
            FragmentContainerView secondFragment = rootView.findViewById(id);
            if (secondFragment == null) {
                break missingId;
            }
            // Must exist for bind to succeed even though the binding keeps no reference to it; the
            // same holds for pb_loading.
            id = R.id.fcv_related_content;
            FragmentContainerView bottomFragment = rootView.findViewById(id);
            if (bottomFragment == null) {
                break missingId;
            }
            id = R.id.iv_background;
            ImageView firstImage = rootView.findViewById(id);
            if (firstImage == null) {
                break missingId;
            }
            id = R.id.iv_background_overlay;
            ImageView secondImage = rootView.findViewById(id);
            if (secondImage == null) {
                break missingId;
            }
            id = R.id.pb_loading;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.tv_title;
            EnhancedTextView messageText = rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }
            // Passes rootView twice, as rootLayout and as bottomLayout; the cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new DualFragmentBinding((ConstraintLayout) rootView, contentLayout, (ConstraintLayout) rootView, firstFragment, secondFragment, bottomFragment, firstImage, secondImage, progressBar, messageText);
        }
        // Reached only through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
