/*
 * Drives the parental age rating list. onCreate caches the view model's getChannels list, its size
 * and the locale language, and the item getters read those caches to draw one rail of ratings.
 * Selecting an item saves through applyRating at once, or first shows a confirmation dialog when
 * pinRequired is false. applyRating saves directly when AppUtils2.hasOptions accepts the rating's
 * options, and otherwise opens the options screen with the position in a bundle. pendingIndex and
 * pendingRating carry that choice into the hint toggle in onRowSelected and the refresh in
 * onResume, and each direct save posts to AppEventBus.parentalChanges.
 */
package app.settings.screens;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.RowHeaderPresenter;
import androidx.leanback.widget.RowPresenter;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.model.ui.notification.PinNotification;
import com.calmetra.vodafonetv.view.settings.SettingsContentActivity;
import com.calmetra.vodafonetv.viewmodel.settings.SettingsViewModel;

import analytics.events.model.Action;
import analytics.events.model.Screen;
import app.access.control.AppStrings;
import app.analytics.actions.AnalyticsEventBuilder;
import app.dialog.ConfirmationDialog;
import app.image.loading.RailViewUtils;
import app.launch.Navigator;
import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.onboarding.AppEventBus;
import app.presenter.header.CheckableRailHeaderPresenter;
import app.presenter.header.BadgedRailHeaderPresenter;
import app.presenter.row.RailPresenter;
import app.auth.session.ProfileRequest;
import app.settings.AppSettings;
import app.settings.AppUtils2;
import app.settings.handlers.PinCheckHandler;
import parental.control.options.ParentalControlLevelOption;

import java.util.List;

/** Controller/fragment for age ratings settings screen */
public class AgeRatingFragment extends SettingsRowsFragment {

    public static final int defaultIndex = 0;
    /**
     * Previous-value label sent to analytics when parental control is inactive or no rating
     * matches the active level.
     */
    private static final String option_off = "Off";

    // List of available age ratings
    public List<ParentalControlLevelOption> ratings;

    /**
     * Locale language resolved in onCreate and used to pick the localized hint text in
     * onRowSelected.
     */
    public String language;

    /**
     * Size of ratings taken once in onCreate; getItemCount reports this cached value, so later
     * changes to the list are not reflected unless this field is updated.
     */
    public int ratingCount;

    /**
     * When true, onItemSelected applies a rating without a dialog and getItemState can report the
     * active rating as selected; when false, no row is reported as selected.
     */
    public boolean pinRequired = true;
    /**
     * Set when applyRating opens the options screen; onResume clears it and refreshes, so the row
     * states reflect what was chosen there.
     */
    public boolean pendingRating = false;

