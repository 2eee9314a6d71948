/*
 * On click, opens the given URL through Navigator.launchWeb, using the welcome fragment's
 * activity.
 */
package app.ftu

import android.view.View
import app.presenter.view.ActionClickListener
import app.launch.Navigator

internal class WelcomeForgotPasswordClickListener(
    private val fragment: WelcomeFragment,
    private val url: String
) : ActionClickListener(fragment, true) {
    override fun handleClick(v: View) {
        Navigator.launchWeb(fragment.activity, url)
    }
}
