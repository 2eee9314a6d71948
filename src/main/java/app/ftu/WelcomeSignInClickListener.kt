/*
 * On click, hands control to the welcome fragment's navigateToStep().
 */
package app.ftu

import android.view.View
import app.presenter.view.ActionClickListener

internal class WelcomeSignInClickListener(
    private val fragment: WelcomeFragment
) : ActionClickListener(fragment, false) {
    override fun handleClick(v: View) {
        fragment.navigateToStep()
    }
}