    /**
     * Position of the rating last applied or handed to the options screen; -1 means none, and only
     * that row shows the header hint.
     */
    public int pendingIndex = -1;

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        viewModel.getPurchaseResult().observe(this, new SettingValueObserver(this));
        viewModel.statusChanges.observe(this, new SelectionObserver(this));
    }

    @Override
    public BadgedRailHeaderPresenter createHeaderPresenter() {
        // onRowSelected toggles the hint only on a CheckableRailViewHolder, which this presenter
        // supplies.
        return new CheckableRailHeaderPresenter(R.dimen.rail_header_spacing_horizontal);
    }

    @Override
    public int getItemCount() {
        return ratingCount;
    }

    @Nullable
    @Override
    public String getItemSubtitle(int position) {
        return ratings.get(position).option.getLogoName();
    }

    @NonNull
    @Override
    public String getItemTitle(int position) {
        return ratings.get(position).getOptionValue();
    }

    @Override
    public String getItemState(int position) {
        ParentalControlLevelOption currentRating = ratings.get(position);
        // A rating is selected only while parental control is active, its index matches the active
        // level and pinRequired holds; e.g. with active level 3 and pinRequired true, the level-3
        // row gives "selected" and other selectable rows "normal". A non-selectable option is
        // "disabled" in every case.
        if (AppSettings.isParentalControlActive()) {
            int selectRatingLevel = AppSettings.getParentalControlActiveLevel();
            boolean selectRating = currentRating.option.getIndexValue() == selectRatingLevel && pinRequired;
            return currentRating.option.isSelectable() ? (selectRating ? "selected" : "normal") : "disabled";
        }
        return currentRating.option.isSelectable() ? "normal" : "disabled";
    }

    @NonNull
    @Override
    public String getItemDescription(int position) {
        return ratings.get(position).getOptionValue();
    }

    @Override
    public void onRowSelected(int index) {
        FragmentActivity activity = getActivity();
        if (activity instanceof SettingsContentActivity) {
            // update hint title
            ParentalControlLevelOption currentRating = ratings.get(index);
            SettingsContentActivity contentActivity = (SettingsContentActivity) activity;
            // An empty or null localized description clears the hint rather than leaving the
            // previous row's text in place.
            String hint = currentRating.findLocalizedValue(currentRating.option.getDescription(), language);
            if (TextUtils.isEmpty(hint)) {
                contentActivity.binding.hintText.setText("");
            } else {
                contentActivity.binding.hintText.setText(hint);
            }
        }
        // The hint shows only on the row matching pendingIndex, and only the header of row 0 is
        // updated; with pendingIndex at -1 it is hidden for every position.
        boolean showHint = pendingIndex != -1 && index == pendingIndex;
        RowPresenter.ViewHolder vh = getRowViewHolder(0);
        if (vh instanceof RailPresenter.RailViewHolder) {
            RowHeaderPresenter.ViewHolder headerVh = vh.getHeaderViewHolder();
            if (headerVh instanceof CheckableRailHeaderPresenter.CheckableRailViewHolder) {
                // toggle hint visibility
                ((CheckableRailHeaderPresenter.CheckableRailViewHolder) headerVh).setHintVisible(showHint);
            }
        }
    }

    @Override
    public void onItemSelected(int index) {
        String state = getItemState(index);
        ParentalControlLevelOption currentRating = ratings.get(index);
        // A disabled rating, or the selected one when AppUtils2.hasOptions accepts its options,
        // ignores the tap; a selected rating without such options still goes on, so its options
        // screen can be reopened.
        if ("disabled".equals(state) || ("selected".equals(state) && AppUtils2.hasOptions(currentRating.getOptions()))) {
            return;
        } else if (pinRequired) {
            applyRating(currentRating, index);
        } else {
            // The change waits for confirmation; AgeRatingPinClickListener receives the index so
            // the confirmed click can act on this position.
            ConfirmationDialog questionDialog = new ConfirmationDialog(requireContext());
            questionDialog.configure(R.drawable.bg_ftu, null,
                    RailViewUtils.getString(R.string.settings_screen_pin_enable_confirmation_message),
                    RailViewUtils.getString(R.string.common_button_confirm),
                    new AgeRatingPinClickListener(this, questionDialog, index),
                    RailViewUtils.getString(R.string.common_button_cancel),
                    new DialogDismissClickListener(questionDialog),
                    new DismissDialogCallback(questionDialog));
            questionDialog.show();
        }
    }

    @Override
    public void onPinVerified(PinNotification notification) {
        if (notification != null) {
            // The position travels in the notification arguments under ARG_POSITION; a null
            // notification or a non-Integer value changes nothing.
            Object position = AppUtils2.getArgument(notification.args, "ARG_POSITION");
            if (position instanceof Integer) {
                int intValue = (Integer) position;
                SettingsViewModel model = viewModel;
                // Sets the profile's parental validation flag to true and passes the position to
                // PinCheckHandler; the subscription is registered with the view model through
                // addDisposable.
                model.addDisposable(model.householdRepository.updateProfile(ProfileRequest.ProfileField.PARENTAL_VALIDATION, AppUtils2.fromBoolean(true))
                        .subscribe(new PinCheckHandler(model, intValue)));
            }
        }
    }

    /**
     * Apply the new age rating, if it shown at the list call viewModel to save otherwise show options
     *
     * @param option the age rating that is being selected
     * @param position the age rating position
     */
    public final void applyRating(@NonNull ParentalControlLevelOption option, int position) {
        // This branch reads level and labels from ratings.get(position), so position must index
        // ratings; the option argument only decides which branch runs.
        if (AppUtils2.hasOptions(option.getOptions())) {
            ParentalControlLevelOption currentRating = ratings.get(position);
            // label of the rating that is active before the change
            String oldLabel = null;
            int activeLevel = AppSettings.getParentalControlActiveLevel();
            // Finds the label of the currently active level for analytics; oldLabel stays null
            // when no rating matches.
            for (ParentalControlLevelOption rating : viewModel.getChannels()) {
                if (rating.option.getIndexValue() == activeLevel) {
                    oldLabel = rating.getOptionValue();
                    break;
                }
            }
            // Previous value is "Off" when no label was found or parental control is inactive,
            // else the active label; e.g. active "12" switched to "16" sends prev "12" and new
            // "16".
            String ratingValue = TextUtils.isEmpty(oldLabel) ? option_off : AppSettings.isParentalControlActive() ? oldLabel : option_off;
            int selectRatingLevel = AppSettings.getParentalControlActiveLevel();
            int selectedLevel = currentRating.option.getIndexValue();
            // select(1) runs only when moving to a higher level than the active one; e.g. active
            // level 2 to level 4 calls it, level 4 to level 2 does not.
            if (selectedLevel > selectRatingLevel) {
                select(1);
            }

            // Saves with a null option type, whereas AgeRatingOptionsFragment passes the chosen
            // option.
            viewModel.setParentalRating(true, selectedLevel, null);
            // Records the saved row so onRowSelected shows the hint on it.
            pendingIndex = position;

            Action action = Action.ATV_SETTINGS_PARENTAL_RATING;
            String ratingAfterChange = currentRating.getOptionValue();
            // dispatcher is a shared builder, so every field is set before send, and buttonName is
            // cleared so a value from an earlier event is not carried into this one.
            AnalyticsEventBuilder builder = dispatcher;
            builder.action = action;
            builder.prevValue = ratingValue;
            builder.newValue = ratingAfterChange;
            builder.buttonName = null;
            builder.send();

            // Notifies other listeners of the parental change, then redraws the rows so
            // getItemState is read against the new level.
            AppEventBus.parentalChanges.onNext(Boolean.TRUE);
            refreshItems();
        } else {
            // Marks a pending trip to the options screen so onResume refreshes on return; the
            // bundle key must match the one AgeRatingOptionsFragment.onCreate reads.
            pendingRating = true;
            pendingIndex = position;

            FragmentActivity activity = requireActivity();
            Bundle bundle = new Bundle();
            bundle.putInt("age-rating-options-selected-rating", position);
            Navigator.launchSettingsContentWithBundle(activity, "parental-controls-age-rating-options", bundle);
        }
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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The getters depend on these caches being filled here; an empty list gives a count of
        // zero.
        ratings = viewModel.getChannels();
        ratingCount = ratings.size();
        language = AppStrings.getInstance().getLocale().getLanguage();
    }

    @NonNull
    @Override
    public String getTitle() {
        return "";
    }

    @NonNull
    @Override
    public String getActionTitle() {
        return RailViewUtils.getString(R.string.settings_action_parental_controls_age_rating);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before refreshing, so only the first resume after the options screen
        // redraws.
        if (pendingRating) {
            pendingRating = false;
            refreshItems();
        }
    }
}
