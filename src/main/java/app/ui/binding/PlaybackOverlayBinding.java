package app.ui.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.view.playback.fingerprinting.FingerPrintingView;
import com.calmetra.vodafonetv.view.playback.minipi.MiniPiView;

/**
 * View binding class that references mandatory views.
 */
public final class PlaybackOverlayBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final FingerPrintingView fingerPrintingView;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final MiniPiView miniPiView;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final EnhancedTextView statusText;

    @NonNull
    public final View overlayView;

    @NonNull
    public final ViewStub stubView;

    /**
     * Each argument is stored in the field of the same name. The NonNull marks are annotations
     * only and the constructor runs no null check, so a null passed here shows up later, on first
     * use of that field.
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
        // Once a ViewStub is inflated it is removed from its parent, so after that this field
        // points at a detached stub rather than the inflated content.
        this.stubView = stubView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns rootLayout, the outermost layout, rather than contentLayout.
        return rootLayout;
    }

}
