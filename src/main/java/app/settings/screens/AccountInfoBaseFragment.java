/*
 * Builds a read-only account information screen and shows it in a scrolling text block. initViews
 * puts together one multi-line text of device, app, account and playback details and sets it on
 * the screen. setListeners makes the OK button go back, and inflateBinding creates the
 * ScrollTextBinding that both of them cast this.binding to. The text has three headed sections,
 * and each field is a tab-indented "label: value" line. Several fields are left out when their
 * stored preference holds no usable value. initViews dereferences both this.binding and
 * this.viewModel, so both must already be set when it runs.
 */
package app.settings.screens;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import app.access.control.DeviceStateManager;
import app.image.loading.RailViewUtils;
import player.api.PlaybackSession;
import player.api.PlayerFactory;
import app.settings.AppSettings;
import app.settings.AppUtils;
import app.launch.DateUtils;
import app.settings.SettingsUtils;
import app.ui.binding.ScrollTextBinding;
import app.settings.DateTimeUtils;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.button.MutableButton;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.GradientIconTextView;
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;
import com.calmetra.vodafonetv.repository.ConfigsRepository;

import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTimeZone;

public abstract class AccountInfoBaseFragment extends BindingSettingsFragment {
    @Override
    public void initViews() {
        // Asks the current playback session to refresh before the text is built; when no session
        // exists this step is skipped.
        PlaybackSession playbackSession = PlayerFactory.currentSession;
        if (playbackSession != null) {
            playbackSession.refresh();
        }
        ((ScrollTextBinding) this.binding).descriptionText.setText(RailViewUtils.getString(R.string.settings_action_account_information));
        // The whole body text assembled in sb is set on this view at the end, while the
        // description view gets the screen heading.
        TextView enhancedTextView = ((ScrollTextBinding) this.binding).titleText;
        // Stays empty unless a positive ABR profile is stored, and an empty value hides that line
        // entirely.
        String abrProfileText = "";
        // Layout of the text: a section heading plus ":" and a newline, then one "\t<label>:
        // <value>\n" line per field, with a bare "\n" between sections; the labels come from
        // string resources.
        StringBuilder sb = new StringBuilder();
        sb.append(RailViewUtils.getString(R.string.settings_screen_account_information_title_general));
        sb.append(":");
        sb.append("\n");
        sb.append("\t");
        sb.append(RailViewUtils.getString(R.string.settings_screen_account_information_field_manufacturer));
        sb.append(": ");
        sb.append(Build.MANUFACTURER);
        sb.append("\n");
        sb.append("\t");
        sb.append(RailViewUtils.getString(R.string.settings_screen_account_information_field_hardware_model));
        sb.append(": ");
        sb.append(Build.MODEL);
        sb.append("\n");
        sb.append("\t");
        sb.append(RailViewUtils.getString(R.string.settings_screen_account_information_field_sdk_version));
        sb.append(": ");
        sb.append(String.valueOf(Build.VERSION.SDK_INT));
        sb.append("\n");
        sb.append("\t");
        sb.append(RailViewUtils.getString(R.string.settings_screen_account_information_field_software_version));
        sb.append(": ");
        // If the package manager cannot find this app's own package, str keeps its empty default,
        // so the software version line ends right after the colon.
        Context context2 = VodafoneTVLibApp.getContext();
        String str = "";
        try {
            str = context2.getPackageManager().getPackageInfo(context2.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException unused) {
        }
        sb.append(str);
        sb.append("\n");
        sb.append("\t");
        sb.append(RailViewUtils.getString(R.string.settings_screen_account_information_field_household_id));
        sb.append(": ");
        // Household line: takes the DomainId config map and looks up the entry keyed by that
        // config key's own value; if the entry is absent, StringBuilder.append writes the text
        // "null".
        ConfigsRepository configsRepository = this.viewModel.configsRepository;
        ConfigsRepository.ConfigKey configType = ConfigsRepository.ConfigKey.DomainId;
        sb.append(configsRepository.getConfigs(configType).get(configType.getValue()));
        sb.append("\n");
        sb.append("\t");
        sb.append(RailViewUtils.getString(R.string.settings_screen_account_information_field_udid));
        sb.append(": ");
        sb.append(this.viewModel.getPlatform());
        sb.append("\n");
        sb.append("\t");
        sb.append(RailViewUtils.getString(R.string.settings_screen_account_information_field_environment));
        sb.append(": ");
        // The environment is the selected country's name; with no selected country a null String
        // is appended, which StringBuilder writes as "null".
        sb.append(DeviceStateManager.getSelectedCountry() != null ? DeviceStateManager.getSelectedCountry().name : null);
        sb.append("\n");
        AppSettings.getInstance();
        // -1 marks a login date that was never stored. It maps to an empty string, and the isEmpty
        // check below then leaves out the whole last-login line. A stored millisecond value is
        // formatted with the pattern "EEE MMM d yyyy HH:mm:ss" in the current app locale and the
        // device's default time zone.
        long lastLoginDate = SettingsUtils.getLongPref("key_last_login_date", -1L);
        String lastLoginDateUI;
        if (lastLoginDate == -1L) {
            lastLoginDateUI = "";
        } else {
            TimeUnit unit = TimeUnit.MILLISECONDS;
            lastLoginDateUI = DateUtils.formatElapsedFormatter(lastLoginDate,
                    DateUtils.createFormatter("EEE MMM d yyyy HH:mm:ss", SettingsUtils.getCurrentLocale(), DateTimeZone.getDefault()), unit);
        }
        if (!TextUtils.isEmpty(lastLoginDateUI)) {
            sb.append("\t");
            sb.append(RailViewUtils.getString(R.string.settings_screen_account_information_field_last_login));
            sb.append(": ");
            sb.append(lastLoginDateUI);
            sb.append("\n");
        }
        // Uses the same -1 sentinel for the last token sync time, but formats it with the shared
        // DateUtils.dateFormat rather than a custom pattern.
        long longPref = SettingsUtils.getLongPref("dorsafen_last_ssp_sync", -1L);
        String formatTime = longPref == -1L ? "" : DateUtils.formatTime(longPref, DateUtils.dateFormat, TimeUnit.MILLISECONDS);
        if (!TextUtils.isEmpty(formatTime)) {
            sb.append("\t");
            sb.append(RailViewUtils.getString(R.string.settings_screen_account_information_field_last_authn_token_sync));
            sb.append(": ");
            sb.append(formatTime);
            sb.append("\n");
        }
        // Blank line that closes the general section before the TV quality heading.
        sb.append("\n");
        sb.append(RailViewUtils.getString(R.string.settings_screen_account_information_title_tv_quality));
        sb.append(":");
        sb.append("\n");
        sb.append("\t");
        sb.append(RailViewUtils.getString(R.string.settings_screen_account_information_field_currently_watching));
        sb.append(": ");
        // Unlike the lines around it, the currently watching line is always written, with an empty
        // value when no channel is stored.
        sb.append(SettingsUtils.getStringOrDefault("key_settings_current_channel", ""));
        sb.append("\n");
        // Only a positive bitrate is shown: both the -1 default and 0 leave obj empty, so the line
        // is skipped. For example, a stored 3500 produces "\t<label>: 3500 kbps".
        long longPref2 = SettingsUtils.getLongPref("key_settings_average_bitrate", -1L);
        String obj = "";
        if (longPref2 > 0) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(obj);
            sb2.append(longPref2);
            obj = sb2.toString();
        }
        if (!TextUtils.isEmpty(obj)) {
            sb.append("\t");
            sb.append(RailViewUtils.getString(R.string.settings_screen_account_information_field_average_bitrate));
            sb.append(": ");
            sb.append(obj);
            sb.append(" kbps");
            sb.append("\n");
        }
        // Same rule as the bitrate: zero, negative values and the -1 default all leave
        // abrProfileText empty and omit the line.
        int abrProfile = SettingsUtils.getIntPref("key_settings_abr_profile", -1);
        if (abrProfile > 0) {
            abrProfileText = String.valueOf(abrProfile);
        }
        if (!TextUtils.isEmpty(abrProfileText)) {
            sb.append("\t");
            sb.append(RailViewUtils.getString(R.string.settings_screen_account_information_field_abr_profile));
            sb.append(": ");
            sb.append(abrProfileText);
            sb.append(" kbps");
            sb.append("\n");
        }
        // The last section holds two version strings that are fixed literals here rather than
        // values read at runtime.
        sb.append("\n");
        sb.append(RailViewUtils.getString(R.string.settings_screen_account_information_title_dorsafen));
        sb.append(":");
        sb.append("\n");
        sb.append("\t");
        sb.append(RailViewUtils.getString(R.string.settings_screen_account_information_field_das_sdk_version));
        sb.append(": ");
        sb.append("5.1.0");
        sb.append("\n");
        sb.append("\t");
        sb.append(RailViewUtils.getString(R.string.settings_screen_account_information_field_player_version));
        sb.append(": ");
        sb.append("2.18.0");
        sb.append("\n");
        enhancedTextView.setText(sb.toString());
        ((ScrollTextBinding) this.binding).actionButton.setText(RailViewUtils.getString(R.string.common_button_ok));
        ((ScrollTextBinding) this.binding).iconText.setText(R.string.icon_info);
        ((ScrollTextBinding) this.binding).iconText.setVisibility(View.VISIBLE);
        ((ScrollTextBinding) this.binding).scrollView.setFocusable(true);
        ((ScrollTextBinding) this.binding).scrollView.requestFocus();
    }

