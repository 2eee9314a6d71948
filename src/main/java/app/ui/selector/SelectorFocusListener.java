/*
 * Focus handler for a RecordingSelectorAdapter row that only copies the focus state onto the row's
 * title text selected flag, without notifying any listener.
 */
package app.ui.selector;

import android.view.View;

public final class SelectorFocusListener implements View.OnFocusChangeListener {
    public final RecordingSelectorAdapter.ItemViewHolder holder;

    public SelectorFocusListener(RecordingSelectorAdapter.ItemViewHolder itemViewHolder) {
        this.holder = itemViewHolder;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        RecordingSelectorAdapter.ItemViewHolder itemViewHolder = this.holder;
        itemViewHolder.getBinding().titleText.setSelected(z);
    }
}
