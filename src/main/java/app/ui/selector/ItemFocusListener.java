/*
 * Default focus handler set on each selector row when its holder is created; it copies focus onto
 * the first text's selected state until a bind replaces it.
 */
package app.ui.selector;

import android.view.View;

public final class ItemFocusListener implements View.OnFocusChangeListener {
    public final SelectorAdapter.SelectorItemViewHolder holder;

    public ItemFocusListener(SelectorAdapter.SelectorItemViewHolder selectorItemViewHolder) {
        this.holder = selectorItemViewHolder;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        this.holder.binding.firstText.setSelected(z);
    }
}
