/*
 * Abstract expandable card whose subclass supplies a background image view and may supply a
 * placeholder view. After the base setup it clears the hover state, and every hover change is
 * forwarded to the background view.
 */
package com.calmetra.vodafonetv.general.components.view.card.tlm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmetra.vodafonetv.general.components.view.text.IconTextView;

/**
 * A card view that contains an image as background, whose hovered state follows the one of
 * the card.
 */
public abstract class ImageCardView extends ExpandableCardView
{
    @Nullable
    public abstract IconTextView getBackgroundImagePlaceholderFallbackView();

    @Nullable
    public abstract ImageView getBackgroundView();

    @Override
    public void setup()
    {
        super.setup();

        // Don't set up on edit mode
        if( isInEditMode() )
            return;

        // setup runs from the ExpandableCardView constructors, so outside edit mode the card
        // starts unhovered.
        setHovered(false);
    }

    @Override
    public void setHovered(boolean hovered)
    {
        super.setHovered(hovered);

        // getBackgroundView may return null, in which case it is skipped; the background mirrors
        // the card's hover state only when it exists.
        if(getBackgroundView() != null) {
            getBackgroundView().setHovered(hovered);
        }
    }

    public ImageCardView(@NonNull Context context)
    {
        super( context );
    }

    public ImageCardView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super( context, attrs );
    }

    public ImageCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super( context, attrs, defStyleAttr );
    }
}
