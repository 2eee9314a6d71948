/*
 * Gives typed access to the views of the poster rail card. inflate adds the layout's views
 * directly into the caller's parent and then runs bind on that parent, so the lookups search the
 * whole parent. bind checks each required id in a fixed order. It then either builds the binding
 * from the views it found or throws, naming the first id that was absent. Once built, the binding
 * holds only these references and keeps no other state.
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
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.BadgesView;
import com.calmetra.vodafonetv.general.components.view.text.IconTextView;
import com.vodafone.vtv.atv.es.R;

/**
 * Declares a view binding class for the layout.
 */
public final class BadgeCardBinding implements ViewBinding {

    /**
     * The view that bind searched. After inflate this is the caller's parent, not a view made from
     * the layout, so getRoot returns that parent.
     */
    @NonNull
    public final View root;

    @NonNull
    public final BadgesView bvBadges;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ProgressBar pbProgress;

    @NonNull
    public final IconTextView tvSelectorIndicator;

    /**
     * overlayLayout is required, but no field keeps it. The cl_content view is therefore only
     * checked for presence by bind and cannot be reached afterwards.
     */
    public BadgeCardBinding(@NonNull final View root, @NonNull final BadgesView badges,
                            @NonNull final ConstraintLayout overlayLayout,
                            @NonNull final ImageView thumbnail, @NonNull final ProgressBar progress,
                            @NonNull final IconTextView iconLabel) {
        this.root = root;
        this.bvBadges = badges;
        this.ivBackground = thumbnail;
        this.pbProgress = progress;
        this.tvSelectorIndicator = iconLabel;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static BadgeCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked by hand because the annotation does not stop a null at run time. The failure
        // then names "parent" before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Two-argument inflate with a non-null root attaches the new views to parent, so its
        // return value is not needed. bind then searches parent and its descendants.
        inflater.inflate(R.layout.view_content_rail_poster, parent);
        return bind(parent);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static BadgeCardBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its id before the lookup, so a break leaves id on the first missing
        // view. For example, if iv_background is absent, id holds R.id.iv_background at the throw,
        // and pb_progress and tv_selector_indicator are never looked up.
        missingId: {
            id = R.id.bv_badges;
            BadgesView badges = rootView.findViewById(id);
            if (badges == null) {
                break missingId;
            }
            id = R.id.cl_content;
            ConstraintLayout overlayLayout = rootView.findViewById(id);
            if (overlayLayout == null) {
                break missingId;
            }
            id = R.id.iv_background;
            ImageView thumbnail = rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }
            id = R.id.pb_progress;
            ProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.tv_selector_indicator;
            IconTextView iconLabel = rootView.findViewById(id);
            if (iconLabel == null) {
                break missingId;
            }
            return new BadgeCardBinding(rootView, badges, overlayLayout, thumbnail, progress, iconLabel);
        }
        // If the id has no resource name, this call throws Resources.NotFoundException instead of
        // building the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
