package app.settings.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.view.BaseViewModelActivity;
import com.calmetra.vodafonetv.viewmodel.settings.SettingsViewModel;

import java.util.Collections;
import java.util.List;

import app.notification.ui.PinNotificationFragment;
import app.programme.seasons.KeyCodeUtils;

/**
 * Base of the settings screens built from a view binding. The subclass inflates its binding; the
 * views are then set up in {@link #initViews()}, their listeners in {@link #setListeners()} and the
 * view model observed in {@link #bindViewModel()}, in that order.
 *
 * @param <B> the binding of the screen's layout
 */
public abstract class BindingSettingsFragment<B extends ViewBinding> extends PinNotificationFragment {

    public B binding;

    /**
     * The settings view model of the host activity, shared by all its screens.
     */
    public SettingsViewModel viewModel;

    /**
     * Inflates the screen's layout and binds its views.
     */
    public abstract ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container);

    public void initViews() {
    }

    public void setListeners() {
    }

    public void bindViewModel() {
    }

    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(requireActivity(), ((BaseViewModelActivity) requireActivity()).viewModelFactory).get(SettingsViewModel.class);
        }
        return Collections.singletonList(viewModel);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(requireActivity(), ((BaseViewModelActivity) requireActivity()).viewModelFactory).get(SettingsViewModel.class);
        }
        // Injection comes before super.onCreate, as in the other screens' bases.
        KeyCodeUtils.inject(this);
        super.onCreate(savedInstanceState);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (B) inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setListeners();
        bindViewModel();
    }
}
