/*
 * Mirrors a consent row's focus onto the selected state of its value and caption texts, so their
 * focused look follows the row as the user moves through the list.
 */
package app.ui.settings.privacy;

import android.view.View;

import app.ui.binding.TextPairBinding;

public final class ConsentFocusListener implements View.OnFocusChangeListener {

    public final TextPairBinding binding;

    public ConsentFocusListener(TextPairBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        binding.valueText.setSelected(hasFocus);
        binding.captionText.setSelected(hasFocus);
    }
}
