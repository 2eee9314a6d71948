/*
 * Builds a list of "name=value" parameters for a third-party app entry and then opens that entry.
 * run() first resolves each requested DataKey from local state, such as the profile, a hashed
 * device id, the network type, configuration, locale, session, a stored charge id or a random
 * number. It then adds backend values that are stored in the settings database under a prefixed
 * key. The list and a flag go to ContentUtils.buildUrl. The callback supplies the base URL,
 * activity, dialog message and an optional callback that is clicked after every launch attempt,
 * and launching tries an external URL, then the app's launch intent, then a Play Store dialog.
 */
package app.settings;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import app.access.control.ApiClient;
import app.access.control.AppConfigProvider;
import app.access.control.AppStrings;
import app.access.control.ConnectivityMonitor;
import app.access.control.ConnectivityMonitor.NetworkType2;
import app.catalog.AppConfig;
import app.catalog.ProfileDefinition.DataKey;
import app.migration.RealmDataStore;
import app.dialog.BaseMessageDialog;
import app.dialog.ConfirmationDialog;
import app.image.loading.RailViewUtils;
import app.launch.DialogDismissListener;
import app.launch.DismissClickListener;
import app.launch.ItemActionParams;
import app.launch.Navigator;
import app.launch.PlaystoreClickListener;
import app.presenter.view.ClickCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class DeeplinkLauncher implements Runnable {

    /**
     * Must be an ItemActionParams, because run() casts it without a check.
     */
    public final DeeplinkContext callback;
    /**
     * Only read for DataKey ordinal 8, where 0 and -1 mean that no value is sent.
     */
    public final int contentCode;
    /**
     * May be null, in which case no parameters are collected but the launch still proceeds from
     * the callback's own item.
     */
    public final AppConfig item;

    public DeeplinkLauncher(AppConfig appConfig, int contentCode, DeeplinkContext callback) {
        this.item = appConfig;
        this.contentCode = contentCode;
        this.callback = callback;
    }

    @Override
    public void run() {
        AppConfig configuration = this.item;
        int contentCode = this.contentCode;
        List params = new ArrayList();
        // Passed to buildUrl; it becomes true once a case 4 or case 5 value, or any backend value,
        // is actually added.
        boolean isChargeId = false;
        if (configuration != null) {
            List<DataKey> keys = configuration.requiredLocalData;
            if (keys != null) {
                boolean isChargeID = false;
                for (DataKey key : keys) {
                    if (key != null) {
                        String valueOf = null;
                        // Marks values from cases 4 and 5, and only raises isChargeID if the value
                        // passes the emptiness check below.
                        boolean flagsParams = false;
                        // Values are resolved by the key's position in DataKey
                        switch (key.ordinal()) {
                            case 0:
                                // The current profile.
                                valueOf = AppUtils2.getCurrentProfileId();
                                break;
                            case 1:
                            case 2:
                                // Cases 1 and 2 share the same SHA1 hash of the device UDID,
                                // computed with a fixed third argument.
                                valueOf = ContentUtils.hashWithAlgorithm(AppConfigProvider.getInstance().getUdid(), HashAlgorithm.SHA1, "t.p.f.p.p");
                                break;
                            case 3:
                                NetworkType2 networkType = ConnectivityMonitor.NetworkUtils.getConnectivityUpdateEvent(VodafoneTVLibApp.getContext()).type;
                                if (networkType == NetworkType2.WIFI) {
                                    valueOf = "WIFI";
                                } else {
                                    // Any network type other than WIFI or MOBILE is reported as
                                    // OFFLINE.
                                    valueOf = networkType == NetworkType2.MOBILE ? "CELLULAR" : "OFFLINE";
                                }
                                break;
                            case 4:
                                valueOf = app.config.AppConfig.getProperties().getProperty("config.udid");
                                flagsParams = true;
                                break;
                            case 5:
                                valueOf = String.valueOf(ProgramUtils.getDomainId());
                                flagsParams = true;
                                break;
                            case 8:
                                // With 0 or -1 the value stays null, so the key is dropped unless
                                // it is CHARGEID.
                                if (contentCode != 0 && contentCode != -1) {
                                    valueOf = String.valueOf(contentCode);
                                    break;
                                }
                                break;
                            case 9:
                                valueOf = AppStrings.getInstance().getCurrentLocale().getLanguage();
                                // A null or empty language is left unchanged and is then skipped
                                // by the emptiness check.
                                if (!TextUtils.isEmpty(valueOf)) {
                                    valueOf = valueOf.toLowerCase();
                                }
                                break;
                            case 10:
                                valueOf = AppUtils2.getSessionId();
                                break;
                            case 11:
                                // Stored as "a::b::chargeId"
                                String lastChargeId = SettingsUtils.getStringOrDefault("key_last_session_charge_id", null);
                                String[] chargeParts;
                                // Only a stored value with exactly three parts is used: "a::b::c"
                                // gives "c", while "a::c" or a missing setting leaves the value
                                // null.
                                if (!TextUtils.isEmpty(lastChargeId) && (chargeParts = lastChargeId.split("::")).length == 3) {
                                    valueOf = chargeParts[2];
                                }
                                // Defaulting to empty keeps the value non-null; it is still sent
                                // only when the key is CHARGEID.
                                if (valueOf == null) {
                                    valueOf = "";
                                }
                                break;
                            case 12:
                                StringBuilder generatedTelephoneId = new StringBuilder();
                                // Ten random decimal digits. A leading zero becomes 1 so the
                                // number keeps ten digits, e.g. 0,4,7,… gives "147…", and the
                                // largest result, 9999999999, fits in a long.
                                for (int i = 0; i < 10; i++) {
                                    int random = new Random().nextInt(10);
                                    if (i == 0 && random == 0) {
                                        random++;
                                    }
                                    generatedTelephoneId.append(String.valueOf(random));
                                }
                                valueOf = String.valueOf(SettingsUtils.parseLongOrDefault(generatedTelephoneId.toString(), -1L));
                                break;
                            default:
                                break;
                        }
                        // Empty values are dropped except for CHARGEID, which is sent with an
                        // empty value.
                        if (!TextUtils.isEmpty(valueOf) || key == DataKey.CHARGEID) {
                            params.add(key.toString() + "=" + valueOf);
                            if (flagsParams) {
                                isChargeID = true;
                            }
                        }
                    }
                }
                isChargeId = isChargeID;
            }
            if (configuration.requiredBEData != null) {
                RealmDataStore database = ApiClient.getDatabase();
                List<String> settingKeys = new ArrayList<>();
                for (String it : configuration.requiredBEData) {
                    if (!TextUtils.isEmpty(it)) {
                        // Backend values are looked up under a fixed prefix plus the requested
                        // name, and empty names are skipped.
                        settingKeys.add("config_third_party_be_data_prefix_" + it);
                    }
                }
                if (!settingKeys.isEmpty()) {
                    // One batched query covers all names, and an empty result skips the whole
                    // block.
                    Map<String, String> backendData = database.selectSettings2(settingKeys.toArray(new String[0]));
                    if (!backendData.isEmpty()) {
                        for (String it : configuration.requiredBEData) {
                            if (!TextUtils.isEmpty(it)) {
                                String valueOf2 = backendData.get("config_third_party_be_data_prefix_" + it);
                                if (!TextUtils.isEmpty(valueOf2)) {
                                    String encodedKey = null;
                                    try {
                                        // Encoding with no allowed extra characters escapes
                                        // separators such as "=" and "&", so "a b" becomes
                                        // "a%20b".
                                        encodedKey = Uri.encode(it, "");
                                    } catch (Exception ignored) {
                                    }
                                    String encodedValue = null;
                                    try {
                                        encodedValue = Uri.encode(valueOf2, "");
                                    } catch (Exception ignored) {
                                    }
                                    params.add(encodedKey + "=" + encodedValue);
                                    isChargeId = true;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any other DeeplinkContext implementation throws ClassCastException here.
        ItemActionParams itemActionParams = (ItemActionParams) this.callback;
        AppConfig appItem = itemActionParams.item;
        String baseUrl = itemActionParams.label;
        FragmentActivity activity = itemActionParams.activity;
        String message = itemActionParams.source;
        final ClickCallback dismiss = itemActionParams.dialog;
        // The deeplink path needs the deeplinkOpen flag, a non-empty label as base URL and a Play
        // Store entry. Otherwise a non-empty weblink is opened with the same parameters.
        if (appItem.deeplinkOpen && !TextUtils.isEmpty(baseUrl) && !TextUtils.isEmpty(appItem.appPlaystore)) {
            // buildUrl receives a copy of params rather than the list itself.
            String url = ContentUtils.buildUrl(baseUrl, new ArrayList(params), isChargeId);
            // When the URL cannot be opened externally, the installed package is launched by its
            // bundle name with the deeplink URL as intent data.
            if (!Navigator.openExternalUrl(activity, url)) {
                boolean isConfigTag = false;
                String packageName = appItem.appBundle;
                if (!TextUtils.isEmpty(packageName)) {
                    Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(appItem.appBundle);
                    if (launchIntent != null) {
                        if (!TextUtils.isEmpty(url)) {
                            launchIntent.setData(Uri.parse(url));
                        }
                        AppUtils2.startActivity(activity, launchIntent, false, R.anim.fade_in, R.anim.fade_out);
                        isConfigTag = true;
                    }
                }
                // Neither the URL nor the package opened, so a dialog asks about the Play Store:
                // agree goes to PlaystoreClickListener and cancel dismisses the dialog.
                if (!isConfigTag) {
                    final ConfirmationDialog dialog = new ConfirmationDialog(activity);
                    dialog.configure(R.drawable.bg_standard_transparent, RailViewUtils.getFormattedString(R.string.third_party_download_title, appItem.getLocalizedName()), message, RailViewUtils.getString(R.string.common_button_agree), new PlaystoreClickListener(activity, appItem, dialog), RailViewUtils.getString(R.string.common_button_cancel), new DismissClickListener(dialog), new DialogDismissListener(dialog));
                    BaseMessageDialog.showSafely(activity, dialog);
                }
            }
        } else if (!TextUtils.isEmpty(appItem.weblink)) {
            Navigator.launchWeb(activity, ContentUtils.buildUrl(appItem.weblink, new ArrayList(params), isChargeId));
        }
        // Runs after every branch, including when nothing was launched.
        if (dismiss != null) {
            dismiss.onClick();
        }
    }
}
