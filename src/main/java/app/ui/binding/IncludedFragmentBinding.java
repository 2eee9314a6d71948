/*
 * Inflates or binds R.layout.activity_rail_browse and keeps typed references to its root, an icon
 * text, two images, a nested LoadingLayoutBinding and a ViewStub. bind looks up six IDs in order,
 * and hands the view under R.id.view_loading to LoadingLayoutBinding.bind before the stub is
 * looked up. A missing ID throws a NullPointerException naming it. The root, cast to
 * ConstraintLayout, fills both rootLayout and contentLayout, and the nested binding fills both
 * includedBinding and loadingLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.GradientIconTextView;
import com.vodafone.vtv.atv.es.R;

/**
 * View binding class that references mandatory views.
 */
public final class IncludedFragmentBinding implements ViewBinding {

    /**
     * The root cast to ConstraintLayout; contentLayout is this same object.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Not a child view: bind passes the root for it.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Found under R.id.gitv_image.
     */
    @NonNull
    public final GradientIconTextView iconText;

    /**
     * Holds R.id.iv_bg_image; secondImage holds R.id.iv_bg_overlay.
     */
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    /**
     * Built from the view under R.id.view_loading; loadingLayout refers to the same binding
     * object.
     */
    @NonNull
    public final LoadingLayoutBinding includedBinding;

    /**
     * Found under R.id.vs_channel_tune.
     */
    @NonNull
    public final ViewStub stubView;

    @NonNull
    public final LoadingLayoutBinding loadingLayout;

    /**
     * fragment is accepted but not stored.
     */
    public IncludedFragmentBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull FragmentContainerView fragment,
            @NonNull GradientIconTextView iconText,
            @NonNull ImageView firstImage,
            @NonNull ImageView secondImage,
            @NonNull LoadingLayoutBinding includedBinding,
            @NonNull ViewStub stubView
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.iconText = iconText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.includedBinding = includedBinding;
        this.stubView = stubView;
        // Both fields share one nested binding; no second one is created.
        this.loadingLayout = includedBinding;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static IncludedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attached here even with a parent; attaching is done below so the inflated view is
        // the one bound.
        View root = inflater.inflate(R.layout.activity_rail_browse, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static IncludedFragmentBinding bind(@NonNull View rootView) {
        // Kept current before each lookup so the message can name the failed one.
        int id;
        missingId: {
            // Required for success, though no field keeps this container.
            id = R.id.fcv_content;
            FragmentContainerView fragment = rootView.findViewById(id);
            if (fragment == null) {
                break missingId;
            }
            id = R.id.gitv_image;
            GradientIconTextView iconText = rootView.findViewById(id);
            if (iconText == null) {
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
            id = R.id.view_loading;
            View includedBindingView = rootView.findViewById(id);
            if (includedBindingView == null) {
                break missingId;
            }
            // Runs between the lookups; an exception thrown inside this nested bind leaves this
            // method directly and does not go through the message built below.
            LoadingLayoutBinding includedBinding = LoadingLayoutBinding.bind(includedBindingView);
            id = R.id.vs_channel_tune;
            // A ViewStub replaces itself in the hierarchy when inflated, so this lookup expects
            // the stub to still be in place.
            ViewStub stubView = rootView.findViewById(id);
            if (stubView == null) {
                break missingId;
            }
            // Passes rootView twice; the cast throws ClassCastException when the root is not a
            // ConstraintLayout.
            return new IncludedFragmentBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, fragment, iconText, firstImage, secondImage, includedBinding, stubView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
