package com.calmetra.vodafonetv.general.components.view.text

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

/**
 * Special version of the [AutoSizeEditText] that notifies a listener when the
 * [KeyEvent.KEYCODE_BACK] key is pressed while the keyboard is shown.
 */
class KeyboardListenerEditText : AutoSizeEditText {

    /**
     * Listener being triggered whenever we close the keyboard.
     */
    var onKeyboardCloseListener: (() -> Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Returning false leaves back handling to the IME and the framework. The listener only
     * observes the key.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        // Only key up is handled, so one press invokes the listener once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
            onKeyboardCloseListener?.invoke()
        }
        return false
    }
}
