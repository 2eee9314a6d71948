/*
 * Gives typed access to the fragment_login layout: two buttons, two KeyboardListenerEditText
 * inputs, two guidelines, a title text and a plain view under a FocusConstraintLayout root. Both
 * inflate overloads create the layout detached, attach it on request and hand the root to bind.
 * bind resolves eleven ids and performs the root cast partway through. The order of its steps
 * therefore decides which error a broken layout produces.
 */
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

  /**
   * Read from btn_advance.
   */
  @NonNull
  public final MutableButton firstButton;

  /**
   * Read from btn_back.
   */
  @NonNull
  public final MutableButton secondButton;

  @NonNull
  public final FocusConstraintLayout secondaryLayout;

  /**
   * Read from et_password.
   */
  @NonNull
  public final KeyboardListenerEditText firstInput;

  /**
   * Read from et_username.
   */
  @NonNull
  public final KeyboardListenerEditText secondInput;

  /**
   * Read from guideline_inputs, which arrives as the constructor's guideline3 argument.
   */
  @NonNull
  public final Guideline firstGuideline;

  /**
   * Read from guideline_title, which arrives as guideline4.
   */
  @NonNull
  public final Guideline secondGuideline;

  /**
   * Read from tv_title.
   */
  @NonNull
  public final TextView statusText;

  /**
   * Read from view_dummy.
   */
  @NonNull
  public final View dividerView;

  /**
   * Guideline arguments are offset from the fields: firstGuideline takes the second guideline
   * argument and secondGuideline the third, so keep the argument order in step with bind.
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

  /**
   * With attachToParent true the parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static SearchFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up by id, as LoginFragment.onCreateView does; the root layout is both rootView
   * and secondaryLayout. The first missing view is named in the exception.
   */
  @NonNull
  public static SearchFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_advance;
      MutableButton advanceButton = rootView.findViewById(id);
      if (advanceButton == null) break missingId;
      id = R.id.btn_back;
      MutableButton backButton = rootView.findViewById(id);
      if (backButton == null) break missingId;
      // The cast runs after the two button lookups but before the rest. Example: if btn_back is
      // missing, the exception names btn_back. If both buttons exist and the root is not a
      // FocusConstraintLayout, ClassCastException is thrown even when later ids such as
      // et_password are also missing.
      FocusConstraintLayout rootLayout = (FocusConstraintLayout) rootView;
      id = R.id.et_password;
      KeyboardListenerEditText passwordInput = rootView.findViewById(id);
      if (passwordInput == null) break missingId;
      id = R.id.et_username;
      KeyboardListenerEditText usernameInput = rootView.findViewById(id);
      if (usernameInput == null) break missingId;
      id = R.id.guideline_buttons;
      Guideline buttonsGuideline = rootView.findViewById(id);
      if (buttonsGuideline == null) break missingId;
      id = R.id.guideline_inputs;
      Guideline inputsGuideline = rootView.findViewById(id);
      if (inputsGuideline == null) break missingId;
      id = R.id.guideline_title;
      Guideline titleGuideline = rootView.findViewById(id);
      if (titleGuideline == null) break missingId;
      id = R.id.iv_background;
      ImageView background = rootView.findViewById(id);
      if (background == null) break missingId;
      id = R.id.space_button_divider;
      Space divider = rootView.findViewById(id);
      if (divider == null) break missingId;
      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) break missingId;
      id = R.id.view_dummy;
      View dummy = rootView.findViewById(id);
      if (dummy == null) break missingId;
      return new SearchFormBinding(rootLayout, advanceButton, backButton, rootLayout, passwordInput,
          usernameInput, buttonsGuideline, inputsGuideline, titleGuideline, background, divider,
          titleText, dummy);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
