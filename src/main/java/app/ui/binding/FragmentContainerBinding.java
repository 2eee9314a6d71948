/*
 * Binds activity_settings, a ConstraintLayout root with a fragment container and two background
 * images. inflate inflates detached, attaches when asked, and passes the root to bind. bind
 * requires fcv_content, iv_bg_image and iv_bg_overlay, in that order, and the constructor keeps
 * the root and the fragment container as fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import com.vodafone.vtv.atv.es.R;

public final class FragmentContainerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * Arguments come from bind in lookup order; firstImage is the iv_bg_image view and secondImage
     * is iv_bg_overlay.
     */
    public FragmentContainerBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull ImageView firstImage,
            @NonNull ImageView secondImage
    ) {
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false returns the inflated root itself; a given parent only supplies layout
        // params until it is attached below.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        // true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static FragmentContainerBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so on break it names the first view that was not
        // found.
        missingId: {
            id = R.id.fcv_content;
            FragmentContainerView fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.iv_bg_image;
            ImageView firstImage = rootView.findViewById(id);
            if (firstImage == null) {
                break missingId;
            }
            id = R.id.iv_bg_overlay;
            ImageView secondImage = rootView.findViewById(id);
            if (secondImage == null) {
                break missingId;
            }
            // The cast to ConstraintLayout fails with ClassCastException if the layout's root is
            // another type.
            return new FragmentContainerBinding((ConstraintLayout) rootView, fragmentContainer, firstImage, secondImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
