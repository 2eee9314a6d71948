package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds both a Lottie animation and a ProgressBar for the loading state. This class does not
 * choose which of the two is shown.
 */
public final class LoadingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final ProgressBar progressBar;

    public LoadingBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull LottieAnimationView loadingAnimation,
            @NonNull ProgressBar progressBar
    ) {
        this.rootLayout = rootLayout;
        this.loadingAnimation = loadingAnimation;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
