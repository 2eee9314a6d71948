package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;

public final class DualTextSeparatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final EnhancedTextView firstText;

  @NonNull
  public final EnhancedTextView secondText;

  @NonNull
  public final View separatorView;

  /**
   * Every argument is stored under a field of the same role. bottomLayout is held apart from
   * rootView, and nothing here checks that it lies inside the root.
   */
  public DualTextSeparatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull EnhancedTextView firstText,
      @NonNull EnhancedTextView secondText, @NonNull View separatorView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
