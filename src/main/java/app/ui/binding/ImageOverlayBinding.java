/*
 * Binds an ImageView that the R.layout.view_content_rail_skeleton layout adds into a caller's
 * ViewGroup. inflate inflates into the required parent and then binds against that parent, which
 * becomes the binding's root. bind requires R.id.cl_content and R.id.iv_background and throws
 * naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.vodafone.vtv.atv.es.R;

public final class ImageOverlayBinding implements ViewBinding {

    /**
     * Through inflate this is the caller's parent, not a new view.
     */
    @NonNull public final View rootView;

    /**
     * Holds the view under R.id.iv_background.
     */
    @NonNull public final ImageView imageView;

    public ImageOverlayBinding(
            @NonNull View rootView,
            @NonNull ConstraintLayout layout,
            @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageOverlayBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The check runs despite the annotation; a null parent fails here with the message
        // "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument form attaches the views to parent and returns parent, so bind receives
        // parent.
        inflater.inflate(R.layout.view_content_rail_skeleton, parent);
        return bind(parent);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static ImageOverlayBinding bind(@NonNull View rootView) {
        // If cl_content is found but iv_background is not, id is R.id.iv_background at the break.
        int id;
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }
            id = R.id.iv_background;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            return new ImageOverlayBinding(rootView, layout, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
