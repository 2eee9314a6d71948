package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.FocusConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.button.MutableButton;
import com.calmetra.vodafonetv.general.components.view.text.KeyboardListenerEditText;
import com.vodafone.vtv.atv.es.R;

public final class SearchFormBinding implements ViewBinding {
  @NonNull
  public final FocusConstraintLayout rootView;

  @NonNull
  public final MutableButton firstButton;

  @NonNull
  public final MutableButton secondButton;

  @NonNull
  public final FocusConstraintLayout secondaryLayout;

  @NonNull
  public final KeyboardListenerEditText firstInput;

  @NonNull
  public final KeyboardListenerEditText secondInput;

  @NonNull
  public final Guideline firstGuideline;

  @NonNull
  public final Guideline secondGuideline;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View dividerView;

  /**
   * Of the three guidelines, guideline1 is dropped. guideline3 becomes firstGuideline and
   * guideline4 becomes secondGuideline, so the field names are offset from the parameter names.
   * dividerIcon and firstSpace are also accepted and not stored.
   */
  public SearchFormBinding(@NonNull FocusConstraintLayout rootView,
      @NonNull MutableButton firstButton, @NonNull MutableButton secondButton,
      @NonNull FocusConstraintLayout secondaryLayout, @NonNull KeyboardListenerEditText firstInput,
      @NonNull KeyboardListenerEditText secondInput, @NonNull Guideline guideline1,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull ImageView dividerIcon,
      @NonNull Space firstSpace, @NonNull TextView statusText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.secondaryLayout = secondaryLayout;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    // Both guideline arguments share one type, so swapping them at a call site compiles and
    // changes which guideline each field points to.
    this.firstGuideline = guideline3;
    this.secondGuideline = guideline4;
    this.statusText = statusText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFormBinding bind(@NonNull View rootView) {
    return new SearchFormBinding((FocusConstraintLayout) rootView, (MutableButton) rootView, (MutableButton) rootView, (FocusConstraintLayout) rootView, (KeyboardListenerEditText) rootView, (KeyboardListenerEditText) rootView, (Guideline) rootView, (Guideline) rootView, (Guideline) rootView, (ImageView) rootView, (Space) rootView, (TextView) rootView, rootView);
  }
}
