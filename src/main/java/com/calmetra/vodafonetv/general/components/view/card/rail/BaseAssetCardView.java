/*
 * Adds a fixed card size and a one-shot flag that can swallow the next deselect before it reaches
 * the view and the onSelectedChanged hook.
 */
package com.calmetra.vodafonetv.general.components.view.card.rail;

import android.content.Context;
import android.util.AttributeSet;

public abstract class BaseAssetCardView extends BaseCardView {

    public final int cardWidth, cardHeight;
    /**
     * Raised by callers. Any setSelected call lowers it again: a deselect is swallowed, while a
     * select goes through.
     */
    public boolean skipNextDeselect = false;

    public BaseAssetCardView(Context context, AttributeSet attrs, int defStyleAttr,
                             final int cardWidth, int cardHeight) {
        super(context, attrs, defStyleAttr);
        this.cardWidth = cardWidth;
        this.cardHeight = cardHeight;
        setId(generateViewId());
    }

    public int getCardHeight() {
        return cardHeight;
    }

    public int getCardWidth() {
        return cardWidth;
    }

    @Override
    public void setSelected(boolean selected) {
        // skip deselect if flag was raised, then lower the flag
        if (skipNextDeselect && !selected) {
            skipNextDeselect = false;
            return;
        }
        skipNextDeselect = false;

        super.setSelected(selected);
        // Runs after BaseCardView has mirrored the state onto contentView.
        onSelectedChanged(selected);
    }

    public void onSelectedChanged(boolean isSelected) {
    }
}
