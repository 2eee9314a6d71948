/*
 * Inflates R.layout.view_channel_image into a given parent and binds an image and a text view,
 * with the parent as root. bind throws a NullPointerException naming whichever of its two IDs is
 * missing first. Five public view fields are filled from those two views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;
import com.vodafone.vtv.atv.es.R;

/**
 * View binding class that references mandatory views.
 */
public final class ImageLabelBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final MutableTextView labelText;

    /**
     * Same object as imageView.
     */
    @NonNull
    public final ImageView ivChannelLogo;

    /**
     * Same object as labelText, and so as placeholder too.
     */
    @NonNull
    public final MutableTextView tvChannelName;

    /**
     * Also the same object as labelText; all three text fields point at the view under
     * R.id.tv_channel_fallback.
     */
    @NonNull
    public final MutableTextView placeholder;

    /**
     * Fills five fields from two arguments, so setting text through labelText, tvChannelName or
     * placeholder changes one and the same view.
     */
    public ImageLabelBinding(
            @NonNull View rootView,
            @NonNull ImageView imageView,
            @NonNull MutableTextView labelText
    ) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.labelText = labelText;
        this.ivChannelLogo = imageView;
        this.tvChannelName = labelText;
        this.placeholder = labelText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageLabelBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected with the message "parent", since @NonNull is not enforced.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated views to the parent, which bind then searches along with its older
        // children.
        inflater.inflate(R.layout.view_channel_image, parent);
        return bind(parent);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static ImageLabelBinding bind(@NonNull View rootView) {
        // Holds R.id.iv_main and then R.id.tv_channel_fallback, so a break names the one that
        // failed.
        int id;
        missingId: {
            id = R.id.iv_main;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.tv_channel_fallback;
            MutableTextView labelText = rootView.findViewById(id);
            if (labelText == null) {
                break missingId;
            }
            return new ImageLabelBinding(rootView, imageView, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
