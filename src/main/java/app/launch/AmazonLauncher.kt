/*
 * Broadcasts a capabilities intent to one launcher package, telling it which of this app's
 * activities to open. After the first login has succeeded it sends the play entry; before that it
 * sends the sign-in entry. Both entries point at the same deep-link activity, and the broadcast
 * also carries a partner id and the app's display name.
 */
package app.launch

import android.content.Context
import android.content.Intent
import app.image.loading.RailViewUtils
import app.settings.SettingsUtils
import com.vodafone.vtv.atv.es.R

/** The activity the launcher opens, named so the launcher intent needs no compile-time link to it. */
private const val DEEP_LINK_ACTIVITY = "com.calmetra.vodafonetv.view.deeplinkin.DeepLinkActivity"

/**
 * Announces the app's play or sign-in entry point to the Amazon launcher
 * when a partner id is configured.
 */
fun sendAmazonLaunchIntent(context: Context) {
    // Nothing is sent when the config is missing or has no value for this key; the same property
    // is read again below as the partner id extra.
    val amazonPartnerKey = SettingsUtils.config?.getProperty("ftv.p", null)
    if (amazonPartnerKey != null) {
        val intent = Intent()
        intent.setPackage("com.amazon.tv.launcher")
        intent.action = "com.amazon.device.CAPABILITIES"
        // The stored first-login flag picks either the PLAY_ or the SIGNIN_ set of extras, never
        // both. Each set names this package, DEEP_LINK_ACTIVITY, ACTION_VIEW and
        // FLAG_ACTIVITY_NEW_TASK.
        if (SettingsUtils.getBooleanPref("key_ftu_first_login_successful", false)) {
            intent.putExtra("amazon.intent.extra.PLAY_INTENT_ACTION", Intent.ACTION_VIEW)
            intent.putExtra("amazon.intent.extra.PLAY_INTENT_PACKAGE", context.packageName)
            intent.putExtra(
                "amazon.intent.extra.PLAY_INTENT_CLASS",
                DEEP_LINK_ACTIVITY
            )
            intent.putExtra(
                "amazon.intent.extra.PLAY_INTENT_FLAGS",
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
        } else {
            intent.putExtra("amazon.intent.extra.SIGNIN_INTENT_ACTION", Intent.ACTION_VIEW)
            intent.putExtra("amazon.intent.extra.SIGNIN_INTENT_PACKAGE", context.packageName)
            intent.putExtra(
                "amazon.intent.extra.SIGNIN_INTENT_CLASS",
                DEEP_LINK_ACTIVITY
            )
            intent.putExtra(
                "amazon.intent.extra.SIGNIN_INTENT_FLAGS",
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
        }
        intent.putExtra(
            "amazon.intent.extra.PARTNER_ID",
            SettingsUtils.config?.getProperty("ftv.p", null)
        )
        intent.putExtra("amazon.intent.extra.DISPLAY_NAME", RailViewUtils.getString(R.string.app_name))
        // setPackage limits the broadcast to that single launcher package.
        context.sendBroadcast(intent)
    }
}
