/*
 * Read-only text-block screen for a privacy setting that is always shown as agreed, with a check
 * icon, the setting's title as parent title and its description as body. No action label or
 * description is supplied, and the action simply navigates back. The setting is read from the
 * SCREEN argument in onCreate.
 */
package app.settings.screens;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.vodafone.vtv.atv.es.R;

import analytics.events.model.Screen;
import app.catalog.list.ScreenGdprUI;
import app.image.loading.RailViewUtils;
import app.settings.AppUtils2;

/**
 * Privacy screen fragment
 */
public class PrivacyFragment extends SettingsTextBlockFragment {

    /**
     * Setting associated with the fragment
     */
    public ScreenGdprUI setting;

    @Override
    public String getText() {
        return setting.getDescription();
    }

    @Override
    public String getParentTitle() {
        return setting.getTitle();
    }

    @Override
    public String getTitle() {
        return RailViewUtils.getString(R.string.common_text_agreed);
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public Screen getDialogConfig() {
        return Screen.ATV_SETTINGS_PRIVACY;
    }

    @Override
    public String getDecorationTitle() {
        return null;
    }

    @Override
    public String getTextTitle() {
        return getString(R.string.icon_check);
    }

    @Override
    public String getActionLabel() {
        return null;
    }

    @Override
    public void onActionClicked(View view) {
        // The action button returns to the previous screen.
        requireActivity().onBackPressed();
    }

    @Override
    public boolean isBodyFocusable() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If extractScreen yields null, setting stays null and back navigation is triggered;
        // getText and getParentTitle require a non-null setting.
        if ((setting = AppUtils2.extractScreen(getArguments(), "SCREEN", null)) == null) {
            requireActivity().onBackPressed();
        }
    }
}
