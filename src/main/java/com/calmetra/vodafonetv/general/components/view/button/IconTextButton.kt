/*
 * Button that inflates a background image, an icon and a label into itself, and switches the
 * label's typeface between a normal font and a selected font as focus changes. readAttributes
 * takes the font resource ids from styled attributes. initView builds the binding that getIcon,
 * getLabel and setFont read. onFocusChanged then reapplies the font.
 */
package com.calmetra.vodafonetv.general.components.view.button

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat

import com.vodafone.vtv.atv.es.R
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView
import com.calmetra.vodafonetv.general.components.view.text.IconTextView

import app.ui.binding.IconDescriptionBinding
import app.ui.focus.keys.IconTextButtonKeyListener

class IconTextButton : CompoundButton {

    /**
     * Assigned only in initView, once all three child views are found; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: IconDescriptionBinding

    /**
     * Null until readAttributes runs; -1 means the attribute was not given.
     */
    private var normalFontId: Int? = null
    /**
     * Defaults to normalFontId, so when no selected font is given the normal one is reused.
     */
    private var selectedFontId: Int? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun readAttributes(context: Context, attrs: AttributeSet) {
        super.readAttributes(context, attrs)
        context.obtainStyledAttributes(attrs, R.styleable.IconTextButton).apply {
            // Read first because its value is the default for the selected id at index 1.
            normalFontId = getResourceId(0, -1)
            selectedFontId = getResourceId(1, normalFontId!!)
            // Recycled after both reads, so the typed array must not be touched afterwards.
            recycle()
        }
    }

    override fun initView() {
        // Infla la vista y actualiza la referencia del binding.
        LayoutInflater.from(context).inflate(R.layout.view_icon_text_button, this)
        // Holds the id of the view currently being looked up, so the exception below names the
        // first missing one; with a background and an icon but no label, it names tv_label.
        var missingId = R.id.iv_background
        val background: AppCompatImageView? = findViewById(R.id.iv_background)
        if (background != null) {
            missingId = R.id.tv_icon
            val icon: IconTextView? = findViewById(R.id.tv_icon)
            if (icon != null) {
                missingId = R.id.tv_label
                val label: EnhancedTextView? = findViewById(R.id.tv_label)
                if (label != null) {
                    binding = IconDescriptionBinding(this, background, icon, label)
                    isFocusable = true
                    isFocusableInTouchMode = true

                    // Key listener
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // Unhandled-key listeners exist only from API 28, so older devices skip
                        // this step.
                        addOnUnhandledKeyEventListener(IconTextButtonKeyListener.INSTANCE)
                    }

                    // In the layout editor, the shadow and font steps are skipped.
                    if (isInEditMode) return

                    applyShadow()
                    setFont(false)
                    return
                }
            }
        }
        // Reached only when one of the lookups returned null.
        val resourceName = resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        // A disabled button keeps the normal font even while focused, because setFont checks
        // isEnabled.
        setFont(gainFocus)
    }

    override fun getIcon(): TextView = binding.iconText as TextView

    override fun getLabel(): TextView = binding.descriptionText as TextView

    private fun setFont(selected: Boolean) {
        // A custom font is used only when a normal id was read; selectedFontId is then non-null
        // too, because both are set together. Otherwise the platform default is used, bold when
        // the button is enabled and focused.
        if (normalFontId != null && normalFontId != -1) {
            binding.descriptionText.typeface = ResourcesCompat.getFont(context,
                    (if (isEnabled && selected) selectedFontId else normalFontId)!!)
        } else {
            binding.descriptionText.typeface = if (isEnabled && selected) {
                Typeface.DEFAULT_BOLD
            } else {
                Typeface.DEFAULT
            }
        }
    }
}
