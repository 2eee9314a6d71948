/*
 * Focus handler for a rail button that defers its work. It posts a RailFocusRunnable carrying the
 * holder, binding, focus flag and view to the focused view's queue. The selected state and the
 * listener call therefore happen after the focus change returns.
 */
package app.programme.rail;

import android.view.View;

import app.ui.binding.CheckableLayoutBinding;

import java.util.Objects;

public final class RailFocusListener implements View.OnFocusChangeListener {
    public final ButtonsAdapter.ButtonViewHolder holder;
    public final CheckableLayoutBinding binding;

    public RailFocusListener(ButtonsAdapter.ButtonViewHolder buttonViewHolder, CheckableLayoutBinding checkableLayoutBinding) {
        this.holder = buttonViewHolder;
        this.binding = checkableLayoutBinding;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        ButtonsAdapter.ButtonViewHolder holder = this.holder;
        CheckableLayoutBinding binding = this.binding;
        Objects.requireNonNull(holder);
        view.post(new RailFocusRunnable(holder, binding, z, view));
    }
}
