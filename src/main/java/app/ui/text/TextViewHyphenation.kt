package app.ui.text

import android.annotation.SuppressLint
import android.os.Build
import android.text.Layout
import androidx.appcompat.widget.AppCompatTextView

/**
 * Disables hyphenation on the given [AppCompatTextView] based on device version.
 *
 * On Marshmallow or above, sets the hyphenation frequency to [Layout.HYPHENATION_FREQUENCY_NONE]
 * and the break strategy to [Layout.BREAK_STRATEGY_SIMPLE].
 */
@SuppressLint("WrongConstant")
public fun disableHyphenation(textView: AppCompatTextView) {
    // hyphenationFrequency and breakStrategy exist from API 23. Below that, the view is left
    // unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        textView.hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NONE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            textView.breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
        } else {
            textView.breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
        }
    }
}
