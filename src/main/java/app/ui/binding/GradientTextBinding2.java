package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.GradientIconTextView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

public final class GradientTextBinding2 implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final GradientIconTextView gradientIconText;

  @NonNull
  public final MutableTextView firstText;

  @NonNull
  public final MutableTextView secondText;

  /**
   * gradientTextLibContent is not stored. The two MutableTextView arguments share a type, so only
   * their position tells firstText from secondText, and swapping them still compiles.
   */
  public GradientTextBinding2(@NonNull View rootView,
      @NonNull ConstraintLayout gradientTextLibContent,
      @NonNull GradientIconTextView gradientIconText, @NonNull MutableTextView firstText,
      @NonNull MutableTextView secondText) {
    this.rootView = rootView;
    this.gradientIconText = gradientIconText;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
