/*
 * Tracks which channel card has focus by writing its layout position into the adapter's
 * focusedPosition, and switches the image's hovered state to match.
 */
package app.ui.settings.privacy;

import android.view.View;

public final class ChannelFocusListener implements View.OnFocusChangeListener {

    public final ChannelAdapter.ChannelViewHolder holder;

    public ChannelFocusListener(ChannelAdapter.ChannelViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Only gaining focus updates the position, so focusedPosition still names the last focused
        // card after focus leaves the list.
        if (hasFocus) {
            this.holder.adapter.focusedPosition = holder.getLayoutPosition();
        }
        this.holder.binding.channelImage.setHovered(hasFocus);
    }
}
