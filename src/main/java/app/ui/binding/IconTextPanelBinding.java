/*
 * Binds view_visual_scrubber_item: a ConstraintLayout root with an image and two icon text views.
 * bind passes the cast root as both rootLayout and contentLayout, and the constructor also copies
 * rootLayout into rootView. rootLayout, contentLayout and rootView are therefore one object.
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

import com.calmetra.vodafonetv.general.components.view.text.IconTextView;
import com.vodafone.vtv.atv.es.R;

public final class IconTextPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * From iv_item, looked up as a plain ImageView.
     */
    @NonNull
    public final ImageView imageView;
    /**
     * firstIcon is iv_locked_item and secondIcon is iv_placeholder_item, both looked up as
     * IconTextView.
     */
    @NonNull
    public final IconTextView firstIcon;
    @NonNull
    public final IconTextView secondIcon;

    /**
     * Alias of rootLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    public IconTextPanelBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView imageView,
            @NonNull IconTextView firstIcon,
            @NonNull IconTextView secondIcon
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.rootView = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static IconTextPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconTextPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached; the root is the new view, with layout params from parent when one is
        // given.
        View root = inflater.inflate(R.layout.view_visual_scrubber_item, parent, false);
        // A true value with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static IconTextPanelBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id first, so the error message names the first view not found.
        missingId: {
            id = R.id.iv_item;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.iv_locked_item;
            IconTextView firstIcon = rootView.findViewById(id);
            if (firstIcon == null) {
                break missingId;
            }
            id = R.id.iv_placeholder_item;
            IconTextView secondIcon = rootView.findViewById(id);
            if (secondIcon == null) {
                break missingId;
            }
            // Casting the root to ConstraintLayout throws ClassCastException for any other root
            // type.
            return new IconTextPanelBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, imageView, firstIcon, secondIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
