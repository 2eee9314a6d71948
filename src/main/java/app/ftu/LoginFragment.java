/*
 * Two-step sign-in screen that shows either the username input (secondInput) or the password input
 * (firstInput). focusedField holds the current step and decides which input hasInput, onPause and
 * the enabled state of firstButton look at. showField records the new step and animates the other
 * input, handing off to a listener such as UsernameFadeListener for the password step.
 * showKeyboard and hideKeyboard(View) move the title and input guidelines between their resting
 * and keyboard-visible positions, each ending the previous guideline animation first. onCreateView
 * binds the views by ID, attaches the text, editor, keyboard-close, focus and click listeners, and
 * then shows the current step with no delay.
 */
package app.ftu;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.FocusConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.button.MutableButton;
import com.calmetra.vodafonetv.general.components.view.text.KeyboardListenerEditText;
import com.calmetra.vodafonetv.viewmodel.ftu.FTUViewModel;

import java.util.Collections;
import java.util.List;

import app.ui.binding.SearchFormBinding;
import app.catalog2.model.OnboardingStep;
import analytics.events.model.Screen;
import app.settings.AppUtils2;
import app.image.loading.RailViewUtils;

public class LoginFragment  extends FtuNavigationFragment  {
    public static final int DEFAULT_INDEX = 0;

    /**
     * The two steps of the form; the current one decides which input the keyboard, hasInput and
     * onPause act on.
     */
    public enum Field {
        Username,
        Password
    }

    /**
     * Starts at Username, and because it lives on the fragment rather than the view, a recreated
     * view returns to whichever step was last shown.
     */
    public Field focusedField = Field.Username;

    /**
     * Assigned in onCreateView and set to null in onDestroyView, so callbacks that can fire after
     * the view is gone must check it, as UsernameFadeListener does.
     */
    public SearchFormBinding binding;

    public FTUViewModel viewModel;

    /**
     * Last guideline animation started by showKeyboard or hideKeyboard(View); each ends it before
     * starting another, so the guidelines first jump to that animation's end values and the two
     * never run at once.
     */
    @Nullable
    public Animator focusAnimator;

    /**
     * Prefill for the username input, taken from the arguments in onCreate; it is never null, only
     * possibly empty.
     */
    public String username;

    /**
     * Shows the soft keyboard for the given view, and only when the input method accepts the
     * request moves the title guideline (secondGuideline) and the input guideline (firstGuideline)
     * from their resting dimensions to the keyboard-visible ones.
     */
    public static void showKeyboard(LoginFragment fragment, View view) {
        if (fragment.focusAnimator != null) {
            fragment.focusAnimator.end();
        }
          // If the input method service is missing or showSoftInput reports failure, the layout
          // stays where it is.
          if (!fragment.toggleKeyboard(true, view)) {
            return;
        }
        int titleHeightUp = fragment.getResources().getDimensionPixelSize(R.dimen.ftu_title_guideline);
        int titleHeightDown = fragment.getResources().getDimensionPixelSize(R.dimen.ftu_title_guideline_keyboard_visible);
        int inputHeightUp = fragment.getResources().getDimensionPixelSize(R.dimen.ftu_input_guideline);
        int inputHeightDown = fragment.getResources().getDimensionPixelSize(R.dimen.ftu_input_guideline_keyboard_visible);
        int animatorTypeAccelerateDecelerate = 400;
        // Both guideline animators get 400 and an accelerate-decelerate interpolator, so the title
        // and the input move in step.
        Animator titleAnimator = AppUtils2.animateGuideline(fragment.binding.secondGuideline, titleHeightUp, titleHeightDown, animatorTypeAccelerateDecelerate, new AccelerateDecelerateInterpolator());
        Animator inputAnimator = AppUtils2.animateGuideline(fragment.binding.firstGuideline, inputHeightUp, inputHeightDown, animatorTypeAccelerateDecelerate, new AccelerateDecelerateInterpolator());
        AnimatorSet animatorSet = new AnimatorSet();
        // play(...).with(...) starts both animators together as one set.
        animatorSet.play(titleAnimator).with(inputAnimator);
        animatorSet.start();
        // Stored so the next show or hide can end it before starting its own set.
        fragment.focusAnimator = animatorSet;
    }

    /**
     * Returns false only when the input method service is unavailable or, when showing, when
     * showSoftInput reports that it did not act; a hide always returns true because the result of
     * hideSoftInputFromWindow is not used.
     */
    public final boolean toggleKeyboard(boolean show, View view) {
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return false;
        }
        if (show) {
            return imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        return true;
    }

