/*
 * Builds a three-button message dialog from a layout and shows or hides each button according to
 * its text. createContentView inflates the layout, finds every required child view in a fixed
 * order and stores them in binding. It throws if any of them is missing. After that, the
 * overridden title, description, icon, focus and hide methods read from binding. bindTexts then
 * applies each text and listener pair to its button, so binding must be built before any of those
 * methods run.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.image.loading.RailViewUtils
import app.ui.binding.TripleButtonBinding
import com.vodafone.vtv.atv.es.R
import com.calmetra.vodafonetv.general.components.view.button.MutableButton
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView
import com.calmetra.vodafonetv.general.components.view.text.IconTextView

/**
 * Dialog that contains three buttons, each with its own text and click listener
 *
 * @property leftText text for the left button
 * @property centerText text for the center button
 * @property rightText text for the right button
 * @property leftListener listener for left button click
 * @property centerListener listener for center button click
 * @property rightListener listener for the right button click
 * @constructor Creates a dialog with three buttons; a button whose text is null or empty gets no click listener
 */
class ThreeOptionDialog(context: Context) : BaseMessageDialog(context) {
    /**
     * Assigned only at the end of a successful createContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TripleButtonBinding

    @JvmField var leftText: String? = null
    @JvmField var centerText: String? = null
    @JvmField var rightText: String? = null

    @JvmField var leftListener: View.OnClickListener? = null
    @JvmField var centerListener: View.OnClickListener? = null
    @JvmField var rightListener: View.OnClickListener? = null

    override fun createContentView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.view_dialog_three_options, null, false)
        // Id of the first required view that could not be found
        var missingId = R.id.btn_center
        val centerButton: MutableButton? = view.findViewById(R.id.btn_center)
        if (centerButton != null) {
            missingId = R.id.btn_left
            val leftButton: MutableButton? = view.findViewById(R.id.btn_left)
            if (leftButton != null) {
                missingId = R.id.btn_right
                val rightButton: MutableButton? = view.findViewById(R.id.btn_right)
                if (rightButton != null) {
                    // The root is cast only after the three buttons are found; a root of another
                    // type throws ClassCastException instead of the missing-view exception.
                    val layout = view as ConstraintLayout
                    missingId = R.id.guideline_buttons
                    val guideline: Guideline? = view.findViewById(R.id.guideline_buttons)
                    if (guideline != null) {
                        missingId = R.id.itv_icon
                        val iconView: IconTextView? = view.findViewById(R.id.itv_icon)
                        if (iconView != null) {
                            missingId = R.id.iv_background
                            val backgroundView: ImageView? = view.findViewById(R.id.iv_background)
                            if (backgroundView != null) {
                                missingId = R.id.space_button_divider
                                val divider: Space? = view.findViewById(R.id.space_button_divider)
                                if (divider != null) {
                                    missingId = R.id.space_button_divider_2
                                    val secondDivider: Space? = view.findViewById(R.id.space_button_divider_2)
                                    if (secondDivider != null) {
                                        missingId = R.id.tv_description
                                        val descriptionView: EnhancedTextView? = view.findViewById(R.id.tv_description)
                                        if (descriptionView != null) {
                                            missingId = R.id.tv_title
                                            val titleView: EnhancedTextView? = view.findViewById(R.id.tv_title)
                                            if (titleView != null) {
                                                // The same ConstraintLayout is passed both as the
                                                // root and as a second layout argument.
                                                binding = TripleButtonBinding(
                                                    layout, centerButton, leftButton, rightButton, layout, guideline,
                                                    iconView, backgroundView, divider, secondDivider,
                                                    descriptionView, titleView
                                                )
                                                // The success path returns here; every other path
                                                // ends in the throw below.
                                                return layout
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if only tv_description is absent, missingId still holds
        // R.id.tv_description, and its full resource name appears in the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun requestDefaultFocus() {
        // Default focus goes to binding.secondButton, which is the button that bindTexts gives
        // leftText and leftListener.
        binding.secondButton.requestFocus()
    }

    /**
     * Hides all action elements
     */
    override fun hideActions() {
        // INVISIBLE keeps each element's space in the layout, so the dialog's size does not change
        // while the actions are hidden.
        binding.iconText.visibility = View.INVISIBLE
        binding.secondButton.visibility = View.INVISIBLE
        binding.firstButton.visibility = View.INVISIBLE
        binding.thirdButton.visibility = View.INVISIBLE
    }

    /**
     * The title is read from binding.subtitleText.
     */
    override fun getTitleView(): TextView {
        return binding.subtitleText
    }

    /**
     * The description is read from binding.titleText.
     */
    override fun getDescriptionView(): TextView {
        return binding.titleText
    }

    override fun getIconView(): ImageView {
        return binding.imageView
    }

    override fun bindTexts() {
        super.bindTexts()

        // This undoes the INVISIBLE set by hideActions for the icon text; the buttons get their
        // visibility again from setupButton.
        binding.iconText.visibility = View.VISIBLE

        // leftText goes to secondButton, centerText to firstButton and rightText to thirdButton;
        // the rest of the class uses these same pairings.
        setupButton(binding.secondButton, leftText, leftListener)
        setupButton(binding.firstButton, centerText, centerListener)
        setupButton(binding.thirdButton, rightText, rightListener)
    }

    fun setupButton(button: Button, resource: String?, listener: View.OnClickListener?) {
        // This sets the text, or hides the button as GONE, which frees its layout space.
        RailViewUtils.setTextOrHide(button, resource, View.GONE)

        // A null or empty text means no click listener is set on the button, as the constructor
        // doc says.
        if (resource.isNullOrEmpty()) {
            return
        }

        // The listener is wrapped even when it is null, so the button always receives a non-null
        // click listener object.
        button.setOnClickListener(DelegatingClickListener(listener))
    }
}
