package app.ftu;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.calmetra.vodafonetv.view.ftu.FTUActivity;

import app.catalog.list.ScreenNavigation;
import app.catalog2.model.OnboardingStep;
import app.notification.ui.ViewModelNotificationFragment;

import java.util.Arrays;
import java.util.List;

/**
 * Base fragment for FTU navigation
 */
public abstract class FtuNavigationFragment extends ViewModelNotificationFragment {

    /**
     * Get the step assigned to this fragment
     *
     * @return The screen's onboarding step
     */
    public abstract OnboardingStep getStep();

    /**
     * Hide the soft keyboard from the window of the view that holds the focus, if any.
     */
    public void hideKeyboard() {
        FragmentActivity activity = getActivity();
        View focused = activity != null ? activity.getCurrentFocus() : null;
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            }
        }
    }

    /**
     * Navigate to the welcome screen on the current {@link FTUActivity}.
     */
    public void showWelcome() {
        // Navigation happens only inside an FTUActivity; anywhere else only the keyboard is
        // hidden.
        FragmentActivity activity = getActivity();
        if (activity instanceof FTUActivity)
            ((FTUActivity) activity).showScreen((ScreenNavigation.create(OnboardingStep.Welcome, true, false)));

        hideKeyboard();
    }

    /**
     * Navigate to the first screen after this fragment's step whose step is not one of the given steps.
     * If there is no such screen, the FTU is completed.
     *
     * @param steps The steps to skip.
     * @see FTUActivity#showScreen(ScreenNavigation)
     */
    public void navigateToStep(OnboardingStep... steps) {
        FragmentActivity activity = getActivity();
        if (activity instanceof FTUActivity) {
            FTUActivity ftuActivity = ((FTUActivity) activity);
            OnboardingStep currentStep = getStep();

            ScreenNavigation nextScreen = null;
            boolean foundCurrent = false;
            List<OnboardingStep> stepList = Arrays.asList(steps);
            for (ScreenNavigation screen : ftuActivity.screens) {
                if (foundCurrent) {
                    // A screen is picked only after the current step's screen has been passed;
                    // with no steps given, the very next screen is taken.
                    if (stepList == null || !stepList.contains(screen.getType())) {
                        nextScreen = screen;
                        break;
                    }
                } else
                    foundCurrent = currentStep.equals(screen.getType());
            }
            // Reached when the current step isn't listed, is last, or all later screens are
            // skipped. Example: [Welcome, Login, Intro, X], current Login, skipping Intro, goes to
            // X.
            if (nextScreen == null) {
                ftuActivity.viewModel.completeFtu();
            } else {
                ftuActivity.showScreen(nextScreen);
            }
        }

        hideKeyboard();
    }
}