    /**
     * Mirror of showKeyboard: the guidelines animate from the keyboard-visible dimensions back to
     * the resting ones, and since a hide always reports success, the animation runs whenever the
     * input method service exists, even if no keyboard was shown.
     */
    public final void hideKeyboard(View view) {
        if (this.focusAnimator != null) {
            this.focusAnimator.end();
        }
        if (!toggleKeyboard(false, view)) {
            return;
        }
        int titleHeightDown = getResources().getDimensionPixelSize(R.dimen.ftu_title_guideline_keyboard_visible);
        int titleHeightUp = getResources().getDimensionPixelSize(R.dimen.ftu_title_guideline);
        int inputHeightDown = getResources().getDimensionPixelSize(R.dimen.ftu_input_guideline_keyboard_visible);
        int inputHeightUp = getResources().getDimensionPixelSize(R.dimen.ftu_input_guideline);
        int animatorTypeAccelerateDecelerate = 400;
        Animator titleAnimator = AppUtils2.animateGuideline(this.binding.secondGuideline, titleHeightDown, titleHeightUp, animatorTypeAccelerateDecelerate, new AccelerateDecelerateInterpolator());
        Animator inputAnimator = AppUtils2.animateGuideline(this.binding.firstGuideline, inputHeightDown, inputHeightUp, animatorTypeAccelerateDecelerate, new AccelerateDecelerateInterpolator());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(titleAnimator).with(inputAnimator);
        animatorSet.start();
        this.focusAnimator = animatorSet;
    }

    /**
     * Focus goes to firstButton when the given input has text and to secondButton when it is
     * empty; for example, pressing done on an empty password input lands on secondButton.
     */
    public final void focusButton(EditText editText) {
        if (editText.getText().length() > 0) {
            this.binding.firstButton.requestFocus();
        } else {
            this.binding.secondButton.requestFocus();
        }
    }

    /**
     * Tests the input of the current step: username text on Username, password text otherwise;
     * focusedField set to Password with an empty password input gives false.
     */
    public final boolean hasInput() {
        if (LoginFragment.Field.Username.equals(this.focusedField)) {
            return !TextUtils.isEmpty(this.binding.secondInput.getText());
        }
        return !TextUtils.isEmpty(this.binding.firstInput.getText());
    }

