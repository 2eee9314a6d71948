/*
 * Focus handler set when a selector row is bound to an item, replacing ItemFocusListener. Gaining
 * focus reports the item through the adapter's onItemFocused when a listener exists. Gaining and
 * losing focus both set the first text's selected state.
 */
package app.ui.selector;

import android.view.View;

import com.calmetra.vodafonetv.general.components.view.selector.SelectorView;

public final class ItemFocusSelectListener implements View.OnFocusChangeListener {
    public final SelectorAdapter.SelectorItemViewHolder holder;
    public final SelectorViewItem item;

    public ItemFocusSelectListener(SelectorAdapter.SelectorItemViewHolder selectorItemViewHolder, SelectorViewItem selectorViewItem) {
        this.holder = selectorItemViewHolder;
        this.item = selectorViewItem;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        SelectorAdapter.SelectorItemViewHolder selectorItemViewHolder = this.holder;
        SelectorViewItem selectorViewItem = this.item;
        if (z) {
            SelectorView.SelectorListener selectorListener = selectorItemViewHolder.adapter.listener;
            if (selectorListener != null) {
                selectorListener.onItemFocused(selectorViewItem);
            }
        }
        // This also runs on focus loss, so the text is deselected when focus leaves the row.
        selectorItemViewHolder.binding.firstText.setSelected(z);
    }
}
