/*
 * Button whose typeface follows its focus and selected states. The constructor reads a normal font
 * id and a selected font id from styled attributes. onFocusChanged and setSelected both call
 * setFont, which applies the selected font only while the button is enabled. A disabled button
 * also refuses focus.
 */
package com.calmetra.vodafonetv.general.components.view.button

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat

import com.vodafone.vtv.atv.es.R
import app.ui.focus.keys.MutableButtonKeyListener

/**
 * Classe Botão utilizado para gerenciar o estilo da fonte, de acordo com os estados disponíveis (focused, para ser mais precisa).
 */
class MutableButton : AppCompatButton {

    /**
     * -1 when the attribute is absent, when in edit mode, or when no attrs are passed.
     */
    private val normalFontId: Int
    private val selectedFontId: Int

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        var normalId = -1
        // Defaults to the normal id, so when only a normal font is given, both states share it.
        var selectedId = normalId
        // Attributes are read only outside the layout editor and only when attrs is non-null.
        if (!isInEditMode) {
            attrs?.let {
                val array = context.theme.obtainStyledAttributes(it, R.styleable.MutableButton, 0, 0)
                try {
                    normalId = array.getResourceId(0, -1)
                    selectedId = array.getResourceId(1, normalId)
                } finally {
                    // Recycled in finally, so the array is released even if a read throws.
                    array.recycle()
                }
            }
        }

        normalFontId = normalId
        selectedFontId = selectedId

        // Applies the unfocused font as soon as both ids are known.
        setFont(false)

        // Key listener
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            // Unhandled-key listeners exist only from API 28.
            addOnUnhandledKeyEventListener(MutableButtonKeyListener.INSTANCE)
        }
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        setFont(focused)
    }

    /**
     * When disabled, returns false without asking the superclass, so focus moves past this button.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        // Só permite receber o foco quando o botão está habilitado.
        return isEnabled && super.requestFocus(direction, previouslyFocusedRect)
    }

    fun setFont(selected: Boolean) {
        // If either id is -1, platform fonts are used: with no attributes the result is DEFAULT,
        // or DEFAULT_BOLD when the button is enabled and selected.
        typeface = if (normalFontId == -1 || selectedFontId == -1) {
            if (isEnabled && selected) {
                Typeface.DEFAULT_BOLD
            } else {
                Typeface.DEFAULT
            }
        } else {
            ResourcesCompat.getFont(context,
                if (isEnabled && selected) selectedFontId else normalFontId)
        }
    }

    /**
     * Setta se o componente(visão) está selecionado ou não, atualizando o estilo da fonte conforme especificado.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Focus and selection both go through setFont, so the latest call wins: setSelected(false)
        // on a focused button shows the normal font until focus changes again.
        setFont(selected)
    }
}
