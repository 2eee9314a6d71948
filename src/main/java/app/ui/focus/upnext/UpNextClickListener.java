/*
 * Click listener that reports an up-next card's current item to the card's selection listener, if
 * one is available.
 */
package app.ui.focus.upnext;

import android.view.View;

import com.calmetra.vodafonetv.general.components.view.card.upnext.UpNextCardView;

public final class UpNextClickListener implements View.OnClickListener {
    public final UpNextCardView $view;

    public UpNextClickListener(UpNextCardView upNextCardView) {
        this.$view = upNextCardView;
    }

    @Override
    public final void onClick(View view) {
        // A null holder and a holder yielding null both mean the click is ignored; currentItem is
        // read at click time.
        UpNextCardView.UpNextListener listener = this.$view.listenerHolder != null ? this.$view.listenerHolder.get() : null;
        if (listener != null) {
            listener.onItemSelected(this.$view.currentItem);
        }
    }
}
