/*
 * Runs the privacy consent step of first-time use. It takes a list of GDPR screens from its
 * arguments and handles them one at a time in list order, marking each as shown before moving on.
 * showScreen does this work: refresh, the dialog listeners and the screen observers registered in
 * onCreateView all go through it. Once no unshown screen is left, it saves a preference and
 * navigates to the next onboarding step. Views fade in and out through animateViews, and request
 * errors go through showErrorDialog.
 */
package app.ftu;

import android.animation.AnimatorSet;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.viewmodel.ftu.FTUViewModel;

import app.access.control.ApiConstants;
import app.catalog.ConsentFile;
import app.catalog.list.ScreenGdprUI;
import app.catalog2.ErrorResponse;
import app.dialog.BaseMessageDialog;
import app.dialog.NotificationDialog;
import app.image.loading.RailViewUtils;
import app.catalog2.model.OnboardingStep;
import app.presenter.view.LifecycleCallbacks;
import app.settings.AppUtils2;
import app.settings.SettingsUtils;
import app.ui.binding.ScrollDetailBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PrivacyFragment extends FtuNavigationFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView. showScreen, animateViews and onResume read
     * it, so they must not run while the view is gone.
     */
    public ScrollDetailBinding binding;

    public static final int START_INDEX = 0;

    /**
     * Taken from the activity's ViewModelProvider, so it is shared with the hosting activity and
     * outlives this fragment's view. PrivacyDeclineClickListener also calls it directly.
     */
    public FTUViewModel viewModel;

    /**
     * Screens in display order. Each screen's already-shown flag records progress, and this class
     * only reassigns the list and never removes entries from it.
     */
    public List<ScreenGdprUI> screens = new ArrayList<>();

    // //////////////////////
    // region Lifecycle
    // //////////////////////

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned root view
        // itself.
        View view = inflater.inflate(R.layout.fragment_privacy, container, false);
        binding = ScrollDetailBinding.bind(view);

        viewModel = new ViewModelProvider(requireActivity(), getViewModelFactory()).get(FTUViewModel.class);

        // Read from the ARG_SCREENS argument, with an empty list as the default. With an empty
        // list, the first showScreen saves the preference and leaves the step at once.
        screens = AppUtils2.getListArgument(getArguments(), "ARG_SCREENS", new ArrayList<>());

        // Initialize views
        RailViewUtils.setAlphaAll(0F, binding.thirdText, binding.secondText,
                binding.scrollView, binding.secondButton, binding.firstButton);

        //Descriptive texts
        binding.secondText.setText(RailViewUtils.getString(R.string.privacy_consent_subtitle));
        // The disagree label is set once here. The label of secondButton, agree or continue, is
        // set for each screen in showScreen.
        binding.firstButton.setText(RailViewUtils.getString(R.string.common_button_disagree));

        // Every observer is bound to the view lifecycle owner, so it stops with the view and a
        // fresh set is registered when the view is recreated.
        viewModel.consentState.observe(getViewLifecycleOwner(), new PrivacyScreenObserver(this));
        viewModel.consentResult.observe(getViewLifecycleOwner(), new PrivacyErrorObserver(this));
        viewModel.consentRequest.observe(getViewLifecycleOwner(), new PrivacyScreenUpdateObserver(this));
        viewModel.consentError.observe(getViewLifecycleOwner(), new PrivacyErrorRetryObserver(this));
        viewModel.consentRequestEvents.observe(getViewLifecycleOwner(), new PrivacyScreensObserver(this));
        viewModel.consentRequestError.observe(getViewLifecycleOwner(), new PrivacyDeclineErrorObserver(this));

        // Show the first screen
        showScreen(null);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops references to the destroyed views. A later call that reads binding before a new
        // view exists would throw NullPointerException.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus goes to secondButton, the agree or continue button, every time the fragment
        // resumes.
        binding.secondButton.requestFocus();
    }

    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        // The view model is the single lifecycle observer offered to the base fragment.
        return Collections.singletonList(viewModel);
    }

    // //////////////////////
    // endregion
    // //////////////////////

    // //////////////////////
    // region Logic
    // //////////////////////

    /**
     * Shows the first screen not shown yet (or completes the step when none is left).
     */
    public void refresh() {
        showScreen(null);
    }

    /**
     * Marks currentScreen shown when one is given, then handles only the first unshown screen. For
     * example, with A shown and B and C not, showScreen(null) handles B and leaves C.
     * showScreen(B) then marks B and handles C. showScreen(C) finds nothing left, so it saves
     * key_gdpr_ftu_shown and navigates on.
     */
    public void showScreen(@Nullable ScreenGdprUI currentScreen) {
        // Mark the given screen as shown
        if (currentScreen != null) {
            // Setting the flag before the loop is what stops the loop from picking the same screen
            // again.
            currentScreen.setAlreadyShown(true);
        }

        for (ScreenGdprUI screen : screens) {
            if (!screen.isAlreadyShown()) {
                screen.isShowable();
                // A showable screen is not drawn into the fragment. Instead a notification dialog
                // with the missing privacy file message is shown, and its continue or back action
                // marks the screen shown and moves on.
                if (screen.isShowable()) {
                    // Get the current activity
                    FragmentActivity activity = getActivity();
                    // We can show the dialog only if the activity implements
                    // LifecycleCallbacks
                    if (activity instanceof LifecycleCallbacks) {
                        // Use this dialog only to show a message
                        NotificationDialog dialog = new NotificationDialog(activity);
                        // ConsentAcceptClickListener takes the activity as LifecycleCallbacks,
                        // which is why the instanceof check guards this branch. Without it, the
                        // screen is marked shown and the loop moves straight to the next one.
                        dialog.configure(
                                R.drawable.bg_ftu,
                                RailViewUtils.getString(R.string.privacy_consent_error_title),
                                RailViewUtils.getStringValue(ApiConstants.resolveMessageForType(
                                        ApiConstants.ApiRequestType.KALTURA_GET_CONFIG,
                                        ApiConstants.AppErrorType.missingPrivacyFile)),
                                RailViewUtils.getString(R.string.common_button_continue),
                                new ConsentAcceptClickListener(
                                        this,
                                        (LifecycleCallbacks) activity,
                                        false,
                                        dialog,
                                        screen
                                ),
                                new ConsentAcceptListener(this, dialog, screen)
                        );

                        // Start showing the dialog
                        BaseMessageDialog.showSafely(activity, dialog);
                    } else {
                        // Mark this screen as shown and try the next one
                        showScreen(screen);
                    }
                } else {
                    // Make scroll view focusable
                    binding.scrollView.setFocusable(true);

                    // Set title and description
                    binding.thirdText.setText(screen.getTitle());
                    // thirdText shows the title and firstText the description. For a type that is
                    // neither CONSENT nor NOTICE, only these texts change, and the buttons keep
                    // whatever listeners and visibility a previous screen left.
                    binding.firstText.setText(screen.getDescription());

                    // Start logic according to type
                    if (ConsentFile.NoticeType.CONSENT.equals(screen.getType())) {
                        // The subtitle set in onCreateView appears only on consent screens.
                        binding.secondText.setVisibility(View.VISIBLE);

                        // Show buttons
                        binding.secondButton.setText(RailViewUtils.getString(R.string.common_button_agree));
                        // secondButton is the agree action and firstButton the disagree action for
                        // this screen. The boolean passed is false for agree and true for
                        // disagree.
                        binding.secondButton.setOnClickListener(
                                new ProfileChoiceClickListener(
                                        this,
                                        this,
                                        false,
                                        screen
                                )
                        );
                        // Focus moves to agree every time a consent screen is drawn, not only on
                        // resume.
                        RailViewUtils.requestFocusSafely(binding.secondButton);

                        binding.firstButton.setOnClickListener(
                                new PrivacyConsentClickListener(
                                        this,
                                        this,
                                        true,
                                        screen
                                )
                        );
                        // A previous notice screen may have hidden firstButton, so it is shown
                        // again here.
                        binding.firstButton.setVisibility(View.VISIBLE);
                    } else if (ConsentFile.NoticeType.NOTICE.equals(screen.getType())) {
                        // A notice has no subtitle and only a continue button.
                        binding.secondText.setVisibility(View.GONE);

                        // Show buttons
                        binding.secondButton.setText(RailViewUtils.getString(R.string.common_button_continue));
                        binding.secondButton.setOnClickListener(
                                new ProfileSubmitClickListener(
                                        this,
                                        this,
                                        false,
                                        screen
                                )
                        );
                        RailViewUtils.requestFocusSafely(binding.secondButton);

                        // The listener is cleared as well as the button hidden, so the disagree
                        // action of an earlier consent screen cannot fire.
                        binding.firstButton.setOnClickListener(null);
                        binding.firstButton.setVisibility(View.GONE);
                    }

                    // Animate the screen
                    animateViews(true);
                }

                // Returns after one screen, including after the recursive showScreen(screen) call,
                // which has already moved on. This stops a single call from drawing two screens or
                // finishing the step twice.
                return;
            }
        }

        // All screens were shown
        SettingsUtils.saveBooleanPref("key_gdpr_ftu_shown", true);
        // The preference is saved before navigating. Any later showScreen call after every screen
        // is shown, such as another refresh, saves and navigates again.
        navigateToStep();
    }

    /**
     * Fades the five content views together, in when show is true and out when false;
     * AppUtils2.createAlphaAnimators builds the per-view animators.
     */
    public final void animateViews(boolean show) {
        //First create a new AnimatorSet
        AnimatorSet animatorSet = new AnimatorSet();
        // 250 ms for the whole set, applied to every child animator.
        animatorSet.setDuration(250L);

        //Play
        animatorSet.playTogether(
                AppUtils2.createAlphaAnimators(
                        show,
                        binding.thirdText,
                        binding.secondText,
                        binding.scrollView,
                        binding.secondButton,
                        binding.firstButton
                )
        );
        // The set is not kept, so this method cannot cancel a fade that is still running when a
        // new one starts.
        animatorSet.start();
    }

    public final void showErrorDialog(@StringRes int title, ErrorResponse error) {
        // Shows a message dialog with the given title, the text resolved from error.error and an
        // OK button. Both OK and a back press only fade the privacy views back in, and they do not
        // change which screen is current.
        showMessageDialog(
                R.drawable.bg_ftu,
                RailViewUtils.getString(title),
                RailViewUtils.getStringValue(error.error),
                RailViewUtils.getString(R.string.common_button_ok),
                new PrivacyShowClickListener(PrivacyFragment.this),
                true,
                new PrivacyRetryListener(PrivacyFragment.this)
        );
    }

    // //////////////////////
    // endregion
    // //////////////////////

    // //////////////////////
    // region Navigation
    // //////////////////////

    @Override
    public OnboardingStep getStep() {
        // Tells the base navigation fragment that this fragment is the Privacy onboarding step.
        return OnboardingStep.Privacy;
    }

    // //////////////////////
    // endregion
    // //////////////////////
}
