/*
 * Shows the terms and conditions as a text block taken from the view model's settingsConfig. If
 * settingsConfig is empty when the views are set up, it is filled once by parsing the
 * FAQ-definition JSON from the API client's settings. A parse failure is logged and leaves the
 * config empty. The current value is cached in terms before super.initViews runs, and the text and
 * decoration getters read that cache.
 */
package app.settings.screens;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.JsonObject;
import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.viewmodel.settings.SettingsViewModel;

import java.util.HashMap;

import analytics.events.model.Screen;
import app.access.control.ApiClient;
import app.catalog.FaqEntry;
import app.config.JsonUtils;
import app.image.loading.RailViewUtils;
import app.settings.ProgramUtils;
import app.settings.ui.SettingsPageUi;

/**
 * Terms and Conditions screen fragment
 */
public class TermsAndConditionsFragment extends SettingsTextBlockFragment {

    /**
     * Cached settingsConfig value. It is null when nothing could be loaded, and then the text and
     * decoration title are null too.
     */
    public SettingsPageUi terms;

    @Override
    public void initViews() {
        SettingsViewModel viewModel = this.viewModel;
        if (viewModel.settingsConfig.getValue() == null) {
            FaqEntry faqEntry = null;
            // Looks up one key and casts the returned map. An absent key gives null, which
            // TextUtils.isEmpty treats the same as an empty string, so parsing is skipped.
            String rawJSonFaqDetails = (String) ((HashMap) ApiClient.getInstance().selectSettings("faqs_definition_content_json")).get("faqs_definition_content_json");
            if (!TextUtils.isEmpty(rawJSonFaqDetails)) {
                try {
                    // Any exception from JSON parsing or from parseTermsAndConditions is caught,
                    // so bad content leaves faqEntry null instead of ending initViews with an
                    // error.
                    faqEntry = ProgramUtils.parseTermsAndConditions(JsonUtils.fromJson(rawJSonFaqDetails, JsonObject.class));
                } catch (Exception exception) {
                    Log.e("TermsAndConditionsFragment", "Failed to parse terms and conditions", exception);
                }
            }
            if(faqEntry != null) {
                // Stores the question and answer in a SettingsPageUi with 0 as its first argument.
                // When parsing produced nothing, settingsConfig stays unset.
                viewModel.settingsConfig.setValue(new SettingsPageUi(0, faqEntry.getQuestion(), faqEntry.getAnswer()));
            }
        }
        // Set before super.initViews, so any getter called from there sees the loaded content.
        terms = this.viewModel.settingsConfig.getValue();
        // ValueObserver receives later changes to settingsConfig for as long as the view exists.
        this.viewModel.settingsConfig.observe(getViewLifecycleOwner(), new ValueObserver(this));
        super.initViews();
    }

    @Override
    public String getText() {
        return terms == null ? null : terms.getText();
    }

    @Override
    public String getParentTitle() {
        return RailViewUtils.getString(R.string.settings_category_terms_and_conditions);
    }

    @Override
    public String getTitle() {
        return RailViewUtils.getString(R.string.settings_action_terms_and_conditions_review);
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public Screen getDialogConfig() {
        return Screen.ATV_SETTINGS_TERMS_AND_CONDITIONS;
    }

    @Override
    public String getDecorationTitle() {
        return terms == null ? null : terms.getTitle();
    }

    @Override
    public String getTextTitle() {
        return null;
    }

    @Override
    public String getActionLabel() {
        return RailViewUtils.getString(R.string.common_button_done);
    }

    @Override
    public boolean isBodyFocusable() {
        return true;
    }

    @Override
    public int getTextBlockWidth() {
        // The text block is given a width from a dimension specific to this screen.
        return RailViewUtils.getDimenSafe(getContext(), R.dimen.settings_terms_and_conditions_text_block_width);
    }

    @Override
    public void onActionClicked(View view) {
        // onShow runs before the screen navigates back.
        onShow();
        requireActivity().onBackPressed();
    }
}
