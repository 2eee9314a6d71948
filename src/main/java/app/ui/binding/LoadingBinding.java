/*
 * Binds activity_splash: a ConstraintLayout root with a Lottie animation view and a progress bar.
 * inflate creates the root detached, attaches it when asked, and calls bind. bind checks
 * lav_splash, then pb_loading. content is the root itself, set from rootLayout in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.vodafone.vtv.atv.es.R;

public final class LoadingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * From lav_splash, typed as LottieAnimationView.
     */
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Alias of rootLayout, the same object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout content;

    public LoadingBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull LottieAnimationView loadingAnimation,
            @NonNull ProgressBar progressBar
    ) {
        this.rootLayout = rootLayout;
        this.loadingAnimation = loadingAnimation;
        this.progressBar = progressBar;
        this.content = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated detached; a given parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        // true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the given root; a missing view fails with its resource name.
     */
    @NonNull
    public static LoadingBinding bind(@NonNull View rootView) {
        int id;
        // Writing id before each lookup makes the error name the view that was not found.
        missingId: {
            id = R.id.lav_splash;
            LottieAnimationView loadingAnimation = rootView.findViewById(id);
            if (loadingAnimation == null) {
                break missingId;
            }
            id = R.id.pb_loading;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new LoadingBinding((ConstraintLayout) rootView, loadingAnimation, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
