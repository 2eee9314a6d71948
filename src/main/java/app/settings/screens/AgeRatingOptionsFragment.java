/*
 * Lists the options of one age rating, chosen by the position AgeRatingFragment puts in the bundle
 * under age-rating-options-selected-rating. onCreate resolves that position against the view
 * model's getChannels list and backs out when it does not fit. onStart then loads the active
 * option from AppSettings and saves it at once through applyOption. Choosing an option saves it
 * directly, after a confirmation dialog when requirePin is false, or after verification through
 * onPinVerified; applyOption posts to AppEventBus.parentalChanges and refreshes the rows.
 */
package app.settings.screens;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.model.ui.notification.PinNotification;

import analytics.events.model.Screen;
import app.access.control.AppStrings;
import app.catalog.ParentalOption;
import app.catalog.ParentalOption.OptionType;
import app.dialog.ConfirmationDialog;
import app.image.loading.RailViewUtils;
import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.onboarding.AppEventBus;
import app.settings.AppSettings;
import app.settings.AppUtils2;
import parental.control.options.ParentalControlLevelOption;

import java.util.List;

/** Controller/fragment for managing age rating options */
public class AgeRatingOptionsFragment extends SettingsRowsFragment {

    public static final int defaultIndex = 0;

    // Age rating whose options are shown
    public ParentalControlLevelOption selectedRating;

    // Currently selected option
    public OptionType selectedOption;

    /**
     * Set in onCreate only when a position was supplied; the title and description getters
     * localize with it.
     */
    public String language;

    /**
     * When true a choice is applied at once; when false a confirmation dialog comes first.
     */
    public boolean requirePin = true;

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        viewModel.getPurchaseResult().observe(this, new OptionValueObserver(this));
    }

    @Override
    public int getItemCount() {
        // Needs selectedRating, so it relies on onCreate having found a valid position.
        return AppUtils2.countItems(selectedRating.getOptions());
    }

    @NonNull
    @Override
    public String getItemTitle(int position) {
        ParentalOption option = AppUtils2.getItemAt(selectedRating.getOptions(), position);

        return selectedRating.findLocalizedName(option.getOption(), language);
    }

    @Override
    public String getItemState(int position) {
        ParentalOption option = AppUtils2.getItemAt(selectedRating.getOptions(), position);
        // Only the stored selectedOption is marked; this method returns no "disabled" state, and a
        // null selectedOption leaves every row normal.
        boolean selected = selectedOption != null && selectedOption.equals(option.getOption());
        return selected ? "selected" : "normal";
    }

    @NonNull
    @Override
    public String getItemDescription(int position) {
        ParentalOption option = AppUtils2.getItemAt(selectedRating.getOptions(), position);
        return selectedRating.findLocalizedName(option.getOption(), language);
    }

    @Override
    public void onRowSelected(int position) {}

    @Override
    public void onItemSelected(int position) {
        final String state = getItemState(position);
        // Choosing the option that is already selected does nothing.
        if ("selected".equals(state) || "disabled".equals(state)) {
            return;
        }
        ParentalOption currentOption = AppUtils2.getItemAt(selectedRating.getOptions(), position);
        OptionType option = currentOption.getOption();
        if (requirePin) {
            applyOption(option);
        } else {
            ConfirmationDialog questionDialog = new ConfirmationDialog(requireContext());
            String message = RailViewUtils.getString(R.string.settings_screen_pin_enable_confirmation_message);
            // The listener receives the ParentalOption itself, so the confirmed click can apply
            // that option.
            ParentalOptionClickListener pc = new ParentalOptionClickListener(this, questionDialog, currentOption);
            questionDialog.configure(R.drawable.bg_ftu, null, message,
                    RailViewUtils.getString(R.string.common_button_confirm),
                    pc,
                    RailViewUtils.getString(R.string.common_button_cancel),
                    new DismissClickListener(questionDialog),
                    new PinConfirmDismissListener(questionDialog));
            questionDialog.show();
        }
    }

    @Override
    public void onPinVerified(PinNotification notification) {
        if (notification != null) {
            // The option travels as a String under ARG_PARENTAL_OPTION and is mapped back through
            // findOption; a null notification or a non-String value changes nothing.
            Object arg = AppUtils2.getArgument(notification.args, "ARG_PARENTAL_OPTION");
            // Validation successful
            if (arg instanceof String) {
                // mark as valid
                viewModel.setParentalValidation(true);
                applyOption(ParentalOption.OptionType.findOption((String) arg));
            }
        }
    }

    public final void applyOption(OptionType option) {
        // The field is updated before saving, so the refresh below marks the new option as
        // selected.
        selectedOption = option;
        // Saves at the level of selectedRating with the chosen option type, so selectedRating must
        // be non-null.
        viewModel.setParentalRating(true, selectedRating.option.getIndexValue(), option);
        AppEventBus.parentalChanges.onNext(Boolean.TRUE);
        refreshItems();
    }

    @NonNull
    @Override
    public String getActionTitle() {
        return RailViewUtils.getString(R.string.settings_action_parental_controls_age_rating);
    }

    @Override
    public void loadRowData(Category category, AssetUI asset) {
        // track selection
        presenter.dispatch(getPageConfig(), asset.getTitle(), null, null);
    }

    @Override
    public Screen getDialogConfig() {
        return Screen.ATV_SETTINGS_AGE_RATING;
    }

    @NonNull
    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        boolean valid = false;
        if (bundle != null) {
            // -1 is the fallback when the key is absent; the index must also be below the list
            // size, with the list non-empty, or the screen backs out.
            int selectedIndex = bundle.getInt("age-rating-options-selected-rating", -1);
            if (selectedIndex != -1) {
                language = AppStrings.getInstance().getLocale().getLanguage();
                List<ParentalControlLevelOption> ratings = viewModel.getChannels();
                final int ratingCount = AppUtils2.countItems(ratings);
                if (ratingCount != 0 && selectedIndex < ratingCount) {
                    valid = true;
                    selectedRating = ratings.get(selectedIndex);
                }
            }
        }

        // Invalid arguments leave selectedRating null, which onStart checks before saving.
        if (!valid) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }

    @Override
    public void onStart() {
        // Show and hide are swapped when read back and any other value passes through; e.g. a
        // stored show becomes hide here and applyOption below then saves hide.
        selectedOption = AppSettings.getParentalControlActiveLevelOption();

        // swap show and hide
        if (selectedOption == OptionType.show) {
            selectedOption = OptionType.hide;
        } else if (selectedOption == OptionType.hide) {
            selectedOption = OptionType.show;
        }
        super.onStart();

        // if empty apply PIN
        if (selectedRating != null) {
            applyOption(selectedOption == null ? OptionType.PIN : selectedOption);
        }
    }
}
