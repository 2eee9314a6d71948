/*
 * Lists the child consents of one GDPR setting in a grid, with agree-to-all and disagree-to-all
 * buttons. The setting is read from the SCREEN argument in onCreate and must be present before
 * initViews, which builds the adapter from its child screens. Both button handlers call
 * hasAgreementFor to decide whether a bulk update is needed, then submit it through the view
 * model. bindViewModel attaches an observer for each submit and revoke outcome, and onResume
 * redraws the grid from the adapter's data.
 */
package app.settings.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.button.MutableButton;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;

import app.catalog.list.ScreenGdprUI;
import app.image.loading.RailViewUtils;
import keyboard.decoration.BottomSpacingDecoration;
import app.settings.AppUtils2;
import app.ui.binding.ButtonsGridBinding;
import app.ui.settings.privacy.ConsentAdapter;

/**
 * Second Level Privacy Fragment used to list Privacy settings, show agree/disagree to all actions etc.
 */
public class PrivacySecondLevelFragment extends BindingSettingsFragment<ButtonsGridBinding> {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Parent consent setting whose children are listed. It is null only when the SCREEN argument
     * yielded nothing, in which case onCreate backs out.
     */
    public ScreenGdprUI setting;
    /**
     * Created in initViews and null before then, which refreshAdapter checks for.
     */
    public ConsentAdapter adapter;

    @Override
    public void initViews() {
        // The subtitle view shows the setting's own title, and the title view shows a fixed
        // consent subtitle string.
        binding.subtitleText.setText(setting.getTitle());
        binding.titleText.setText(RailViewUtils.getString(R.string.privacy_consent_subtitle));

        binding.primaryButton.setText(RailViewUtils.getString(R.string.common_button_agree_all));
        // The fragment is passed both as the owner and as the LifecycleCallbacks, with false for
        // showLoader; the disagree button below is wired the same way.
        binding.primaryButton.setOnClickListener(new AgreeAllClickListener(this, this, false));
        // Initial focus goes to the agree-to-all button.
        RailViewUtils.requestFocusSafely(binding.primaryButton);

        binding.secondaryButton.setText(RailViewUtils.getString(R.string.common_button_disagree_all));
        binding.secondaryButton.setOnClickListener(new DisagreeAllClickListener(this, this, false));

        // The grid rows come from the setting's child screens, in that list's order.
        adapter = new ConsentAdapter(setting.getChildScreens(), new SettingsCallback(this));
        binding.gridView.setAdapter(adapter);
        binding.gridView.addItemDecoration(new BottomSpacingDecoration(RailViewUtils.getDimenSafe(getContext(), R.dimen.spacing_xxs)));
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // Inflates the layout without attaching it, then looks up each required view in turn. The
        // variable id always holds the view being checked, so a missing view is named in the
        // exception. For example, a layout without rv_recycler throws "Missing required view with
        // ID: " followed by that resource's name.
        View view = inflater.inflate(R.layout.fragment_settings_content_action_privacy_second_level, viewGroup, false);
        int id = R.id.btn_action_agree_all;
        MutableButton button = (MutableButton) view.findViewById(R.id.btn_action_agree_all);
        if (button != null) {
            id = R.id.btn_action_disagree_all;
            MutableButton button1 = (MutableButton) view.findViewById(R.id.btn_action_disagree_all);
            if (button1 != null) {
                // The root view is itself the ConstraintLayout and is passed to the binding twice.
                ConstraintLayout layout = (ConstraintLayout) view;
                id = R.id.guideline_bottom;
                Guideline guideline = (Guideline) view.findViewById(R.id.guideline_bottom);
                if (guideline != null) {
                    id = R.id.guideline_end;
                    Guideline guideline1 = (Guideline) view.findViewById(R.id.guideline_end);
                    if (guideline1 != null) {
                        id = R.id.guideline_middle;
                        Guideline guideline2 = (Guideline) view.findViewById(R.id.guideline_middle);
                        if (guideline2 != null) {
                            id = R.id.guideline_start;
                            Guideline guideline3 = (Guideline) view.findViewById(R.id.guideline_start);
                            if (guideline3 != null) {
                                id = R.id.rv_recycler;
                                VerticalGridView gridView = (VerticalGridView) view.findViewById(R.id.rv_recycler);
                                if (gridView != null) {
                                    id = R.id.tv_description;
                                    EnhancedTextView descriptionText = (EnhancedTextView) view.findViewById(R.id.tv_description);
                                    if (descriptionText != null) {
                                        id = R.id.tv_parent_title;
                                        EnhancedTextView parentTitleText = (EnhancedTextView) view.findViewById(R.id.tv_parent_title);
                                        if (parentTitleText != null) {
                                            return new ButtonsGridBinding(layout, button, button1, layout, guideline,
                                                    guideline1, guideline2, guideline3, gridView, descriptionText, parentTitleText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void bindViewModel() {
        // Each submit and revoke outcome has its own observer, bound to the view lifecycle so it
        // stops when the view is destroyed.
        viewModel.consentSubmitted.observe(this.getViewLifecycleOwner(), new ResetCompletedObserver(this));
        viewModel.consentSubmitError.observe(this.getViewLifecycleOwner(), new ConsentErrorObserver(this));
        viewModel.consentRevoked.observe(this.getViewLifecycleOwner(), new SettingsResetObserver(this));
        viewModel.consentRevokeError.observe(this.getViewLifecycleOwner(), new ConsentErrorDialogObserver(this));
    }

    // Help methods

    /**
     * Check if any child consent of the setting would change with the given operation
     *
     * @param setting         the setting to be checked
     * @param type            the type of operation, "AGREE_ALL" or "DISAGREE_ALL"
     * @return true if at least one child consent differs from the requested state
     */
    public final boolean hasAgreementFor(@Nullable ScreenGdprUI setting, String type) {
        if (setting != null) {
            for (ScreenGdprUI option : setting.getChildScreens()) {
                // Example: with children [opted in, opted out], AGREE_ALL returns true at the
                // second child and DISAGREE_ALL at the first. With no children, or with any other
                // type string, the result is false.
                if ((!option.isOptIn() && "AGREE_ALL".equals(type))
                        || (option.isOptIn() && "DISAGREE_ALL".equals(type))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Refresh adapter view
     */
    public void refreshAdapter() {
        if (adapter != null) {
            // Redraws every row, because the change is not tied to specific positions.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If extractScreen yields null, setting stays null and back navigation is triggered;
        // initViews and the button handlers depend on a non-null setting.
        if ((setting = AppUtils2.extractScreen(getArguments(), "SCREEN", null)) == null) {
            requireActivity().onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the grid every time the screen resumes. This is harmless before initViews,
        // because refreshAdapter ignores a null adapter.
        refreshAdapter();
    }

}
