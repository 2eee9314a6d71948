package com.calmetra.vodafonetv.view.ftu;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import com.calmetra.vodafonetv.lib.model.deeplinkin.DeepLinkResult;
import com.calmetra.vodafonetv.view.BaseViewModelActivity;
import com.calmetra.vodafonetv.viewmodel.ftu.FTUViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import analytics.events.model.Screen;
import app.catalog.list.ScreenNavigation;
import app.ftu.AccountLoadingFragment;
import app.ftu.AppUpdateRequiredObserver;
import app.ftu.FtuDialogObserver;
import app.ftu.FtuInitObserver;
import app.ftu.FtuPrivacyCompleteObserver;
import app.ftu.FtuVideoObserver;
import app.ftu.IntroFragment;
import app.ftu.LoginFragment;
import app.ftu.PrivacyFragment;
import app.ftu.WelcomeFragment;
import app.catalog2.model.OnboardingStep;
import app.settings.AppUtils2;
import app.ui.binding.FragmentHostBinding;

/**
 * First-time use: shows the onboarding steps it is started with (welcome, sign-in, account
 * loading, privacy, intro video) one after the other, each as a fragment in the container. When
 * the flow completes, the app goes on to the preload screen.
 */
public class FTUActivity extends BaseViewModelActivity {

    public FTUViewModel viewModel;
    public FragmentHostBinding binding;

    /**
     * The steps of this flow, in order.
     */
    public ArrayList<ScreenNavigation> screens = new ArrayList<>();
    /**
     * The step on screen, shown again when the content is reset.
     */
    @Nullable
    public ScreenNavigation pendingScreen;
    /**
     * True when an intro video is available, so the intro step follows the privacy step.
     */
    public boolean introPending;
    @Nullable
    public DeepLinkResult deepLinkResult;

    @Override
    public Screen getPageConfig() {
        return Screen.FIRST_TIME_INTRO;
    }

    /**
     * The steps hide the screen on each click and run their own transitions; only a finishing
     * activity refuses clicks and keys.
     */
    @Override
    public synchronized boolean canRefresh() {
        return !isFinishing();
    }

    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        return viewModel != null ? Collections.singletonList(viewModel) : Collections.emptyList();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentHostBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this, viewModelFactory).get(FTUViewModel.class);

        Serializable steps = getIntent().getSerializableExtra("ARG_STEPS");
        if (steps instanceof List) {
            screens = new ArrayList<>((List<ScreenNavigation>) steps);
        }
        introPending = getIntent().getBooleanExtra("ARG_FTU_VIDEO_AVAILABLE", false);
        deepLinkResult = AppUtils2.getParcelableExtraOr(getIntent(), "ARG_DEEP_LINK_RESULT", null);

        viewModel.finishedFlag.observe(this, new FtuDialogObserver(this));
        viewModel.errorMessage.observe(this, new AppUpdateRequiredObserver(this));
        viewModel.consentSubmitted.observe(this, new FtuPrivacyCompleteObserver(this));
        viewModel.consentSubmitError.observe(this, new FtuInitObserver(this));
        viewModel.loadingFlag.observe(this, new FtuVideoObserver(this));
        viewModel.observeForceUpdate();

        if (savedInstanceState == null && !screens.isEmpty()) {
            showScreen(screens.get(0));
        }
    }

    /**
     * Makes the given step the current one and shows it.
     */
    public void showScreen(@Nullable ScreenNavigation screen) {
        pendingScreen = screen;
        showContent(screen);
    }

    /**
     * Shows the intro video step.
     */
    public void showIntro() {
        showScreen(ScreenNavigation.create(OnboardingStep.Intro, true));
    }

    /**
     * Removes the fragment of the current step.
     */
    public void resetContent() {
        Fragment current = getSupportFragmentManager().findFragmentById(binding.fragmentContainer.getId());
        if (current != null) {
            getSupportFragmentManager().beginTransaction().remove(current).commitAllowingStateLoss();
        }
    }

    /**
     * Puts the fragment of the given step in the container. The account loading step gets the
     * credentials typed in the sign-in step; the privacy step gets its consent screens.
     */
    public void showContent(@Nullable ScreenNavigation screen) {
        if (screen == null || isFinishing()) {
            return;
        }
        Fragment current = getSupportFragmentManager().findFragmentById(binding.fragmentContainer.getId());
        Fragment fragment;
        Bundle args = new Bundle();
        switch (screen.getType()) {
            case Login:
                fragment = new LoginFragment();
                break;
            case AccountLoading:
                fragment = new AccountLoadingFragment();
                if (current instanceof LoginFragment && ((LoginFragment) current).binding != null) {
                    LoginFragment login = (LoginFragment) current;
                    args.putString("argument_login_username", String.valueOf(login.binding.secondInput.getText()));
                    args.putString("argument_login_password", String.valueOf(login.binding.firstInput.getText()));
                }
                break;
            case Privacy:
                fragment = new PrivacyFragment();
                args.putSerializable("ARG_SCREENS", new ArrayList<>(screen.getScreens()));
                break;
            case Intro:
                fragment = new IntroFragment();
                break;
            case Welcome:
            default:
                fragment = new WelcomeFragment();
                break;
        }
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .replace(binding.fragmentContainer.getId(), fragment)
                .commitAllowingStateLoss();
    }
}
