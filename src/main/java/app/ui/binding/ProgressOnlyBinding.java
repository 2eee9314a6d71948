package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProgressOnlyBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * layoutRoot is accepted and dropped, and the progress parameter is exposed as progressBar.
   */
  public ProgressOnlyBinding(@NonNull View rootView,
      @NonNull ConstraintLayout layoutRoot, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.progressBar = progress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