    /**
     * focusedField is updated first so that hasInput and the animator listeners see the new step;
     * a duration of 0, as passed from onCreateView, makes the switch immediate.
     */
    public final void showField(Field field, int duration) {
        this.focusedField = field;
        // Username step: the animation runs on firstInput with PasswordAnimatorListener; otherwise
        // it runs on secondInput with UsernameFadeListener, which then brings in firstInput and
        // posts the password focus.
        if (LoginFragment.Field.Username.equals(this.focusedField)) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(duration);
            animatorSet.addListener(new PasswordAnimatorListener(this, duration));
            animatorSet.playTogether(AppUtils2.createFadeAnimators(false, this.binding.firstInput));
            animatorSet.start();
        } else {
            AnimatorSet animatorSet2 = new AnimatorSet();
            animatorSet2.setDuration(duration);
            animatorSet2.addListener(new UsernameFadeListener(this, duration));
            animatorSet2.playTogether(AppUtils2.createFadeAnimators(false, this.binding.secondInput));
            animatorSet2.start();
        }
        // Computed right after the animation starts, so firstButton reflects the new step's input
        // straight away rather than when the fade ends.
        boolean enabled = hasInput();
        this.binding.firstButton.setEnabled(enabled);
    }

    @Override
    public Screen getDialogConfig() {
        return Screen.ATV_SIGN_IN;
    }

    /**
     * viewModel is assigned in onCreateView, so a call made before that returns a list holding
     * null.
     */
    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        return Collections.singletonList(this.viewModel);
    }

    /**
     * Reads the prefill username from the arguments; Bundle.getString with a default returns ""
     * both when the key is absent and when it maps to null, and a missing bundle also gives "", so
     * username is never null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        String username = "argument_login_username";
        if (arguments != null) {
            String str = "";
            this.username = arguments.getString(username, str);
        } else {
            this.username = "";
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each required view is looked up in turn and id2 records the ID being checked, so the
        // first lookup that returns null is the one named in the exception at the end.
        View inflate = inflater.inflate(R.layout.fragment_login, container, false);
        int id2 = R.id.btn_advance;
        MutableButton mutableButton = (MutableButton) inflate.findViewById(id2);
        if (mutableButton != null) {
            id2 = R.id.btn_back;
            MutableButton mutableButton2 = (MutableButton) inflate.findViewById(id2);
            if (mutableButton2 != null) {
                // The root view itself must be a FocusConstraintLayout; the cast throws
                // ClassCastException otherwise.
                FocusConstraintLayout focusConstraintLayout = (FocusConstraintLayout) inflate;
                id2 = R.id.et_password;
                KeyboardListenerEditText keyboardListenerEditText = (KeyboardListenerEditText) inflate.findViewById(id2);
                if (keyboardListenerEditText != null) {
                    id2 = R.id.et_username;
                    KeyboardListenerEditText keyboardListenerEditText2 = (KeyboardListenerEditText) inflate.findViewById(id2);
                    if (keyboardListenerEditText2 != null) {
                        id2 = R.id.guideline_buttons;
                        Guideline guideline = (Guideline) inflate.findViewById(id2);
                        if (guideline != null) {
                            id2 = R.id.guideline_inputs;
                            Guideline guideline2 = (Guideline) inflate.findViewById(id2);
                            if (guideline2 != null) {
                                id2 = R.id.guideline_title;
                                Guideline guideline3 = (Guideline) inflate.findViewById(id2);
                                if (guideline3 != null) {
                                    id2 = R.id.iv_background;
                                    ImageView imageView = (ImageView) inflate.findViewById(id2);
                                    if (imageView != null) {
                                        id2 = R.id.space_button_divider;
                                        Space space = (Space) inflate.findViewById(id2);
                                        if (space != null) {
                                            id2 = R.id.tv_title;
                                            TextView textView = (TextView) inflate.findViewById(id2);
                                            if (textView != null) {
                                                id2 = R.id.view_dummy;
                                                View findViewById = inflate.findViewById(id2);
                                                if (findViewById != null) {
                                                    // The root layout is passed twice, as rootView and
                                                    // as secondaryLayout, which later receives the
                                                    // FocusSearchHandler.
                                                    this.binding = new SearchFormBinding(focusConstraintLayout, mutableButton, mutableButton2, focusConstraintLayout, keyboardListenerEditText, keyboardListenerEditText2, guideline, guideline2, guideline3, imageView, space, textView, findViewById);
                                                    // Scoped to the activity, so this FTUViewModel
                                                    // instance is shared with any other fragment of the
                                                    // same activity that requests it.
                                                    ViewModelProvider provider = new ViewModelProvider(requireActivity(), getViewModelFactory());
                                                    this.viewModel = provider.get(FTUViewModel.class);
                                                    this.binding.statusText.setText(RailViewUtils.getString(R.string.ftu_sign_in_title));
                                                    SearchFormBinding binding = this.binding;
                                                    String string = RailViewUtils.getString(R.string.ftu_enter_username_title);
                                                    binding.secondInput.setHint(string);
                                                    SearchFormBinding binding2 = this.binding;
                                                    String string2 = RailViewUtils.getString(R.string.ftu_enter_password_title);
                                                    binding2.firstInput.setHint(string2);
                                                    SearchFormBinding binding3 = this.binding;
                                                    String string3 = RailViewUtils.getString(R.string.common_button_back);
                                                    binding3.secondButton.setText(string3);
                                                    // The prefill is set before the watcher is attached,
                                                    // so it triggers no LoginTextWatcher callback.
                                                    if (!TextUtils.isEmpty(this.username)) {
                                                        this.binding.secondInput.setText(this.username);
                                                    }
                                                    // One watcher instance serves both inputs.
                                                    LoginTextWatcher watcher = new LoginTextWatcher(this);
                                                    this.binding.secondInput.addTextChangedListener(watcher);

                                                    this.binding.firstInput.addTextChangedListener(watcher);
                                                    // Username input: editor actions, keyboard-close
                                                    // action and focus handling; the password input gets
                                                    // the matching three below.
                                                    this.binding.secondInput.setOnEditorActionListener(new UsernameEditorListener(this));

                                                    this.binding.secondInput.setOnKeyboardCloseListener(new HideFieldsAction(this));

                                                    this.binding.secondInput.setOnFocusChangeListener(new UsernameFocusListener(this));

                                                    this.binding.firstInput.setOnEditorActionListener(new PasswordEditorListener(this));
                                                    this.binding.firstInput.setOnKeyboardCloseListener(new HidePasswordAction(this));

                                                    this.binding.firstInput.setOnFocusChangeListener(new PasswordFocusListener(this));
                                                    this.binding.secondButton.setOnClickListener(new LoginNextClickHandler(this, this, true));

                                                    this.binding.firstButton.setOnClickListener(new LoginBackClickHandler(this, this, false));
                                                    this.binding.secondaryLayout.setFocusListener(new FocusSearchHandler(this));

                                                    // Applies the current step instantly, including on a
                                                    // recreated view where focusedField kept its earlier
                                                    // value.
                                                    showField(this.focusedField, 0);
                                                    return this.binding.rootView;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id2 still holds the ID of the lookup that returned null.
        String missingId = inflate.getResources().getResourceName(id2);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references; async callbacks such as UsernameFadeListener return early
        // once this is null.
        this.binding = null;
    }

    /**
     * Hides the keyboard for the current step's input without the guideline animation, since
     * toggleKeyboard is called directly; binding is still set at this point in the lifecycle.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (LoginFragment.Field.Username.equals(this.focusedField)) {
            toggleKeyboard(false, this.binding.secondInput);
        } else {
            toggleKeyboard(false, this.binding.firstInput);
        }
    }

    @Override
    public OnboardingStep getStep() {
        return OnboardingStep.Login;
    }
}
