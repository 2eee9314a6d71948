/*
 * Binds the R.layout.fragment_tlm_ondemand layout, whose root must be a FocusConstraintLayout, to
 * a loading-state layout, a frame container and a title text. inflate builds the tree and passes
 * the root to bind, which resolves five IDs and throws, naming the first one missing. The
 * constructor stores several references to the same view: the root as focusLayout,
 * secondFocusLayout and rootLayout, the frame as flContentContainer and container, and the text as
 * tvTitleOndemand and onDemandTab.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.FocusConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;
import com.vodafone.vtv.atv.es.R;

public final class FocusPanelMessageBinding implements ViewBinding {

    /**
     * Returned by getRoot; rootLayout is the same object.
     */
    @NonNull public final FocusConstraintLayout focusLayout;
    /**
     * bind passes the root a second time here, so it equals focusLayout.
     */
    @NonNull public final FocusConstraintLayout secondFocusLayout;

    /**
     * Holds the view under R.id.cl_loading_state, taken from the contentLayout argument.
     */
    @NonNull
    public final ConstraintLayout clLoadingState;

    /**
     * The view under R.id.fl_content_container; container refers to it as well.
     */
    @NonNull
    public final FrameLayout flContentContainer;

    @NonNull
    public final MutableTextView tvTitleOndemand;

    @NonNull
    public final FrameLayout container;

    /**
     * The same view as tvTitleOndemand, found under R.id.tv_title_ondemand.
     */
    @NonNull
    public final MutableTextView onDemandTab;

    /**
     * Assigned from focusLayout, so this field, focusLayout and secondFocusLayout all refer to the
     * root.
     */
    @NonNull
    public final FocusConstraintLayout rootLayout;

    /**
     * The argument order must match the call in bind. Two FocusConstraintLayout and two
     * ConstraintLayout parameters mean a swap would compile without error.
     */
    public FocusPanelMessageBinding(
            @NonNull FocusConstraintLayout focusLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull FocusConstraintLayout secondFocusLayout,
            @NonNull ConstraintLayout layout,
            @NonNull FrameLayout frameContainer,
            @NonNull ProgressBar progressBar,
            @NonNull MutableTextView messageText) {
        this.focusLayout = focusLayout;
        this.secondFocusLayout = secondFocusLayout;
        this.clLoadingState = contentLayout;
        this.flContentContainer = frameContainer;
        this.tvTitleOndemand = messageText;
        this.container = frameContainer;
        this.onDemandTab = messageText;
        this.rootLayout = focusLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return focusLayout;
    }

    @NonNull
    public static FocusPanelMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FocusPanelMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so a parent only provides layout parameters.
        View root = inflater.inflate(R.layout.fragment_tlm_ondemand, parent, false);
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
    public static FocusPanelMessageBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup. If R.id.pb_loading is absent, the first three
        // lookups succeed and id holds R.id.pb_loading when the block is left.
        int id;
        missingId: {
            id = R.id.cl_loading_state;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            // A layout without R.id.cl_ondemand_content fails binding here.
            id = R.id.cl_ondemand_content;
            ConstraintLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }
            id = R.id.fl_content_container;
            FrameLayout frameContainer = rootView.findViewById(id);
            if (frameContainer == null) {
                break missingId;
            }
            id = R.id.pb_loading;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.tv_title_ondemand;
            MutableTextView messageText = rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }
            // The root is cast twice; a root of another type throws ClassCastException after all
            // five IDs resolve.
            return new FocusPanelMessageBinding((FocusConstraintLayout) rootView, contentLayout, (FocusConstraintLayout) rootView, layout, frameContainer, progressBar, messageText);
        }
        // Reached only through a break, so id names the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
