/*
 * Decides where directional focus goes on the environment selector screen. From the primary
 * button, up goes to the selected view and right to the secondary button. From the secondary
 * button, left goes back to the primary button and up to the selected view. Any other direction
 * from either button returns the current view, so focus stays put. Every other view resolves to
 * the selected view.
 */
package app.ftu

import android.view.View
import com.calmetra.vodafonetv.view.ftu.EnvSelectorActivity
import app.ui.focus.FocusNavigator
import app.image.loading.RailViewUtils

internal class EnvSelectorFocusSearch(private val activity: EnvSelectorActivity) : FocusNavigator {

    override fun findNextFocus(currentFocused: View, view: View?, direction: Int) : View? {
        RailViewUtils.getDirectionName(direction)
        return with(activity) {
            when (currentFocused) {
                // Returning currentFocused for the unlisted directions keeps focus on the button
                // instead of letting it leave the pair.
                binding.primaryButton -> when (direction) {
                    View.FOCUS_UP -> getSelectedView()
                    View.FOCUS_RIGHT -> binding.secondaryButton
                    else -> currentFocused
                }
                binding.secondaryButton -> when (direction) {
                    View.FOCUS_LEFT -> binding.primaryButton
                    View.FOCUS_UP -> getSelectedView()
                    else -> currentFocused
                }
                else -> {
                    // Anything other than the buttons resolves to getSelectedView(), whether or not it
                    // sits in the grid.
                    if (currentFocused.parent != binding.gridView) getSelectedView()
                    else {
                        when (direction) {
                            View.FOCUS_DOWN -> {
                                with(environmentAdapter) {
                                    if (hasNextItem() && environment != null) getSelectedView()
                                    else getSelectedView()
                                }
                            }
                            else -> getSelectedView()
                        }
                    }
                }
            }
        }

    }

    /**
     * Gaining or losing focus triggers nothing in this navigator.
     */
    override fun onFocusStateChanged(view: View, hasFocus: Boolean) {
    }
}
