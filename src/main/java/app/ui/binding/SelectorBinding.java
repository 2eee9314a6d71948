/*
 * Binds the R.layout.activity_mytv_recordings layout, whose root must be a FocusConstraintLayout,
 * to a filters layout, a content frame, a gradient icon text, two background images, two selector
 * views and a ViewStub. inflate builds the tree and passes the root to bind. bind resolves eight
 * IDs in order and throws naming the first one missing. The constructor keeps the root twice, as
 * rootLayout and focusLayout, and stores several views under fields named after their IDs.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.FocusConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.selector.RecordingSelectorView;
import com.calmetra.vodafonetv.general.components.view.selector.SelectorView;
import com.calmetra.vodafonetv.general.components.view.text.GradientIconTextView;
import com.vodafone.vtv.atv.es.R;

public final class SelectorBinding implements ViewBinding {

    @NonNull public final FocusConstraintLayout rootLayout;

    /**
     * bind passes the root here as well, so this is the same object as rootLayout.
     */
    @NonNull public final FocusConstraintLayout focusLayout;
    /**
     * Bound to R.id.fl_content.
     */
    @NonNull public final FrameLayout frameContainer;
    /**
     * Bound to R.id.sv_filters, while recordingSelectorView is bound to R.id.sv_manage_options.
     */
    @NonNull public final SelectorView selectorView;
    @NonNull public final RecordingSelectorView recordingSelectorView;

    /**
     * Set from the iconText argument, found under R.id.gitv_image.
     */
    @NonNull
    public final GradientIconTextView gitvImage;

    /**
     * Set from the logoImage argument, found under R.id.iv_bg_image.
     */
    @NonNull
    public final ImageView ivBgImage;

    /**
     * Set from the badgeImage argument, found under R.id.iv_bg_overlay.
     */
    @NonNull
    public final ImageView ivBgOverlay;

    /**
     * Holds the stub under R.id.vs_channel_tune. A ViewStub replaces itself when inflated, so this
     * reference is never the inflated view; use what ViewStub.inflate returns for that.
     */
    @NonNull
    public final ViewStub vsChannelTune;

    /**
     * The argument order must match the call in bind. Two FocusConstraintLayout and two ImageView
     * parameters mean a swap would compile but exchange views silently.
     */
    public SelectorBinding(
            @NonNull FocusConstraintLayout rootLayout,
            @NonNull FocusConstraintLayout focusLayout,
            @NonNull ConstraintLayout layout,
            @NonNull FrameLayout frameContainer,
            @NonNull GradientIconTextView iconText,
            @NonNull ImageView logoImage,
            @NonNull ImageView badgeImage,
            @NonNull SelectorView selectorView,
            @NonNull RecordingSelectorView recordingSelectorView,
            @NonNull ViewStub viewStub) {
        this.rootLayout = rootLayout;
        this.focusLayout = focusLayout;
        this.frameContainer = frameContainer;
        this.selectorView = selectorView;
        this.recordingSelectorView = recordingSelectorView;
        this.gitvImage = iconText;
        this.ivBgImage = logoImage;
        this.ivBgOverlay = badgeImage;
        this.vsChannelTune = viewStub;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root gets no parent layout parameters and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so a parent only provides layout parameters.
        View root = inflater.inflate(R.layout.activity_mytv_recordings, parent, false);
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
    public static SelectorBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup. If iv_bg_overlay is missing, four lookups succeed and id
        // holds R.id.iv_bg_overlay at the break.
        int id;
        missingId: {
            id = R.id.cl_filters_container;
            ConstraintLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }
            id = R.id.fl_content;
            FrameLayout frameContainer = rootView.findViewById(id);
            if (frameContainer == null) {
                break missingId;
            }
            id = R.id.gitv_image;
            GradientIconTextView iconText = rootView.findViewById(id);
            if (iconText == null) {
                break missingId;
            }
            id = R.id.iv_bg_image;
            ImageView logoImage = rootView.findViewById(id);
            if (logoImage == null) {
                break missingId;
            }
            id = R.id.iv_bg_overlay;
            ImageView badgeImage = rootView.findViewById(id);
            if (badgeImage == null) {
                break missingId;
            }
            id = R.id.sv_filters;
            SelectorView selectorView = rootView.findViewById(id);
            if (selectorView == null) {
                break missingId;
            }
            id = R.id.sv_manage_options;
            // The result is cast to RecordingSelectorView, so a view of another class under
            // R.id.sv_manage_options throws ClassCastException rather than reaching the null
            // check.
            RecordingSelectorView recordingSelectorView = rootView.findViewById(id);
            if (recordingSelectorView == null) {
                break missingId;
            }
            id = R.id.vs_channel_tune;
            // Found only while the stub has not been inflated; after inflation it has left the
            // hierarchy and binding the same root again fails here.
            ViewStub viewStub = rootView.findViewById(id);
            if (viewStub == null) {
                break missingId;
            }
            // The root is cast twice to FocusConstraintLayout; any other root type throws
            // ClassCastException here.
            return new SelectorBinding((FocusConstraintLayout) rootView, (FocusConstraintLayout) rootView, layout, frameContainer, iconText, logoImage, badgeImage, selectorView, recordingSelectorView, viewStub);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
