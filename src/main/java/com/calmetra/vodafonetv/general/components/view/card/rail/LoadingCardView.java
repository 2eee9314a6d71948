/*
 * Placeholder rail card, sized as a filler, that shows a progress bar while content loads. The
 * constructors pass the filler width and card height to the base card. bindViews then resolves the
 * container and the progress bar into a binding, and bind2 shows the progress bar only when the
 * bound asset is a loading asset.
 */
package com.calmetra.vodafonetv.general.components.view.card.rail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vodafone.vtv.atv.es.R;

import app.ui.binding.ProgressOnlyBinding;
import app.catalog.list.AssetUI;
import app.catalog.list.LoadingAssetUI;
import app.scan.decode.ScanResultProvider;
import app.image.loading.RailViewUtils;

/**
 * Card that only shows a progress bar to indicate loading.
 */
public class LoadingCardView extends BaseAssetCardView
{
    public ProgressOnlyBinding binding;

    public LoadingCardView(final Context context)
    {
        this( context, null );
    }

    public LoadingCardView(final Context context, final AttributeSet attrs)
    {
        this( context, attrs, 0 );
    }

    /**
     * All constructors end here with a default style of 0, and the fixed filler width and card
     * height go to the base class instead of coming from XML attributes.
     */
    public LoadingCardView(final Context context, final AttributeSet attrs, final int defStyleAttr)
    {
        super( context, attrs, defStyleAttr, RailViewUtils.railFillerWidth,
               RailViewUtils.railCardHeight );
    }

    @Override
    public int getLayoutResource()
    {
        return R.layout.view_content_rail_loading;
    }

    @Override
    public void clearContent()
    {
        // NO-OP
    }

    /**
     * id always holds the last ID looked up, so a failure names the first view not found; for
     * example, if cl_content resolves but pb_loading does not, the message names pb_loading.
     */
    @Override
    public void bindViews()
    {
        View root = this.getRootView();
        int id = R.id.cl_content;
        ConstraintLayout part__0;
        if( ( part__0 = (ConstraintLayout) root.findViewById( id ) ) != null )
        {
            id = R.id.pb_loading;
            ProgressBar part__1;
            if( ( part__1 = (ProgressBar) root.findViewById( id ) ) != null )
            {
                this.binding = new ProgressOnlyBinding( root, part__0, part__1 );
                return;
            }
        }

        String missingId = root.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }

    @Override
    public void bind2(@NonNull final AssetUI asset, @Nullable final ScanResultProvider scanResultProvider)
    {
        // Any other asset type leaves the progress bar's visibility as it was.
        if( asset instanceof LoadingAssetUI )
            RailViewUtils.setVisibilityOnUi( View.VISIBLE, this.binding.pbLoading );
    }
}
