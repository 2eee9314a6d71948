/*
 * Binds view_content_up_next by inflating it into a required parent and searching that parent,
 * which becomes the root. bind finds cl_container, iv_background and tv_title in that order. The
 * tv_title view is stored twice, as textView and as title.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.image.AlphaImageView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;
import com.vodafone.vtv.atv.es.R;

public final class ImageTextCardBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    /**
     * From cl_container, a view inside the parent rather than the root itself.
     */
    @NonNull
    public final ConstraintLayout layout;
    /**
     * From iv_background, typed as AlphaImageView.
     */
    @NonNull
    public final AlphaImageView imageView;
    @NonNull
    public final MutableTextView textView;

    /**
     * The same object as textView.
     */
    @NonNull
    public final MutableTextView title;

    public ImageTextCardBinding(
            @NonNull View rootView,
            @NonNull ConstraintLayout layout,
            @NonNull AlphaImageView imageView,
            @NonNull MutableTextView textView
    ) {
        this.rootView = rootView;
        this.layout = layout;
        this.imageView = imageView;
        this.textView = textView;
        this.title = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Null is rejected with the message parent, because parent receives the views and becomes
        // the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated views to parent; parent is then bound directly.
        inflater.inflate(R.layout.view_content_up_next, parent);
        return bind(parent);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static ImageTextCardBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so the failure names the first absent view; for
        // example, tv_title is reported only after cl_container and iv_background were found.
        missingId: {
            id = R.id.cl_container;
            ConstraintLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }
            id = R.id.iv_background;
            AlphaImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.tv_title;
            MutableTextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }
            return new ImageTextCardBinding(rootView, layout, imageView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
