/*
 * Hosts the settings rail fragment in one container and sends each action the rails pick to its
 * screen. onCreate inflates the layout, gets the view model and observes its selectedAction, so
 * every action posted there comes back through openAction. openAction clears the selection before
 * acting, then shows a sign-out confirmation or launches the content screen, adding a consent
 * screen when the action has one. Key events reach the rail fragment before the base activity.
 */
package com.calmetra.vodafonetv.view.settings;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import com.calmetra.vodafonetv.view.BaseViewModelActivity;
import com.calmetra.vodafonetv.viewmodel.settings.SettingsViewModel;
import com.vodafone.vtv.atv.es.R;

import java.util.Collections;
import java.util.List;

import analytics.events.model.Screen;
import app.dialog.BaseMessageDialog;
import app.dialog.ConfirmationDialog;
import app.image.loading.RailViewUtils;
import app.launch.Navigator;
import app.settings.screens.ConfirmDialogCallback;
import app.settings.screens.DismissClickListener3;
import app.settings.screens.LogoutConfirmListener;
import app.settings.screens.SettingsRailFragment;
import app.settings.ui.SettingsAssetUi;
import app.ui.binding.FragmentContainerBinding;

/**
 * The settings home: one rail per settings category. Choosing an action opens it in
 * {@link SettingsContentActivity}; signing out is confirmed here first.
 */
public class SettingsActivity extends BaseViewModelActivity {

    /**
     * Action id that openAction checks to ask for confirmation instead of launching a screen.
     */
    public static final String ACTION_SIGN_OUT = "account-sign-out";

    public SettingsViewModel viewModel;
    public FragmentContainerBinding binding;

    @Override
    public Screen getPageConfig() {
        return Screen.SETTINGS_HOME;
    }

    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        // viewModel is assigned only in onCreate, so until then no observer is registered.
        return viewModel != null ? Collections.singletonList(viewModel) : Collections.emptyList();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);
        viewModel.selectedAction.observe(this, this::openAction);
        // On recreation the fragment manager restores the rail fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.fragmentContainer.getId(), new SettingsRailFragment())
                    .commit();
        }
    }

    /**
     * The rails see the key first; default handling runs only if they do not consume it.
     */
    @Override
    public boolean handleKey(int keyCode, @NonNull KeyEvent event) {
        Fragment rails = getSupportFragmentManager().findFragmentById(binding.fragmentContainer.getId());
        // If no fragment is in the container, or it is not a SettingsRailFragment, base handling
        // runs straight away.
        return (rails instanceof SettingsRailFragment && ((SettingsRailFragment) rails).dispatchKeyCode(keyCode))
                || super.handleKey(keyCode, event);
    }

    /**
     * Opens the screen of the chosen action; a consent screen goes with it.
     */
    public void openAction(@Nullable SettingsAssetUi action) {
        // The null comes from the reset below: setValue(null) notifies this observer again and
        // ends here.
        if (action == null) {
            return;
        }
        // The selection is cleared so the observer does not replay the same action when it is
        // attached again, for example after recreation.
        viewModel.selectedAction.setValue(null);
        if (ACTION_SIGN_OUT.equals(action.getId())) {
            showSignOutDialog();
        } else if (action.getGdprScreen() != null) {
            Bundle bundle = new Bundle();
            // The consent screen is stored under the key the content activity defines for it.
            bundle.putSerializable(SettingsContentActivity.ARG_SCREEN, action.getGdprScreen());
            Navigator.launchSettingsContentWithBundle(this, action.getId(), bundle);
        } else {
            Navigator.launchSettingsContent(this, action.getId());
        }
    }

    /**
     * Asks before signing out; back closes the question and gives the screen back.
     */
    public void showSignOutDialog() {
        // Paired with onShow in the dismiss listener, so yes, no and back all undo this call.
        onHide();
        ConfirmationDialog dialog = new ConfirmationDialog(this);
        dialog.configure(R.drawable.bg_standard_transparent,
                RailViewUtils.getString(R.string.settings_action_account_sign_out),
                RailViewUtils.getString(R.string.settings_screen_sign_out_message),
                RailViewUtils.getString(R.string.common_button_yes),
                new LogoutConfirmListener(this, dialog),
                RailViewUtils.getString(R.string.common_button_no),
                new DismissClickListener3(dialog),
                new ConfirmDialogCallback(this, dialog));
        dialog.setOnDismissListener(d -> onShow());
        BaseMessageDialog.showSafely(this, dialog);
    }
}
