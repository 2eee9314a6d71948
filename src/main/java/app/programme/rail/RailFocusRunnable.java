/*
 * Posted work for a rail button's focus change. It mirrors the focus flag into the checkable
 * layout's selected state. It then looks up the button at the holder's layout position and reports
 * the focus change to the adapter's button listener.
 */
package app.programme.rail;

import android.view.View;

import com.calmetra.vodafonetv.general.components.view.zalvelix.ButtonsRecyclerView;

import app.programme.button.ZalveLixButton;
import app.settings.AppUtils2;
import app.ui.binding.CheckableLayoutBinding;

import java.util.Objects;

public final class RailFocusRunnable implements Runnable {
    public final ButtonsAdapter.ButtonViewHolder holder;
    public final CheckableLayoutBinding binding;
    public final boolean hasFocus;
    public final View view;

    public RailFocusRunnable(ButtonsAdapter.ButtonViewHolder buttonViewHolder, CheckableLayoutBinding checkableLayoutBinding, boolean z, View view) {
        this.holder = buttonViewHolder;
        this.binding = checkableLayoutBinding;
        this.hasFocus = z;
        this.view = view;
    }

    @Override
    public final void run() {
        ButtonsAdapter.ButtonViewHolder holder = this.holder;
        CheckableLayoutBinding binding = this.binding;
        boolean hasFocus = this.hasFocus;
        View view = this.view;
        Objects.requireNonNull(holder);
        binding.checkableLayout.setSelected(hasFocus);
        ButtonsAdapter adapter = holder.getAdapter();
        // The position is read when this runs, not when focus changed, so it is the row's place at
        // run time.
        int layoutPosition = holder.getLayoutPosition();
        ZalveLixButton button = AppUtils2.getItem(adapter.items, layoutPosition);
        // Without a button for that position, or without a listener, only the selected state
        // changes.
        if (button != null) {
            ButtonsRecyclerView.ButtonListener listener = adapter.listener;
            if (listener != null) {
                listener.onButtonFocusChanged(view, hasFocus, button);
            }
        }
    }
}
