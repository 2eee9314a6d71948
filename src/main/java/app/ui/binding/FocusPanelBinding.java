/*
 * Binds the R.layout.fragment_tlm_mytv layout, whose root must be a FocusConstraintLayout, to a
 * loading-state layout, a frame container and a title text. inflate builds the tree and hands the
 * root to bind, which resolves five IDs and throws on the first one that is absent. The
 * constructor spreads single views over several fields: the root appears as focusLayout and
 * secondFocusLayout, the frame as frameContainer, cardsContainer and container, and the text as
 * messageText and myTvTab. Within each group every field is one object.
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

public final class FocusPanelBinding implements ViewBinding {

    /**
     * The root cast from bind's argument; getRoot returns it.
     */
    @NonNull public final FocusConstraintLayout focusLayout;

    /**
     * Holds the view found under R.id.cl_loading_state.
     */
    @NonNull public final ConstraintLayout contentLayout;
    /**
     * bind passes the root here too, so this is the same object as focusLayout.
     */
    @NonNull public final FocusConstraintLayout secondFocusLayout;
    @NonNull public final FrameLayout frameContainer;
    @NonNull public final MutableTextView messageText;

    /**
     * The same view as frameContainer, found under R.id.fl_content_container.
     */
    @NonNull
    public final FrameLayout cardsContainer;

    @NonNull
    public final FrameLayout container;

    /**
     * The same view as messageText, found under R.id.tv_title_mytv.
     */
    @NonNull
    public final MutableTextView myTvTab;

    /**
     * The argument order must match the call in bind. The root appears twice and two
     * ConstraintLayouts sit side by side, so a swap would compile silently.
     */
    public FocusPanelBinding(
            @NonNull FocusConstraintLayout focusLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull FocusConstraintLayout secondFocusLayout,
            @NonNull ConstraintLayout layout,
            @NonNull FrameLayout frameContainer,
            @NonNull ProgressBar progressBar,
            @NonNull MutableTextView messageText) {
        this.focusLayout = focusLayout;
        this.contentLayout = contentLayout;
        this.secondFocusLayout = secondFocusLayout;
        this.frameContainer = frameContainer;
        this.messageText = messageText;
        this.cardsContainer = frameContainer;
        this.container = frameContainer;
        this.myTvTab = messageText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return focusLayout;
    }

    @NonNull
    public static FocusPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FocusPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so a parent only provides layout parameters.
        View root = inflater.inflate(R.layout.fragment_tlm_mytv, parent, false);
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
    public static FocusPanelBinding bind(@NonNull View rootView) {
        // Carries the current ID, so a failed lookup can be named. If cl_loading_state and
        // cl_mytv_content exist but fl_content_container does not, id is R.id.fl_content_container
        // at the break.
        int id;
        missingId: {
            id = R.id.cl_loading_state;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.cl_mytv_content;
            ConstraintLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }
            id = R.id.fl_content_container;
            FrameLayout frameContainer = rootView.findViewById(id);
            if (frameContainer == null) {
                break missingId;
            }
            // A layout without R.id.pb_loading fails binding at this step.
            id = R.id.pb_loading;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.tv_title_mytv;
            MutableTextView messageText = rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }
            // The root is cast twice to FocusConstraintLayout; any other root type throws
            // ClassCastException here.
            return new FocusPanelBinding((FocusConstraintLayout) rootView, contentLayout, (FocusConstraintLayout) rootView, layout, frameContainer, progressBar, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
