/*
 * Lists the app's UI languages, marks the one matching the current language code, and changes the
 * app language after the user confirms. Picking a different language logs analytics and opens a
 * confirmation dialog whose confirm listener gets the picked tag. onLanguageConfirmed then calls
 * applyLocale, which stores the tag, sets hasPendingChange and sends the language to the profile.
 * While that flag is set, onResume sends the stored tag again and isInputBlocked refuses every
 * key.
 */
package app.settings.screens;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.viewmodel.settings.SettingsViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.access.control.AppStrings;
import analytics.events.model.Action;
import analytics.events.model.Screen;
import app.auth.session.ProfileRequest;
import app.catalog.list.Language;
import app.dialog.BaseMessageDialog;
import app.dialog.ConfirmationDialog;
import app.image.loading.RailViewUtils;
import app.settings.SettingsUtils;
import app.settings.handlers.LanguageSelectionHandler;

public class SystemLanguageFragment extends SettingsRowsFragment
{
    public List<Language> languages;
    /**
     * Cached size of languages, set in onCreate and returned as the item count.
     */
    public int languageCount;
    /**
     * Set once a change is confirmed. onCreate and the answer to the change (LocalePairObserver)
     * clear it; while it is set, input is blocked and the change is re-sent on every resume.
     */
    public boolean hasPendingChange;
    /**
     * Tag last applied by applyLocale; onResume sends it again while hasPendingChange is set.
     */
    public String pendingLocale;


    @Override
    @NonNull
    public String getTitle()
    {
        return RailViewUtils.getString(R.string.settings_category_language);
    }

    @Override
    @NonNull
    public String getActionTitle()
    {
        return RailViewUtils.getString(R.string.settings_action_language_system_language);
    }

    @Override
    public Screen getDialogConfig()
    {
        return Screen.ATV_SETTINGS_LANGUAGE_SYSTEM;
    }

    @Override
    public void observeViewModel()
    {
        super.observeViewModel();

        viewModel.languageLocale.observe(this, new LocaleChangeObserver(this));
        viewModel.localeChange.observe(this, new LocalePairObserver(this));
    }

    //region Row data

    @Override
    public int getItemCount()
    {
        return languageCount;
    }

    @Override
    @NonNull
    public String getItemDescription(int position)
    {
        return getLocaleDisplayName(position);
    }

    @Override
    public String getItemState(int position)
    {
        // An item counts as selected when its tag equals the current language code, so the mark
        // follows the stored language and not the last pick.
        String currentTag = AppStrings.getInstance().getCurrentLanguageCode();
        return languages.get(position).getTag().equals(currentTag) ? "selected" : "normal";
    }

    @NonNull
    public String getLocaleDisplayName(int position)
    {
        Language item = languages.get(position);
        Locale currentLocale = SettingsUtils.getCurrentLocale();

        String displayName = item.getLocale().getDisplayName(currentLocale);
        if (!TextUtils.isEmpty(displayName))
        {
            // Only the first character is upper-cased, e.g. "deutsch" becomes "Deutsch"; an empty
            // name is returned unchanged.
            displayName = displayName.substring(0, 1).toUpperCase() + displayName.substring(1);
        }
        return displayName;
    }

    /**
     * Left empty, so no selection highlight is drawn on this screen.
     */
    public void updateSelectionHighlight(int index)
    {
        // Do nothing
    }

    @Override
    public void onItemSelected(final int position)
    {
        String state = getItemState(position);
        // Choosing the language that is already selected opens no dialog and sends nothing.
        if (!"selected".equals(state))
        {
            final Language item = languages.get(position);
            // Analytics records the current and the chosen locale as soon as the pick is made,
            // before the user answers the dialog.
            dispatcher.setLocales(Action.ATV_SETTINGS_SYSTEM_LANGUAGE, AppStrings.getInstance().currentLocale, item.getLocale());
            final String tag = item.getTag();

            // Ask the user to confirm the language change
            ConfirmationDialog dialog = new ConfirmationDialog(requireActivity());
            // The confirm listener receives the picked tag; the cancel listener and the back press
            // callback receive only this fragment and the dialog.
            dialog.configure(R.drawable.bg_ftu,
                    RailViewUtils.getString(R.string.common_modal_title_confirm),
                    RailViewUtils.getString(R.string.settings_screen_change_application_language_message),
                    RailViewUtils.getString(R.string.common_button_confirm),
                    new ConsentOptionClickListener(this, dialog, tag),
                    RailViewUtils.getString(R.string.common_button_cancel),
                    new PinDialogClickListener(this, dialog),
                    new PinDialogCallbackImpl(this, dialog));
            BaseMessageDialog.showSafely(getActivity(), dialog);
        }
    }

    public final void onLanguageConfirmed(ConfirmationDialog dialog, String languageTag, boolean confirmed)
    {
        // A refusal only dismisses the dialog; a confirmation sets the pending flag and applies
        // the tag before the dialog is dismissed.
        if (confirmed)
        {
            hasPendingChange = true;
            applyLocale(languageTag);
        }
        dialog.dismiss();
    }

    public final void applyLocale(String languageTag)
    {
        // Store so the locale can be reapplied when the user gets back to this screen
        hasPendingChange = true;
        pendingLocale = languageTag;
        SettingsViewModel model = viewModel;
        // The tag is parsed into a Locale and turned back into a tag for the profile request.
        // LanguageSelectionHandler receives the result along with the parsed locale.
        Locale locale = SettingsUtils.localeFromTag(languageTag);
        model.addDisposable(model.householdRepository.updateProfile(ProfileRequest.ProfileField.APP_LANGUAGE,
                SettingsUtils.toLanguageTag(locale)).subscribe(new LanguageSelectionHandler(model, locale)));
    }

    //endregion

    //region Data handling
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Map<String, Locale> uiLocales = AppStrings.getInstance().uiLocales;
        List<Language> languages = new ArrayList<>();
        // A null locale map gives an empty list, and null locale values are skipped.
        if (uiLocales != null)
        {
            for (Map.Entry<String, Locale> entry : uiLocales.entrySet())
            {
                Locale locale = entry.getValue();
                if (locale != null)
                {
                    languages.add(new Language(locale, SettingsUtils.toLanguageTag(locale)));
                }
            }
        }
        this.languages = languages;
        this.languageCount = languages.size();
        // A new instance starts with no pending change, so its input is not blocked.
        hasPendingChange = false;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (hasPendingChange)
        {
            // Sends the last confirmed tag again on every resume until the flag is cleared.
            applyLocale(pendingLocale);
        }
    }

    @Override
    public boolean isInputBlocked(int keyCode)
    {
        // While a change is pending, every key is blocked, whatever its code.
        if (hasPendingChange)
        {
            return true;
        }
        else
        {
            return super.isInputBlocked(keyCode);
        }
    }

    //endregion
}
