package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.button.MutableButton;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.GradientIconTextView;

public final class ScrollDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MutableButton firstButton;

  @NonNull
  public final MutableButton secondButton;

  /**
   * scrollView is held apart from the texts, and nothing here checks which texts sit inside it.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EnhancedTextView firstText;

  @NonNull
  public final EnhancedTextView secondText;

  @NonNull
  public final EnhancedTextView thirdText;

  /**
   * The content layout, the gradient icon text and both guidelines are accepted and dropped. The
   * three EnhancedTextView arguments are kept by position, so their order decides firstText,
   * secondText and thirdText.
   */
  public ScrollDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MutableButton firstButton, @NonNull MutableButton secondButton,
      @NonNull ConstraintLayout scrollTextButtonsLibContent,
      @NonNull GradientIconTextView scrollTextButtonsLibGradientIconText,
      @NonNull Guideline scrollTextButtonsLibGuideline1,
      @NonNull Guideline scrollTextButtonsLibGuideline2, @NonNull ScrollView scrollView,
      @NonNull EnhancedTextView firstText, @NonNull EnhancedTextView secondText,
      @NonNull EnhancedTextView thirdText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.scrollView = scrollView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
