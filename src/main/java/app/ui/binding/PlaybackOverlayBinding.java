/*
 * Inflates or binds R.layout.activity_playback and keeps typed references to its root and ten
 * child views, among them a fragment container, a FingerPrintingView, a MiniPiView, a player
 * FrameLayout and a ViewStub. bind looks the ten children up in a fixed order and throws a
 * NullPointerException naming the first missing ID. Every view bind finds is kept in a field, and
 * the root is cast to ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.view.playback.fingerprinting.FingerPrintingView;
import com.calmetra.vodafonetv.view.playback.minipi.MiniPiView;

/**
 * View binding class that references mandatory views.
 */
public final class PlaybackOverlayBinding implements ViewBinding {

    /**
     * The root cast to ConstraintLayout; unlike contentLayout it is not looked up by ID.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Found under R.id.cl_content; findViewById also checks the root itself, so this is the root
     * only if the root carries that ID.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Holds R.id.fcv_up_next.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * Holds R.id.fpv_fingerprint.
     */
    @NonNull
    public final FingerPrintingView fingerPrintingView;

    /**
     * Holds R.id.iv_logo.
     */
    @NonNull
    public final ImageView logoImage;

    /**
     * Holds R.id.mpv_mini_pi.
     */
    @NonNull
    public final MiniPiView miniPiView;

    /**
     * Holds R.id.pb_loading.
     */
    @NonNull
    public final ProgressBar loadingBar;

    /**
     * Holds R.id.pv_player_container; it must be a FrameLayout or bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout frameContainer;

    /**
     * Holds R.id.tv_status.
     */
    @NonNull
    public final EnhancedTextView statusText;

    /**
     * Holds R.id.v_overlay as a plain View, so any view type there is accepted.
     */
    @NonNull
    public final View overlayView;

    /**
     * Holds R.id.vs_channel_tune; the reference stays the stub object even after the stub is
     * inflated and removed from the hierarchy.
     */
    @NonNull
    public final ViewStub stubView;

    /**
     * Stores every argument, one field each.
     */
    public PlaybackOverlayBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull FingerPrintingView fingerPrintingView,
            @NonNull ImageView logoImage,
            @NonNull MiniPiView miniPiView,
            @NonNull ProgressBar loadingBar,
            @NonNull FrameLayout frameContainer,
            @NonNull EnhancedTextView statusText,
            @NonNull View overlayView,
            @NonNull ViewStub stubView
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.fragmentContainer = fragmentContainer;
        this.fingerPrintingView = fingerPrintingView;
        this.logoImage = logoImage;
        this.miniPiView = miniPiView;
        this.loadingBar = loadingBar;
        this.frameContainer = frameContainer;
        this.statusText = statusText;
        this.overlayView = overlayView;
        this.stubView = stubView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PlaybackOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlaybackOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Unattached inflate; attaching is done below so that the inflated view, not the parent,
        // is bound.
        View root = inflater.inflate(R.layout.activity_playback, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static PlaybackOverlayBinding bind(@NonNull View rootView) {
        // Updated before every lookup; e.g. a layout lacking only R.id.v_overlay gets a message
        // naming v_overlay.
        int id;
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.fcv_up_next;
            FragmentContainerView fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.fpv_fingerprint;
            FingerPrintingView fingerPrintingView = rootView.findViewById(id);
            if (fingerPrintingView == null) {
                break missingId;
            }
            id = R.id.iv_logo;
            ImageView logoImage = rootView.findViewById(id);
            if (logoImage == null) {
                break missingId;
            }
            id = R.id.mpv_mini_pi;
            MiniPiView miniPiView = rootView.findViewById(id);
            if (miniPiView == null) {
                break missingId;
            }
            id = R.id.pb_loading;
            ProgressBar loadingBar = rootView.findViewById(id);
            if (loadingBar == null) {
                break missingId;
            }
            id = R.id.pv_player_container;
            FrameLayout frameContainer = rootView.findViewById(id);
            if (frameContainer == null) {
                break missingId;
            }
            id = R.id.tv_status;
            EnhancedTextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.v_overlay;
            View overlayView = rootView.findViewById(id);
            if (overlayView == null) {
                break missingId;
            }
            // Looked up last; it is found only while the stub has not yet been inflated, since
            // inflating replaces it in the hierarchy.
            id = R.id.vs_channel_tune;
            ViewStub stubView = rootView.findViewById(id);
            if (stubView == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the root is not a ConstraintLayout.
            return new PlaybackOverlayBinding((ConstraintLayout) rootView, contentLayout, fragmentContainer,
                    fingerPrintingView, logoImage, miniPiView, loadingBar, frameContainer, statusText, overlayView,
                    stubView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