    /**
     * The OK button goes back through a BackClickListener that is given this fragment.
     */
    @Override
    public void setListeners() {
        ((ScrollTextBinding) this.binding).actionButton.setOnClickListener(new BackClickListener(this));
    }

    /**
     * Inflates the text-block layout without attaching it to viewGroup, which then only supplies
     * layout parameters, and looks up each required child in turn. i always holds the ID being
     * looked up, so the first null lookup falls through the nesting to the throw, and the message
     * names that view. For example, a missing tv_title gives a message ending with its resource
     * name. The root is cast to ConstraintLayout and passed twice, as the binding root and as a
     * view field.
     */
    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        View rootView = inflater.inflate(R.layout.fragment_settings_content_base_text_block, viewGroup, false);
        int i = R.id.btn_continue;
        MutableButton mutableButton = (MutableButton) rootView.findViewById(R.id.btn_continue);
        if (mutableButton != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            i = R.id.gitv_decoration;
            GradientIconTextView gradientIconTextView = (GradientIconTextView) rootView.findViewById(R.id.gitv_decoration);
            if (gradientIconTextView != null) {
                i = R.id.guideline_buttons;
                Guideline guideline = (Guideline) rootView.findViewById(R.id.guideline_buttons);
                if (guideline != null) {
                    i = R.id.guideline_screen_middle;
                    Guideline guideline2 = (Guideline) rootView.findViewById(R.id.guideline_screen_middle);
                    if (guideline2 != null) {
                        i = R.id.sv_privacy_notice;
                        ScrollView scrollView = (ScrollView) rootView.findViewById(R.id.sv_privacy_notice);
                        if (scrollView != null) {
                            i = R.id.tv_privacy_notice;
                            EnhancedTextView enhancedTextView = (EnhancedTextView) rootView.findViewById(R.id.tv_privacy_notice);
                            if (enhancedTextView != null) {
                                i = R.id.tv_title;
                                EnhancedTextView enhancedTextView2 = (EnhancedTextView) rootView.findViewById(R.id.tv_title);
                                if (enhancedTextView2 != null) {
                                    return new ScrollTextBinding(constraintLayout, mutableButton, constraintLayout, gradientIconTextView, guideline, guideline2, scrollView, enhancedTextView, enhancedTextView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
