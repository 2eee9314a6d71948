package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;

public final class ConstraintTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EnhancedTextView titleText;

  @NonNull
  public final EnhancedTextView subtitleText;

  /**
   * Only the root and the two text views are stored. The content layout, the three guidelines and
   * the progress bar are accepted but dropped, so they cannot be reached through this object.
   */
  public ConstraintTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardViewLibContentLayout,
      @NonNull Guideline cardViewLibGuideline1, @NonNull Guideline cardViewLibGuideline2,
      @NonNull Guideline cardViewLibGuideline3, @NonNull ProgressBar cardViewLibProgressBar,
      @NonNull EnhancedTextView titleText, @NonNull EnhancedTextView subtitleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
