/*
 * Gives typed access to the fragment_privacy layout: two buttons, a ScrollView and three texts
 * under a ConstraintLayout root. Both inflate overloads create the layout detached, attach it on
 * request and pass the new root to bind. bind resolves nine ids in a fixed order and throws at the
 * first missing one. Only then does it cast the root, while calling the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.button.MutableButton;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.GradientIconTextView;
import com.vodafone.vtv.atv.es.R;

public final class ScrollDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Read from btn_left.
   */
  @NonNull
  public final MutableButton firstButton;

  /**
   * Read from btn_right.
   */
  @NonNull
  public final MutableButton secondButton;

  /**
   * Read from sv_text.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Read from tv_description.
   */
  @NonNull
  public final EnhancedTextView firstText;

  /**
   * Read from tv_subtitle.
   */
  @NonNull
  public final EnhancedTextView secondText;

  /**
   * Read from tv_title.
   */
  @NonNull
  public final EnhancedTextView thirdText;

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

  @NonNull
  public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, or addView throws a
   * NullPointerException; with false, parent only supplies layout parameters.
   */
  @NonNull
  public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in the given root; a missing view fails with its resource name.
   */
  @NonNull
  public static ScrollDetailBinding bind(@NonNull View rootView) {
    // gitv_decoration, guideline_bottom and guideline_top must all resolve, even though only the
    // buttons, the scroll view and the texts end up in fields. Example: a layout missing
    // guideline_top and tv_title throws naming guideline_top, which is checked earlier.
    int id;
    missingId: {
      id = R.id.btn_left;
      MutableButton firstButton = rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }
      id = R.id.btn_right;
      MutableButton secondButton = rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }
      id = R.id.gitv_decoration;
      GradientIconTextView scrollTextButtonsLibGradientIconText = rootView.findViewById(id);
      if (scrollTextButtonsLibGradientIconText == null) {
        break missingId;
      }
      id = R.id.guideline_bottom;
      Guideline scrollTextButtonsLibGuideline1 = rootView.findViewById(id);
      if (scrollTextButtonsLibGuideline1 == null) {
        break missingId;
      }
      id = R.id.guideline_top;
      Guideline scrollTextButtonsLibGuideline2 = rootView.findViewById(id);
      if (scrollTextButtonsLibGuideline2 == null) {
        break missingId;
      }
      id = R.id.sv_text;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.tv_description;
      EnhancedTextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }
      id = R.id.tv_subtitle;
      EnhancedTextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }
      id = R.id.tv_title;
      EnhancedTextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }
      // The root appears twice in the argument list, once as rootView and once as the content
      // layout, and both casts must succeed.
      return new ScrollDetailBinding((ConstraintLayout) rootView, firstButton, secondButton, (ConstraintLayout) rootView, scrollTextButtonsLibGradientIconText, scrollTextButtonsLibGuideline1, scrollTextButtonsLibGuideline2, scrollView, firstText, secondText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
