/*
 * Click handler for a rail button. It looks up the button at the holder's current layout position
 * and forwards the click to the adapter's button listener.
 */
package app.programme.rail;

import android.view.View;

import com.calmetra.vodafonetv.general.components.view.zalvelix.ButtonsRecyclerView;

import app.programme.button.ZalveLixButton;
import app.settings.AppUtils2;

public final class RailItemClickListener implements View.OnClickListener {
    public final ButtonsAdapter.ButtonViewHolder holder;

    public RailItemClickListener(ButtonsAdapter.ButtonViewHolder buttonViewHolder) {
        this.holder = buttonViewHolder;
    }

    @Override
    public final void onClick(View view) {
        ButtonsAdapter.ButtonViewHolder holder = this.holder;
        ButtonsAdapter adapter = holder.getAdapter();
        int layoutPosition = holder.getLayoutPosition();
        ZalveLixButton button = AppUtils2.getItem(adapter.items, layoutPosition);
        // Disabled buttons, positions with no button and a missing listener all drop the click
        // silently.
        if (button != null && button.isEnabled()) {
            ButtonsRecyclerView.ButtonListener listener = adapter.listener;
            if (listener != null) {
                listener.onButtonClicked(view, button);
            }
        }
    }
}
