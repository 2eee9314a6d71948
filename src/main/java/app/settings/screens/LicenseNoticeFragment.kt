/*
 * A settings text-block screen whose header title is the license notice string. Title, text,
 * action label, description and decoration are left null, and the body is focusable. Each time the
 * screen resumes, LicensesCallable builds a list of strings on the io scheduler, and
 * LicenseTextConsumer receives it on the main thread. The action button only goes back.
 */
package app.settings.screens

import android.view.View
import analytics.events.model.Screen
import app.image.loading.RailViewUtils
import com.vodafone.vtv.atv.es.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LicenseNoticeFragment : SettingsTextBlockFragment() {


    override fun getParentTitle(): String = RailViewUtils.getString(R.string.settings_action_license_notice)


    override fun onActionClicked(view: View) {
        activity?.onBackPressed()
    }

    override fun getTitle(): String? = null

    override fun getText(): String? = null

    override fun getActionLabel(): String? = null

    override fun getDescription(): String? = null

    override fun isBodyFocusable(): Boolean = true

    override fun getTextTitle(): String? = null

    override fun getDialogConfig(): Screen = Screen.ATV_SETTINGS_LICENSE_NOTICE

    override fun getDecorationTitle(): String? = null

    override fun onResume() {
        super.onResume()
        // Single.defer runs the callable only when subscribed, so every resume starts a fresh
        // load.
        Single.defer(LicensesCallable(this) as java.util.concurrent.Callable<io.reactivex.SingleSource<List<String>>>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LicenseTextConsumer(this))
    }

    companion object {
        const val ZERO_CODE = 0
    }
}
